package com.calvevan.modrlcraftpack.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvevan.modrlcraftpack.modelbujang.AdModel
import com.calvevan.modrlcraftpack.modelbujang.TabConfig
import com.calvevan.modrlcraftpack.repository.DataRepository
import com.calvevan.modrlcraftpack.utilbujang.ConfigStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * MainActivity's start: the app check, then the config refresh (ad rule, ads, tab config), then
 * the tab config for the tab titles and the ads list for AdsManager.assignAdModels.
 */
class MainViewModel(
    val repository: DataRepository,
    val configStore: ConfigStore
) : ViewModel() {
    /**
     * Written only here; observers see the read-only ads.
     */
    private val mutableAds = MutableLiveData<List<AdModel>>()
    val ads: LiveData<List<AdModel>> = mutableAds
    private val mutableTabConfig = MutableLiveData<TabConfig?>()
    val tabConfig: LiveData<TabConfig?> = mutableTabConfig

    // The config is refreshed only when the server knows this app; tab config and ads are read
    // either way.
    fun start(): Job = viewModelScope.launch {
        if (repository.appCheck()) repository.refresh()
        // viewModelScope runs on the main thread, where LiveData.value may be set; the reads come
        // after refresh returns.
        mutableTabConfig.value = repository.getTabConfig()
        mutableAds.value = repository.getAds()
    }
}
