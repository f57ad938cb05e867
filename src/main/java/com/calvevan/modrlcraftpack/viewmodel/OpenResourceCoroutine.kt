/*
 * Chooses how to open a resource from its file extension, then hands it to openInMinecraft inside
 * a coroutine on the view model scope. Pack extensions open directly from the resource's file in
 * the external cache, with cached set to false. Archives are extracted first, and any other
 * extension is cached through fileUtils first; both of these then open with cached set to true, so
 * openInMinecraft attaches no file URI.
 */
package com.calvevan.modrlcraftpack.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.utilbujang.archiveExtensions
import com.calvevan.modrlcraftpack.utilbujang.extractResourceArchive
import com.calvevan.modrlcraftpack.utilbujang.getFileExtension
import com.calvevan.modrlcraftpack.utilbujang.packExtensions
import com.calvevan.modrlcraftpack.utilbujang.prepareResourceCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ResourceViewModel.openResource(context: Context, resource: Resource): Job = viewModelScope.launch {
    val extension = resource.getFileExtension()

    // The pack list is tested before the archive list, so an extension found in both lists takes
    // the pack branch.
    when (extension) {
        in packExtensions -> {
            // Minecraft content, open in Minecraft
            openInMinecraft(context, resource, false)
        }
        in archiveExtensions -> {
            // Archive type. Extract first
            resource.extractResourceArchive(fileUtils)

            // Open in Minecraft
            openInMinecraft(context, resource, true)
        }
        else -> {
            // Cache this resource
            resource.prepareResourceCache(fileUtils)

            openInMinecraft(context, resource, true)
        }
    }

}
