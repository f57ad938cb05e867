package com.calvevan.modrlcraftpack.modelbujang

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ad unit ids of one network; name is an AdType name.
 */
@Entity(tableName = "tbl_ad")
data class AdModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "app_open") val appOpen: String?,
    val banner: String?,
    @ColumnInfo(name = "native") val nativeAd: String?,
    val interstitial: String?,
    val rewarded: String?,
    val name: String?
)
