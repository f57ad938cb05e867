package com.calvevan.modrlcraftpack.viewbujang.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calvevan.modrlcraftpack.api.ApiConfig
import com.calvevan.modrlcraftpack.viewbujang.ImageFragment
import org.koin.core.context.GlobalContext

/**
 * Pages of the detail screen's images; the list is refilled in place by DetailResourceObserver.
 */
class ImagePagerAdapter(
    @JvmField val images: MutableList<String>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Read on every call, so refilling images and notifying the adapter changes the page count.
     */
    override fun getCount(): Int = images.size

    /**
     * The URL travels in the fragment's arguments, which are kept when the pager rebuilds the
     * fragment from saved state.
     */
    override fun getItem(position: Int): Fragment = ImageFragment().apply {
        arguments = Bundle().apply { putString("ARG_IMAGE", imageUrl(images[position])) }
    }

    // The whole list is replaced at once, so every page is built again.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}

/**
 * The server names images relative to its base URL; a full URL is kept as it is.
 */
fun imageUrl(image: String): String =
    if (image.contains("://")) image else GlobalContext.get().get<ApiConfig>().baseUrl + image
