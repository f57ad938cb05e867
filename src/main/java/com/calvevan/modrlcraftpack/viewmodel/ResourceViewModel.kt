/*
 * Holds the state for browsing, searching and opening resources: the current resource and its
 * properties, the paging setup, search results, and open and download states wrapped in Event. UI
 * actions arrive through postEvent or through direct methods, and each one launches on
 * viewModelScope, so LiveData is written on the main thread. When an open is requested,
 * selectedResource, set by a CacheResource event, takes priority over resource.value. clearState
 * resets both the selection and the last state before another item is opened.
 */
package com.calvevan.modrlcraftpack.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import com.calvevan.modrlcraftpack.R
import com.calvevan.modrlcraftpack.api.ApiConfig
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties
import com.calvevan.modrlcraftpack.repository.DataRepository
import com.calvevan.modrlcraftpack.utilbujang.ConfigStore
import com.calvevan.modrlcraftpack.utilbujang.Event
import com.calvevan.modrlcraftpack.utilbujang.ProviderAuthority
import com.calvevan.modrlcraftpack.utilbujang.download.CacheUriHolder
import com.calvevan.modrlcraftpack.utilbujang.getClassTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * Dependencies are public vals so that the extension functions in this package can reach fileUtils
 * and dataRepository.
 */
