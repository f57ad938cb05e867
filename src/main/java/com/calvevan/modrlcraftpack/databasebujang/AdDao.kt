package com.calvevan.modrlcraftpack.databasebujang

import com.calvevan.modrlcraftpack.modelbujang.AdModel

/**
 * Access to tbl_ad; AdDao_Impl is its Room-style implementation.
 */
interface AdDao {
    /**
     * Returns every stored row; an empty table gives an empty list.
     */
    suspend fun getAll(): List<AdModel>

    suspend fun insert(ads: List<AdModel>)
}
