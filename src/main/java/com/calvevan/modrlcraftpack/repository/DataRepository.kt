/*
 * Wraps an API service, two DAOs and two preference stores so that callers get remote data backed
 * by a local cache. Each fetch method checks the API result type. A Success payload is stored in a
 * DAO or saved as Gson JSON in preferences, and an Error is logged. Boolean "_REFRESHED" flags in
 * appPreference decide whether getAds and getTabConfig call the network before reading local data.
 * refresh clears those flags and the page preferences, then fetches the ad rule, ad config and tab
 * config in that order.
 */
package com.calvevan.modrlcraftpack.repository

import android.util.Log
import com.calvevan.modrlcraftpack.api.ApiService
import com.calvevan.modrlcraftpack.api.response.Empty
import com.calvevan.modrlcraftpack.api.response.Error
import com.calvevan.modrlcraftpack.api.response.Success
import com.calvevan.modrlcraftpack.databasebujang.AdDao
import com.calvevan.modrlcraftpack.databasebujang.CacheDao
import com.calvevan.modrlcraftpack.modelbujang.AdModel
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties
import com.calvevan.modrlcraftpack.modelbujang.TabConfig
import com.calvevan.modrlcraftpack.utilbujang.ConfigStore
import com.calvevan.modrlcraftpack.utilbujang.getClassTag
import com.calvevan.modrlcraftpack.utilbujang.toResourceProperty
import com.google.gson.Gson

class DataRepository(
    val resourceDao: CacheDao,
    val api: ApiService,
    private val adDao: AdDao,
    val appPreference:ConfigStore,
    val resourcePagePref: PagePreferences
){

    /**
     * The stored APK values are reset before the call, so a failed check leaves reset values
     * rather than stale ones. On Success the returned name and id are saved, and the method
     * returns true only when the server's appId equals this package name. Error and Empty fall
     * through to false.
     */
    suspend fun appCheck(): Boolean {
        // Reset the stored apk info before asking the server
        appPreference.editor.putInt("APK_ID",0).putString("APK_NAME","").commit()
        val rq = api.checkApp()
        when(rq){
            is Success->{
                val apkModel = rq.data.data
                appPreference.editor.putString("APK_NAME",apkModel.name).commit()
                appPreference.editor.putInt("APK_ID",apkModel.id).commit()
                return apkModel.appId == "com.calvevan.modrlcraftpack"
            }
            is Error->{
                Log.e(getClassTag(),"appcheck: ${rq.message}")
            }
            is Empty ->{
                Log.e(getClassTag(),"appcheck: empty")
            }

        }
        return false
    }

    /**
     * Always requests page 1. On Success it caches the resources and their derived property rows
     * before returning them. Any other result returns an empty list and caches nothing.
     */
    suspend fun doSearch(query: String): List<Resource> {
        val rq = api.searchResources(query,1)
        return when (rq) {
            is Success -> {
                val lst: List<Resource> = rq.data.data
                resourceDao.insertResources(lst)
                val lst2: List<ResourceProperties> = lst.map { it.toResourceProperty() }
                resourceDao.insertResourceProperties(lst2)
                lst
            }
            else -> {
                emptyList()
            }
        }
    }

    /**
     * AD_REFRESHED is set only after the insert, so a failed fetch leaves the flag as refresh set
     * it (false), and getAds will try again.
     */
    suspend fun fetchAdConfig() {
        when (val rq = api.fetchAdConfig()) {
            is Success -> {
                adDao.insert(rq.data.data)
                appPreference.editor.putBoolean("AD_REFRESHED", true).commit()
            }
            is Error -> {
                Log.e(getClassTag(), "adConfig: ${rq.message}")
            }
            else -> {
            }
        }
    }

    /**
     * Saves the rule as Gson JSON under AD_RULE. AD_RULE_REFRESHED is written only on Success,
     * after the rule itself.
     */
    suspend fun fetchAdRule() {
        when (val rq = api.fetchAdRule()) {
            is Success -> {
                val model = rq.data.data
                val json = Gson().toJson(model)
                appPreference.editor.putString("AD_RULE", json).commit()
                appPreference.editor.putBoolean("AD_RULE_REFRESHED", true).commit()
            }
            is Error -> {
                Log.e(getClassTag(), "ad rule: ${rq.message}")
            }
            else -> {}
        }
    }



    suspend fun fetchTabConfig() {
        when (val rq = api.fetchTabConfig()) {
            is Success -> {
                val tabConfig: TabConfig = rq.data.data
                val json: String = Gson().toJson(tabConfig)
                appPreference.editor.putString("APP_CONFIG", json).commit()
                appPreference.editor.putBoolean(
                    "TAB_CONFIG_REFRESHED",
                    true
                ).commit()
            }
            is Error -> {
                Log.e(getClassTag(), "tab: ${rq.message}")
            }
            else -> {
            }
        }
    }

    suspend fun getAds(): List<AdModel> {
        // Defaults to true when the key is absent, so without a prior refresh no fetch happens and
        // only the cached ads are returned.
        val isRefresh: Boolean = appPreference.preferences.getBoolean("AD_REFRESHED", true)
        if (!isRefresh) {
            fetchAdConfig()
        }
        return adDao.getAll()

    }


    suspend fun getTabConfig(): TabConfig? {
        val isRefresh: Boolean =
            appPreference.preferences.getBoolean("TAB_CONFIG_REFRESHED", true)
        // Also fetches when no config is stored yet. If that fetch fails, the return value can
        // still be null.
        if (!isRefresh || appPreference.getAppConfig() == null) {
            fetchTabConfig()
        }
        return appPreference.getAppConfig()

    }
    suspend fun refresh() {
        // Each flag reset is committed before the fetches run, so a fetch that fails leaves its
        // flag false for the lazy getters to retry.
        resourcePagePref.editor.clear().commit()
        appPreference.editor.putBoolean("AD_RULE_REFRESHED",false).commit()
        appPreference.editor.putBoolean("AD_REFRESHED",false).commit()
        appPreference.editor.putBoolean("TAB_CONFIG_REFRESHED",false).commit()
        fetchAdRule()
        fetchAdConfig()
        fetchTabConfig()
    }

}
