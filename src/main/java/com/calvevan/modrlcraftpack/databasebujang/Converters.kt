/*
 * Room type converters that turn a List<String> into a JSON array string and back, sharing one
 * TypeToken for the list type.
 */
package com.calvevan.modrlcraftpack.databasebujang

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the List<String> fields (files, images) as JSON text.
 */
class Converters {
    private val listType = object : TypeToken<List<String>>() {}.type

    @TypeConverter
    fun fromList(list: List<String>): String = Gson().toJson(list)

    /**
     * A stored JSON null reads back as an empty list, not null.
     */
    @TypeConverter
    fun toList(json: String): List<String> = Gson().fromJson(json, listType) ?: emptyList()
}
