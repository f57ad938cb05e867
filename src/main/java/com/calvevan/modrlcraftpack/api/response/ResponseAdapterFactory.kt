/*
 * Lets Retrofit interface methods declare a NetworkResult return type and get a value back instead
 * of an exception or an HTTP error. The factory matches Call<NetworkResult<X>>, tells Retrofit to
 * convert the body as X, and wraps the real call in ResultCall. ResultCall forwards every request
 * to that call and maps what comes back. A failed status becomes Error with the server's message,
 * a 2xx with no body or null data becomes Empty, and a network failure becomes Error with the
 * exception text.
 */
package com.calvevan.modrlcraftpack.api.response

import com.google.gson.JsonParser
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts calls returning NetworkResult<T> (suspend functions reach it as Call<NetworkResult<T>>):
 * the adapted call always succeeds, with Success, Error or Empty as its body.
 */
class ResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returns null for any other shape, so Retrofit asks the next registered factory. A raw
        // Call with no type arguments is also passed over.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        // Example: Call<NetworkResult<DataResponse<ApkModel>>> gives resultType
        // NetworkResult<DataResponse<ApkModel>> and bodyType DataResponse<ApkModel>, the type the
        // converter parses.
        if (getRawType(resultType) != NetworkResult::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<NetworkResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<NetworkResult<Any>> = ResultCall(call)
        }
    }
}

internal class ResultCall<T : Any>(private val delegate: Call<T>) : Call<NetworkResult<T>> {

    override fun enqueue(callback: Callback<NetworkResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Even an HTTP error goes through onResponse, wrapped as a successful Response, so
                // a suspending caller resumes with an Error value rather than throwing.
                callback.onResponse(this@ResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // The message falls back to toString when the throwable has none, so an Error
                // built here never carries null.
                callback.onResponse(this@ResultCall, Response.success(Error(t.message ?: t.toString())))
            }
        })
    }

    override fun execute(): Response<NetworkResult<T>> = try {
        Response.success(toResult(delegate.execute()))
    } catch (e: Exception) {
        Response.success(Error(e.message ?: e.toString()))
    }

    private fun toResult(response: Response<T>): NetworkResult<T> {
        // Example: a 404 gives Error with the server's message, or "404 Not Found" when the error
        // body is not JSON with a message.
        if (!response.isSuccessful) return Error(errorMessage(response))
        val body = response.body() ?: return Empty
        // A wrapper whose data is missing counts as no body.
        if (body is DataResponse<*> && body.data == null) return Empty
        return Success(body)
    }

    // The server's {"message": ...}, else the HTTP status line.
    private fun errorMessage(response: Response<T>): String {
        // Null when the server sent no error body; parsing then fails and the status line is used.
        val text = response.errorBody()?.string()
        return try {
            JsonParser().parse(text).asJsonObject.get("message").asString
        } catch (e: Exception) {
            "${response.code()} ${response.message()}"
        }
    }

    /**
     * The clone wraps a clone of the delegate, so it can be executed on its own.
     */
    override fun clone(): Call<NetworkResult<T>> = ResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
