/*
 * Queues one DownloadManager download per file of a resource and reports each resulting id to the
 * view model as a DownloadState. Packs and archives are written under the downloader's cache URI,
 * in a folder named after the resource. Other files go to an app-named folder in public Pictures.
 * Each destination is first checked by requireInside, and any exception during setup or enqueue is
 * logged and reported as a null id.
 */
package com.calvevan.modrlcraftpack.viewmodel

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.calvevan.modrlcraftpack.R
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.utilbujang.archiveExtensions
import com.calvevan.modrlcraftpack.utilbujang.getFileExtension
import com.calvevan.modrlcraftpack.utilbujang.packExtensions
import java.io.File

internal class StartFileDownloadAction(
    private val viewModel: ResourceViewModel,
    private val resource: Resource
) {
    fun run() {
        for (fileOrZip in resource.files) {
            // The extension is taken from the resource, not the current file, so all files of one
            // resource take the same destination branch.
            val ext = resource.getFileExtension()
            var downloadId: Long?
            val inPack =  packExtensions.contains(ext)
            val inArchive =  archiveExtensions.contains(ext)
            // Files that are neither packs nor archives go to the public pictures folder
            val saveToPictures = !inPack && !inArchive

            val cacheUriHolder = viewModel.downloader
            val apiConfig = viewModel.baseUrlWrapper
            val url = "${apiConfig.baseUrl}storage/upload/files/$fileOrZip"
            val title = resource.name
            downloadId = try {
                val downloadRequest = DownloadManager.Request(Uri.parse(url))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setTitle(title)
                    .setDescription("Downloading $title")
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)

                if (saveToPictures) {
                    val subPath = "${
                        cacheUriHolder.context.getString(R.string.app_name)
                    }/${fileOrZip}"
                    val storageAbsPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).absolutePath.toString()

                    // Checks that the final path stays within the app-named folder, so a file name
                    // containing .. cannot climb out of it.
                    requireInside(
                        File(storageAbsPath, cacheUriHolder.context.getString(R.string.app_name)),
                        Uri.withAppendedPath(Uri.fromFile(File(storageAbsPath)), subPath)
                    )

                    // subPath contains a slash, so parentFile is not null; the folder is created
                    // before the download is queued.
                    var storageDir= File(storageAbsPath, subPath).parentFile!!
                    if (!storageDir.exists()) storageDir.mkdirs()

                    downloadRequest
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_PICTURES,
                            subPath
                        )
                } else {
                    val relativePath = "$title/$fileOrZip"
                    val destinationUri = Uri.withAppendedPath(
                        cacheUriHolder.cacheUri,
                        relativePath
                    )
                    // A cache URI without a file path cannot be checked, so the request is
                    // abandoned through the catch below.
                    val cachePath = cacheUriHolder.cacheUri.path
                        ?: throw IllegalArgumentException("Download folder has no path")
                    requireInside(File(cachePath), destinationUri)
                    downloadRequest
                        .setDestinationUri(destinationUri)
                }

                (cacheUriHolder.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(
                    downloadRequest
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed file still produces a state update, carrying a null id.
                null
            }

            // Posted once per file, so a resource with several files emits several states in
            // order.
            viewModel.setState(ResourceViewModel.ResourceState.DownloadState(downloadId))
        }
    }

    /**
     * Throws unless the destination's path, after canonicalisation, equals baseDir or lies beneath
     * it.
     */
    private fun requireInside(baseDir: File, destination: Uri) {
        val targetPath = destination.path
            ?: throw IllegalArgumentException("Download destination has no path")
        val basePath = baseDir.canonicalPath
        val resolved = File(targetPath).canonicalPath
        // The added separator matters: with base /p/App, the path /p/App2/f shares the prefix
        // /p/App but not /p/App/, so it is rejected; /p/App/../x resolves to /p/x and is rejected
        // too.
        if (resolved != basePath && !resolved.startsWith(basePath + File.separator)) {
            throw IllegalArgumentException("Download destination outside download folder")
        }
    }
}
