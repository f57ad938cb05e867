package com.calvevan.modrlcraftpack.databasebujang

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calvevan.modrlcraftpack.modelbujang.AdModel
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties

@Database(
    entities = [Resource::class, ResourceProperties::class, AdModel::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao

    // AdDao2 is written by hand, so Room does not generate it; one instance per database.
    private val adDao2 by lazy { AdDao2(this) }

    fun adDao(): AdDao2 = adDao2
}
