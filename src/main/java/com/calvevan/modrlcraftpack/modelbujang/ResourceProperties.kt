package com.calvevan.modrlcraftpack.modelbujang

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Local state of a resource, kept apart from tbl_resource so a new copy from the server does not
 * reset it.
 */
@Entity(tableName = "tbl_resource_properties")
data class ResourceProperties(
    @PrimaryKey val id: Int,
    val category: String,
    val rewarded: Boolean,
    val downloaded: Boolean = false,
    val unlocked: Boolean = false
)
