package com.calvevan.modrlcraftpack.databasebujang

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calvevan.modrlcraftpack.modelbujang.AdModel
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties

/**
 * Changing an entity without raising the version and adding a migration makes Room fail when it
 * opens the database.
 */
@Database(
    entities = [Resource::class, ResourceProperties::class, AdModel::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao

    // AdDao has no @Dao, so Room does not generate its AdDao_Impl; one instance per database.
    private val adDaoImpl by lazy { AdDao_Impl(this) }

    fun adDao(): AdDao_Impl = adDaoImpl
}
