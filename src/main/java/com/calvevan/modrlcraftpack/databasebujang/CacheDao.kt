package com.calvevan.modrlcraftpack.databasebujang

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties

/**
 * The resource cache: resources from the server and their local properties.
 */
@Dao
interface CacheDao {
    // A new copy of a resource replaces the old one.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResources(resources: List<Resource>)

    // Existing properties are kept, so downloaded and unlocked survive a new copy from the server.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertResourceProperties(properties: List<ResourceProperties>)

    /**
     * The inner join drops resources that have no properties row, so both inserts must run before
     * a resource is listed.
     */
    @Query(
        "SELECT r.images, r.updatedAt, r.userId, r.rewarded, r.name, r.files, r.createdAt, r.id, " +
            "r.category, r.version, r.`desc`, p.downloaded, p.unlocked FROM tbl_resource r " +
            "INNER JOIN tbl_resource_properties p ON p.id = r.id " +
            "WHERE r.category = :type AND r.apkId = :apkId ORDER BY r.id"
    )
    /**
     * Room's paging source invalidates itself when either table changes; pages follow the r.id
     * order.
     */
    fun getPagingSource(type: String, apkId: Int): PagingSource<Int, RawResourceDto>

    @Query("UPDATE tbl_resource_properties SET unlocked = :value WHERE id = :id")
    suspend fun setUnlocked(id: Int, value: Boolean)

    // Marks the resource's files as downloaded into the cache.
    @Query("UPDATE tbl_resource_properties SET downloaded = :value WHERE id = :id")
    suspend fun setDownloaded(id: Int, value: Boolean)

    /**
     * Emits null while no properties row exists for the id.
     */
    @Query("SELECT * FROM tbl_resource_properties WHERE id = :id")
    fun observeProperties(id: Int): LiveData<ResourceProperties?>
}
