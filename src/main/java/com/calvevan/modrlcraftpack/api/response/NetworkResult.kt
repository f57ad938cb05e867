package com.calvevan.modrlcraftpack.api.response

/**
 * Outcome of one API call: the body, the server's or the network's error message, or no body.
 */
sealed class NetworkResult<out T>

data class Success<T>(val data: T) : NetworkResult<T>()

/**
 * The type allows null, but ResultCall always passes a non-null message.
 */
data class Error(val message: String?) : NetworkResult<Nothing>()

object Empty : NetworkResult<Nothing>()

/**
 * The server's body wrapper: {"data": ...}.
 */
data class DataResponse<T>(val data: T)
