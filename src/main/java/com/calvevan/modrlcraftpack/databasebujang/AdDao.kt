package com.calvevan.modrlcraftpack.databasebujang

import com.calvevan.modrlcraftpack.modelbujang.AdModel

/**
 * Access to tbl_ad; AdDao2 is its Room-style implementation, kept as source.
 */
interface AdDao {
    suspend fun getAll(): List<AdModel>

    suspend fun insert(ads: List<AdModel>)
}
