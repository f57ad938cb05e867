/*
 * Stores and reads ad configuration rows in the tbl_ad table through Room. An insertion adapter
 * maps each AdModel's seven fields to the positional parameters of an INSERT OR REPLACE statement.
 * insert runs that adapter over a whole list inside one transaction, and getAll reads every row
 * back into AdModel objects. Both suspend functions hand their work to CoroutinesRoom.execute.
 */
package com.calvevan.modrlcraftpack.databasebujang

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.calvevan.modrlcraftpack.modelbujang.AdModel
import java.util.concurrent.Callable

// Room DAO implementation backed by the tbl_ad table.
class AdDao_Impl(val db: RoomDatabase) : AdDao {
    /**
     * Parameter indices 1 to 7 in bind must follow the column order written in createQuery, or
     * values land in the wrong columns.
     */
    val insertionAdapter: EntityInsertionAdapter<AdModel> = object : EntityInsertionAdapter<AdModel>(db) {
        override fun bind(statement: SupportSQLiteStatement, entity: AdModel) {
            // The query wraps this parameter in nullif(?, 0), so an id of 0 is written as NULL,
            // while an id of 5 stays 5.
            statement.bindLong(1, entity.id.toLong())
            val appOpen = entity.appOpen
            // Each nullable string is bound as SQL NULL when absent, because bindString takes only
            // a non-null value.
            if (appOpen == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, appOpen)
            }
            val banner = entity.banner
            if (banner == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, banner)
            }
            val nativeAd = entity.nativeAd
            if (nativeAd == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, nativeAd)
            }
            val interstitial = entity.interstitial
            if (interstitial == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, interstitial)
            }
            val rewarded = entity.rewarded
            if (rewarded == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, rewarded)
            }
            val name = entity.name
            if (name == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, name)
            }
        }

        override fun createQuery(): String {
            // OR REPLACE makes a row whose id already exists overwrite the stored row instead of
            // failing.
            return "INSERT OR REPLACE INTO `tbl_ad` (`id`,`app_open`,`banner`,`native`,`interstitial`,`rewarded`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        }
    }

    override suspend fun getAll(): List<AdModel> {
        // The query has no placeholders, so it is acquired with zero arguments.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_ad", 0)
        // Passing the signal lets cancelling the calling coroutine cancel the running query.
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, cancellationSignal, Callable<List<AdModel>> {
            val cursor = androidx.room.util.query(db, query, false, null)
            try {
                // Each index lookup throws if the column is absent from the result, so a schema
                // mismatch fails before any row is read.
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val appOpenIndex = getColumnIndexOrThrow(cursor, "app_open")
                val bannerIndex = getColumnIndexOrThrow(cursor, "banner")
                val nativeIndex = getColumnIndexOrThrow(cursor, "native")
                val interstitialIndex = getColumnIndexOrThrow(cursor, "interstitial")
                val rewardedIndex = getColumnIndexOrThrow(cursor, "rewarded")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                // The list is presized to the cursor's row count; an empty table gives an empty
                // list.
                val list = ArrayList<AdModel>(cursor.count)
                while (cursor.moveToNext()) {
                    list.add(
                        AdModel(
                            cursor.getInt(idIndex),
                            cursor.getString(appOpenIndex),
                            cursor.getString(bannerIndex),
                            cursor.getString(nativeIndex),
                            cursor.getString(interstitialIndex),
                            cursor.getString(rewardedIndex),
                            cursor.getString(nameIndex)
                        )
                    )
                }
                list
            } finally {
                // Closing the cursor and releasing the query happen in finally, so both run even
                // if reading a row throws.
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun insert(ads: List<AdModel>) {
        // The true flag marks this work as a transaction.
        CoroutinesRoom.execute(db, true, Callable {
            // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back
            // every row of the list.
            db.beginTransaction()
            try {
                insertionAdapter.insert(ads)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
