package com.calvevan.modrlcraftpack.viewbujang

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvevan.modrlcraftpack.AppUpdateHelper
import com.calvevan.modrlcraftpack.UpdateTaskListener
import com.calvevan.modrlcraftpack.ads.AdsManager
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.calvevan.modrlcraftpack.modelbujang.ResourceType
import com.calvevan.modrlcraftpack.viewbujang.tabs.AddOnsFragment
import com.calvevan.modrlcraftpack.viewbujang.tabs.MapsFragment
import com.calvevan.modrlcraftpack.viewbujang.tabs.SkinsFragment
import com.calvevan.modrlcraftpack.viewbujang.tabs.TexturesFragment
import com.calvevan.modrlcraftpack.viewmodel.MainViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.TaskExecutors
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Launcher screen: one tab per resource type, the search button and the banner; on start it runs
 * the app check and config refresh, and asks for consent, an update and a review.
 */
class MainActivity : AppCompatActivity() {

    lateinit var consentInformation: ConsentInformation
    lateinit var binding: ActivityMainBinding
    private lateinit var appUpdateHelper: AppUpdateHelper
    private val mainViewModel: MainViewModel by viewModel()
    private val adsManager: AdsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // One array feeds the adapter, the tab titles and the config, so tab positions match.
        val types = ResourceType.values()
        binding.viewPager.adapter = TabsAdapter(this, types)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = types[position].name
        }.attach()
        binding.btnSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivityBujang::class.java))
        }

        // Each tab keeps its type's name where the tab config gives no title for it.
        mainViewModel.tabConfig.observe(this) { config ->
            types.forEachIndexed { position, type ->
                binding.tabLayout.getTabAt(position)?.text = when (type) {
                    // A null config or a null field falls back to the type name below.
                    ResourceType.Maps -> config?.maps
                    ResourceType.AddOns -> config?.addOns
                    ResourceType.Skins -> config?.skins
                    ResourceType.Textures -> config?.textures
                } ?: type.name
            }
        }
        // The ads list arrives after the app check and refresh; the banner needs its ad units.
        mainViewModel.ads.observe(this) { ads ->
            adsManager.assignAdModels(ads)
            // Each new ads list assigns the models and loads the banner again.
            adsManager.loadBanner(this, binding.bannerAdContainer)
        }
        mainViewModel.start()

        // onResume reads this helper; it must be set here, or the lateinit read throws.
        appUpdateHelper = AppUpdateHelper(this)
        requestConsent()
        requestReview()
    }

    override fun onResume() {
        super.onResume()
        // Back from the update screen: a waiting flexible update or a started immediate one goes on.
        appUpdateHelper.appUpdateManager.appUpdateInfo
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, UpdateTaskListener(appUpdateHelper))
    }

    override fun onDestroy() {
        // The update manager is process-wide: unregistered, the helper no longer holds this screen.
        appUpdateHelper.appUpdateManager.unregisterListener(appUpdateHelper)
        super.onDestroy()
    }

    private fun requestConsent() {
        // consentInformation is set only here. Reading it before onCreate throws.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            ConsentRequestCallback(this),
            ConsentNoOpListener.INSTANCE
        )
    }

    private fun requestReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(this, reviewManager))
    }

    /**
     * createFragment must cover every ResourceType, because getItemCount counts them all.
     */
    private class TabsAdapter(activity: AppCompatActivity, private val types: Array<ResourceType>) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = types.size

        override fun createFragment(position: Int): Fragment = when (types[position]) {
            ResourceType.Maps -> MapsFragment()
            ResourceType.AddOns -> AddOnsFragment()
            ResourceType.Skins -> SkinsFragment()
            ResourceType.Textures -> TexturesFragment()
        }
    }
}
