package com.calvevan.modrlcraftpack.api

/**
 * The server's base URL (ending in "/"); files are downloaded from baseUrl + "storage/upload/files/".
 */
class ApiConfig(val baseUrl: String)