class ResourceViewModel(
    val appPreference: ConfigStore,
    val baseUrlWrapper: ApiConfig,
    val downloader: CacheUriHolder,
    val dataRepository: DataRepository,
    val fileUtils: ProviderAuthority
) : ViewModel() {
    // Resource remembered by a CacheResource event
    var selectedResource: Resource? = null

    // Resources properties
    lateinit var resourceProperties: LiveData<ResourceProperties?>

    // region resource data
    val mutableResource = MutableLiveData<Resource>()
    /**
     * Read-only view of mutableResource, which setResourceItem fills; postEvent and
     * setCachedItemUnlocked read its value as the fallback selection.
     */
    val resource: LiveData<Resource> = mutableResource
    // Image list the detail pager shows; its observer refills it in place
    val images: MutableList<String> = mutableListOf()
    // endregion

    // region download state
    sealed class ResourceState {
        // Posted by the OpenSelectedResource event and by setCachedItemUnlocked, carrying the
        // resource chosen for opening.
        data class OpenCachedResource(val resource: Resource) : ResourceState()
        data class DownloadState(val downloadId: Long?) : ResourceState()
        data class DownloadRequested(val resource: Resource) : ResourceState()
    }
    /**
     * Each posted state is wrapped in a new Event; a null value means clearState has run and no
     * state is pending.
     */
    internal val mutableDownloadState = MutableLiveData<Event<ResourceState>?>()
    val downloadState: LiveData<Event<ResourceState>?> = mutableDownloadState

    /**
     * The write runs inside viewModelScope, so it happens on the main dispatcher, and the returned
     * Job completes once the value is set.
     */
    fun setState(state: ResourceState): Job = viewModelScope.launch {
        mutableDownloadState.value = Event(state)
    }
    /**
     * Forgets the resource a CacheResource event remembered and the last state, before a new item
     * is opened.
     */
    fun clearState() {
        selectedResource = null
        mutableDownloadState.value = null
    }
    // endregion

    internal var searchQuery = ""

    /**
     * Pages hold 10 items, and the first load is also 10, so every page has the same size. The
     * next page is fetched when 2 items remain before the end of the loaded data, and unloaded
     * rows get no placeholders.
     */
    internal val pagingConfig = PagingConfig(
        pageSize = 10,
        prefetchDistance = 2,
        enablePlaceholders = false,
        initialLoadSize = 10
    )

    // region resource list
    internal val mutableResourceList = MutableLiveData<List<RawResourceDto>?>()
    val resourceList: LiveData<List<RawResourceDto>?> = mutableResourceList

    // Searches the server for the query; the results land in resourceList.
    fun search(query: String): Job = viewModelScope.launch {
        // search never stores the query. searchQuery changes only through a SubmitSearchQuery
        // event, so refresh reruns whatever that event last set.
        SubmitSearchQueryAction(this@ResourceViewModel, query).run()
    }

    // Runs the last search again (pull-to-refresh on the search screen).
    fun refresh(): Job = search(searchQuery)
    // endregion

    fun logItemClick(): Job = viewModelScope.launch {
        appPreference.apply {
            // The stored count plus one is written back under CLICK_COUNT; for example, a stored 4
            // becomes 5.
            val clickCount = getClickCount() + 1
            editor.putInt("CLICK_COUNT", clickCount).commit()
            Log.d(getClassTag(), "click count: $clickCount")
        }
    }

    /**
     * Turns Minecraft's launch intent into a view intent and attaches a FileProvider URI only when
     * cached is false. If there is no launch intent, it shows a dialog and a toast instead.
     */
    fun openInMinecraft(context: Context, resource: Resource, cached: Boolean) {
        val intent: Intent?
        val fileUri: Uri? = if (!cached) {
            // An uncached pack is expected at externalCacheDir/name/first file; for example, name
            // castle with files [castle.mcpack] gives castle/castle.mcpack. files must not be
            // empty.
            val file = File(
                fileUtils.context.getExternalCacheDir(),
                resource.name + "/" + resource.files[0]
            )
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // that the provider under this authority exposes.
            FileProvider.getUriForFile(
                fileUtils.context, fileUtils.authority, file
            )
        } else null
        val pm = context.getPackageManager()
        // Returns null when the package is not installed or has no launcher activity, which
        // selects the fallback branch.
        val packageIntent = pm.getLaunchIntentForPackage("com.mojang.minecraftpe")
        // The launch intent is reused as ACTION_VIEW with read permission, so the target app can
        // open the content URI. When fileUri is null, only the zip type is set.
        intent = packageIntent?.apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(fileUri, "application/zip")
        }
        if (null != intent) {
            context.startActivity(intent)
        } else {
            // setCancelable(false) blocks back presses and outside touches, so only the close
            // button dismisses the dialog; the toast at the top of the screen appears together
            // with it.
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Please Instal ZArchiver").setMessage("the skin file is in the file manager if you don't have ZArchiver").setCancelable(false).setNegativeButton("close", CloseDialogListener)
            val alert = builder.create()
            alert.show()
            val toast = Toast.makeText(
                context, context.getString(R.string.no_mcpe_installed), Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.show()
        }
    }

    /**
     * Handles each ViewEvent in a coroutine; the cases read or write the shared resource,
     * selectedResource and searchQuery fields.
     */
    fun postEvent(event: ViewEvent): Job = viewModelScope.launch {
        when (event) {
            is ViewEvent.MarkDownloaded -> {
                // With no current resource, the event is dropped and the DAO is not touched.
                val resource = resource.value ?: return@launch
                dataRepository.resourceDao.setDownloaded(resource.id, true)
            }
            is ViewEvent.OpenSelectedResource -> {
                // Either CacheResource or setResourceItem must have supplied a resource before
                // this event is posted.
                val currentResource = selectedResource ?: resource.value!!
                setState(ResourceState.OpenCachedResource(currentResource))
            }
            is ViewEvent.CacheResource -> {
                // Only remembers the resource; nothing opens until OpenSelectedResource is posted
                // or setCachedItemUnlocked runs.
                selectedResource = event.resource
            }
            is ViewEvent.SubmitSearchQuery -> {
                // Only stores the query and starts no search; a later refresh searches with this
                // value.
                viewModelScope.launch { searchQuery = event.query }
            }
        }
    }

    /**
     * Actions the UI posts through postEvent; the object cases carry no data and act on the
     * current or selected resource.
     */
    sealed class ViewEvent {
        object OpenSelectedResource : ViewEvent()
        object MarkDownloaded : ViewEvent()
        data class SubmitSearchQuery(val query: String) : ViewEvent()
        data class CacheResource(val resource: Resource) : ViewEvent()
    }
}
