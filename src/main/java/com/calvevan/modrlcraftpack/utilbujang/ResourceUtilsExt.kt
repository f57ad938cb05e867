package com.calvevan.modrlcraftpack.utilbujang

import android.app.Activity
import android.os.Environment
import androidx.fragment.app.Fragment
import com.calvevan.modrlcraftpack.R
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

// Kotlin forms of the helpers in ResourceUtilsKt.java, and the cache work of OpenResourceCoroutine.

val packExtensions: Array<String> get() = ResourceUtilsKt.packExtensions

val archiveExtensions: Array<String> get() = ResourceUtilsKt.archiveExtensions

// Extensions that open in Minecraft, so the detail screen offers to install them.
val APPS_ASSETS_NAME: Array<String> get() = packExtensions + archiveExtensions

fun Any.getClassTag(): String = ResourceUtilsKt.getClassTag(this)

fun Resource.getFileExtension(): String = ResourceUtilsKt.getFileExtension(this)

fun Resource.toResourceProperty(): ResourceProperties = ResourceUtilsKt.toResourceProperty(this)

fun RawResourceDto.toResource(): Resource = ResourceUtilsKt.toResource(this)

fun Boolean?.toVisibility(): Int = ResourceUtilsKt.toVisibility(this)

fun Activity.showToast(msg: String) = ResourceUtilsKt.showToast(this, msg)

fun Fragment.showToast(msg: String) = ResourceUtilsKt.showToast(this, msg)

/**
 * Unzips each downloaded archive of the resource (externalCacheDir/name/file) into its folder;
 * entries that would land outside it are skipped.
 */
suspend fun Resource.extractResourceArchive(fileUtils: ProviderAuthority) = withContext(Dispatchers.IO) {
    val dir = File(fileUtils.context.externalCacheDir, name)
    // The trailing separator keeps a sibling folder such as ".../Foo2/x" from passing the check
    // for ".../Foo/".
    val base = dir.canonicalPath + File.separator
    for (fileName in files) {
        val archive = File(dir, fileName)
        // Files not yet downloaded are skipped.
        if (!archive.isFile) continue
        try {
            ZipInputStream(archive.inputStream().buffered()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val target = File(dir, entry.name)
                    // The canonical path resolves "..", so an entry like "../x" fails the check
                    // and is not written.
                    val inside = target.canonicalPath.startsWith(base)
                    if (inside && entry.isDirectory) {
                        target.mkdirs()
                    } else if (inside) {
                        target.parentFile?.mkdirs()
                        // copyTo reads only up to the end of the current entry. use closes the
                        // output file, not the zip stream.
                        target.outputStream().use { zip.copyTo(it) }
                    }
                    entry = zip.nextEntry
                }
            }
        } catch (e: IOException) {
            // An IOException stops this archive only; entries already written stay, and the next
            // archive is still tried.
            e.printStackTrace()
        }
    }
}

/**
 * Copies each file of the resource that was saved to Pictures/<app name>/ into the cache folder
 * externalCacheDir/name/, where the open and share paths read it.
 */
suspend fun Resource.prepareResourceCache(fileUtils: ProviderAuthority) = withContext(Dispatchers.IO) {
    val context = fileUtils.context
    val saved = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        context.getString(R.string.app_name)
    )
    val dir = File(context.externalCacheDir, name)
    for (fileName in files) {
        val source = File(saved, fileName)
        // Files never saved to Pictures are skipped.
        if (!source.isFile) continue
        try {
            // The folder is made only when there is a file to copy.
            dir.mkdirs()
            // overwrite replaces any older cached copy of the same file.
            source.copyTo(File(dir, fileName), overwrite = true)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
