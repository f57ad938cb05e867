/*
 * Base fragment for a resource tab: each subclass picks the resource type, and this class connects
 * a paging adapter to the RecyclerView, the swipe refresh and the append spinner. The view model
 * is shared with the host activity, so download events posted there open the detail screen from
 * this tab. On creation, ads from the repository are handed to the ads manager, and the adapter is
 * given that same manager. The binding is set in onCreateView and must exist before onViewCreated
 * uses it.
 */
package com.calvevan.modrlcraftpack.viewbujang.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.calvevan.modrlcraftpack.ads.AdsManager
import com.calvevan.modrlcraftpack.databinding.FragmentItemTabBinding
import com.calvevan.modrlcraftpack.modelbujang.ResourceType
import com.calvevan.modrlcraftpack.utilbujang.toVisibility
import com.calvevan.modrlcraftpack.viewbujang.DetailActivityBujang
import com.calvevan.modrlcraftpack.viewbujang.adapter.ResourceAdapter
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel.ResourceState
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseTabFragment : Fragment() {

    // Shared with the host activity
    val viewModel: ResourceViewModel by sharedViewModel()



    /**
     * Koin's inject is lazy, and the delegate returns one instance, which is also passed to the
     * adapter.
     */
    val adsController: AdsManager by inject()

    /**
     * Lazy, so activity and viewModel are read on first use in onViewCreated, not at construction.
     */
    // Its own JVM name keeps this getter apart from getAdapter() below
    @get:JvmName("lazyAdapter")
    private val adapter: ResourceAdapter by lazy {
        ResourceAdapter(
            activity,
            adsController,
            getResourceType(),
            ResourceClickHandler(FragmentRef(this))
        )
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentItemTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the stored ads list to the ads manager once the fragment is created.
        lifecycleScope.launchWhenCreated {
            // The call runs inside the coroutine, so it may suspend; it starts once the lifecycle
            // is at least CREATED.
            adsController.assignAdModels(viewModel.dataRepository.getAds())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentItemTabBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        adapter.attachTo(binding.rvItem)
        binding.swrItem.setOnRefreshListener {
            // The swipe spinner is not cleared here; the load-state collector below turns it off
            // when refresh stops loading.
            getAdapter().refresh()
        }
        InitRecyclerView()

        lifecycleScope.launchWhenCreated {
            // collectLatest cancels an unfinished handler when a newer state arrives, e.g. refresh
            // Loading sets isRefreshing true, and NotLoading or Error sets it false.
            getAdapter().loadStateFlow.collectLatest { loadStates ->
                val isRefreshing = loadStates.refresh is LoadState.Loading
                binding.swrItem.isRefreshing = isRefreshing

                binding.pbAppend.visibility =
                    (loadStates.append is LoadState.Loading).toVisibility()
            }
        }


        // Only OpenCachedResource opens the detail screen; a null result from
        // getContentIfNotHandled and every other state do nothing.
        viewModel.downloadState.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { navEvent ->
                when (navEvent) {
                    is ResourceState.OpenCachedResource -> {
                        startActivity(
                            DetailActivityBujang.createIntent(
                                requireContext(),
                                navEvent.resource
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Public accessor for the private lazy adapter; the first call builds it.
     */
    fun getAdapter() : ResourceAdapter = adapter

    /**
     * Read once, when the lazy adapter is first built, so later changes have no effect.
     */
    abstract fun getResourceType(): ResourceType

    private fun InitRecyclerView() {
        lifecycleScope.launchWhenCreated {
            // The helper is built with this fragment and invoked at once inside the created-state
            // coroutine.
            InitRecyclerViewCoroutine(this@BaseTabFragment)()
        }
    }
}
