package com.calvevan.modrlcraftpack.modelbujang

/**
 * Tab titles from the server, one per ResourceType.
 */
data class TabConfig(
    val maps: String?,
    val addOns: String?,
    val skins: String?,
    val textures: String?
)
