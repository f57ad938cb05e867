package com.calvevan.modrlcraftpack.modelbujang

/**
 * The server's record of this app; appId is its package name.
 */
data class ApkModel(
    val id: Int,
    val name: String,
    val appId: String
)
