package com.calvevan.modrlcraftpack.modelbujang

/**
 * Interstitial interval in clicks and the backup network (an AdType name) of each ad format.
 */
data class AdRule(
    val interval: Int,
    val interstitialBackup: String?,
    val rewardBackup: String?,
    val nativeBackup: String?,
    val bannerBackup: String?
)
