package com.calvevan.modrlcraftpack.modelbujang

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One add-on as the server sends it and as it is cached in tbl_resource; the two last values are
 * not in RawResourceDto, so toResource leaves them at their defaults.
 */
@Entity(tableName = "tbl_resource")
data class Resource(
    val images: List<String>,
    val updatedAt: String?,
    val userId: Int,
    val rewarded: Boolean,
    val name: String,
    val files: List<String>,
    val createdAt: String?,
    @PrimaryKey val id: Int,
    val category: String,
    val version: String?,
    val desc: String?,
    val deletedAt: String? = null,
    val apkId: Int = 0
) : Serializable
