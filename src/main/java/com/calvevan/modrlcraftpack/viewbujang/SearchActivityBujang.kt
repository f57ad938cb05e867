package com.calvevan.modrlcraftpack.viewbujang

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.calvevan.modrlcraftpack.ads.AdsManager
import com.calvevan.modrlcraftpack.databinding.ActivitySearchBinding
import com.calvevan.modrlcraftpack.viewbujang.adapter.ResourceAdapter
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches the server's resources; a result opens the detail screen after an ad or an unlock.
 */
class SearchActivityBujang : AppCompatActivity() {

    lateinit var binding: ActivitySearchBinding
    val viewModel: ResourceViewModel by viewModel()
    val adManager: AdsManager by inject()
    /**
     * Built lazily on first use in onCreate, after Koin has injected adManager; it passes no
     * resource type, and result clicks go through RawResourceClickHandler on a SearchOwner.
     */
    val adapter: ResourceAdapter by lazy {
        ResourceAdapter(this, adManager, null, RawResourceClickHandler(SearchOwner(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // attachTo gives the list a vertical LinearLayoutManager and sets this adapter on it.
        adapter.attachTo(binding.rvItem)
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.btnSearch.setOnClickListener(SearchClickListener(this))
        binding.swrItem.setOnRefreshListener(SearchRefreshListener(this))

        viewModel.resourceList.observe(this, SearchResultsObserver(this))
        viewModel.downloadState.observe(this, SearchResultObserver<Any>(this))
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { observeLoadStates() }
    }

    companion object {
        /**
         * Searches for the typed text; the results observer stops the spinner.
         */
        @JvmStatic
        fun performSearch(activity: SearchActivityBujang) {
            // Only surrounding spaces are trimmed; an empty query is still passed to search.
            val query = activity.binding.etSearch.text.toString().trim()
            activity.binding.swrItem.isRefreshing = true
            activity.viewModel.search(query)
        }

        @JvmStatic
        fun getViewModel(activity: SearchActivityBujang): ResourceViewModel = activity.viewModel
    }
}
