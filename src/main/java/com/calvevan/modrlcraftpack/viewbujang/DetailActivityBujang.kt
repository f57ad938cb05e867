/*
 * Shows one Resource passed in the launching Intent, with its images in a pager and buttons to
 * download it and then open or install it. The activity hands the Resource to the view model, then
 * reacts to its LiveData. A DownloadRequested state starts the download. A DownloadState records
 * the download id and marks a download in progress. When the system's download-complete broadcast
 * carries that id, the receiver clears the flag and posts MarkDownloaded. That event drives
 * resourceProperties, which swaps the download button for the open button. Back navigation is
 * blocked while a download is running.
 */
package com.calvevan.modrlcraftpack.viewbujang

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calvevan.modrlcraftpack.R
import com.calvevan.modrlcraftpack.ads.AdsManager
import com.calvevan.modrlcraftpack.databinding.ActivityItemDetailBinding
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.utilbujang.APPS_ASSETS_NAME
import com.calvevan.modrlcraftpack.utilbujang.getFileExtension
import com.calvevan.modrlcraftpack.utilbujang.showToast
import com.calvevan.modrlcraftpack.utilbujang.toVisibility
import com.calvevan.modrlcraftpack.viewbujang.adapter.ImagePagerAdapter
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel
import com.calvevan.modrlcraftpack.viewmodel.StartFileDownloadAction
import com.calvevan.modrlcraftpack.viewmodel.setResourceItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailActivityBujang : AppCompatActivity() {

    /**
     * Set when a DownloadState arrives and cleared only by the matching completion broadcast;
     * while true, back presses show a toast instead of leaving.
     */
    private var isDownloading: Boolean = false
    lateinit var binding: ActivityItemDetailBinding
    val viewModel: ResourceViewModel by viewModel()
    private val adManager: AdsManager by inject()
    val pagerAdapter: ImagePagerAdapter by lazy {
        ImagePagerAdapter(viewModel.images, supportFragmentManager)
    }
    /**
     * Id of the download started from this screen, copied from DownloadState; completion
     * broadcasts for any other id are ignored.
     */
    private var downloadId: Long? = 0

    override fun onBackPressed() {
        if (!isDownloading) {
            super.onBackPressed()
        } else {
            showToast(getString(R.string.backpress))
        }
    }

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra yields -1, which the check below rejects, so only a real id equal to
            // downloadId ends the download.
            intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)?.let { completedDownloadId ->
                if (completedDownloadId > -1 && completedDownloadId == downloadId)
                    showToast(getString(R.string.download_complete)).also {
                        isDownloading = false
                        viewModel.postEvent(ResourceViewModel.ViewEvent.MarkDownloaded)
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityItemDetailBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@DetailActivityBujang
        }
        this.binding = binding
        setSupportActionBar(this@DetailActivityBujang.binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Expects the Resource that createIntent stores under the same "RESOURCE" key; it must be
        // set before the observers below read viewModel.resource.
        val resource = intent.getSerializableExtra("RESOURCE") as Resource
        viewModel.setResourceItem(resource)
        setContentView(this@DetailActivityBujang.binding.root)
        this.binding.itemImage.apply {
            adapter = pagerAdapter
        }
        // The first observer of resource; a second one at the end of onCreate wires the open
        // button from the same value.
        viewModel.resource.observe(this@DetailActivityBujang, DetailResourceObserver<Resource>(this@DetailActivityBujang))
        binding.btnDownload.apply {
            // Hidden until resourceProperties reports a state, so the button never flashes before
            // the downloaded flag is known.
            visibility = View.INVISIBLE
            setOnClickListener(DownloadClickListener(this@DetailActivityBujang))
        }

        //iklan
        val inflater = LayoutInflater.from(this)
        adManager.loadNativeAd(
            this,
            this@DetailActivityBujang.binding.bannerAdContainer,
            NativeAdBinding.inflate(inflater, null, false),
            ActivityMainBinding.inflate(inflater)
        )
        // The DownloadRequested state runs the download action, and the DownloadState that follows
        // supplies the id to match against completion broadcasts.
        viewModel.downloadState.observe(this@DetailActivityBujang) {
            it?.content?.let { downloadState ->
                if (downloadState is ResourceViewModel.ResourceState.DownloadRequested) {
                    StartFileDownloadAction(viewModel, downloadState.resource).run()
                } else if (downloadState is ResourceViewModel.ResourceState.DownloadState) {
                    downloadId = downloadState.downloadId
                    isDownloading = true
                    showToast(getString(R.string.download_started))
                }
            }
        }
        viewModel.resource.observe(this@DetailActivityBujang) { resource ->
            binding.btnOpen.apply {
                setOnClickListener(DetailResourceClickListener(ResourceContext(this@DetailActivityBujang, resource), resource))
                // The label depends on the file extension: extensions listed in APPS_ASSETS_NAME
                // get the install text, and all others get the open-download-folder text.
                text = if (resource.getFileExtension() in APPS_ASSETS_NAME)
                    getString(R.string.install) else getString(R.string.open_download_dir)
            }
        }
        // The two buttons use opposite flags: when downloaded is true the open button is shown;
        // otherwise, including a null state, the download button gets true.
        viewModel.resourceProperties.observe(this@DetailActivityBujang) { state ->
            binding.btnDownload.visibility = (state?.downloaded != true).toVisibility()
            binding.btnOpen.visibility = state?.downloaded.toVisibility()
        }
        // Registered for every download-complete broadcast on the device, so the receiver's id
        // check does the filtering; onDestroy unregisters it.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.detail_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_share -> {
                val appName = getString(R.string.app_name)
                val resource =
                    this@DetailActivityBujang.viewModel.resource.value!!
                val downloadLink =
                    "https://play.google.com/store/apps/details?id=$packageName"
                // The placeholder string takes four arguments in order: category, resource name,
                // app name and the store link.
                val shareText = String.format(
                    getString(R.string.share_text_placeholder),
                    resource.category,
                    resource.name,
                    appName,
                    downloadLink
                )
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }
        // Every item is reported as handled, including ids not listed in the when.
        return true
    }

    // The activity and the resource an open click acts on
    class ResourceContext(val activity: DetailActivityBujang, val resource: Resource)

    companion object {
        /**
         * Callers should build the launch Intent here so the extra key matches the one onCreate
         * reads.
         */
        @JvmStatic
        fun createIntent(context: Context, resource: Resource): Intent =
            Intent(context, DetailActivityBujang::class.java).apply {
                putExtra("RESOURCE", resource)
            }
    }
}
