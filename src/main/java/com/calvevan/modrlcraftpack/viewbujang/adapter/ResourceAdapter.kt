/*
 * Shows a paged list of ResourceRow values in a RecyclerView. getItemViewType sorts each row into
 * an item, ad or other type, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills it. Resource rows bind their RawResourceDto through data binding and load the first image
 * with Glide. Separator rows get a native ad from AdsManager inside a bare FrameLayout, and
 * dividers are a blank View. RowComparator lets the paging library diff each new page against the
 * old list.
 */
package com.calvevan.modrlcraftpack.viewbujang.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvevan.modrlcraftpack.ads.AdsManager
import com.calvevan.modrlcraftpack.databinding.LayoutItemBinding
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.modelbujang.ResourceType
import com.calvevan.modrlcraftpack.viewbujang.adapter.viewholder.ItemTypeModel
import com.calvevan.modrlcraftpack.viewbujang.adapter.viewholder.ResourceRow

/**
 * Rows of a tab or of the search results: a resource, a separator holding a native ad, or the
 * empty-result divider. A click on a resource goes to onItemClick.
 */
class ResourceAdapter(
    private val activity: FragmentActivity?,
    private val adsManager: AdsManager,
    val resourceType: ResourceType?,
    private val onItemClick: (RawResourceDto) -> Unit
) : PagingDataAdapter<ResourceRow, RecyclerView.ViewHolder>(RowComparator) {

    /**
     * Must be called once per list before rows show; it sets a vertical linear layout and this
     * adapter.
     */
    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    /**
     * peek reads the row without making the pager load more. A null placeholder falls to the else
     * branch and counts as Item.
     */
    override fun getItemViewType(position: Int): Int = when (peek(position)) {
        is ResourceRow.SeparatorItem -> ItemTypeModel.Ad
        is ResourceRow.Divider -> DIVIDER
        else -> ItemTypeModel.Item
    }

    /**
     * Any type other than Item and Ad, including DIVIDER, gets a holder over a blank View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemTypeModel.Item -> ItemHolder(LayoutItemBinding.inflate(inflater, parent, false))
            ItemTypeModel.Ad -> AdHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may start loading the next page. A null row, or a holder that does not match the
        // row, leaves the view as it was.
        val row = getItem(position)
        if (holder is ItemHolder && row is ResourceRow.ResourceModel) holder.bind(row.dto)
        else if (holder is AdHolder) holder.load()
    }

    inner class ItemHolder(private val binding: LayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dto: RawResourceDto) {
            binding.item = dto
            // Applies the new item at once, so a recycled row does not show the previous resource
            // until the next frame.
            binding.executePendingBindings()
            // With no images, Glide is not called for this row.
            dto.images.firstOrNull()?.let {
                Glide.with(binding.itemImage).load(imageUrl(it)).centerCrop().into(binding.itemImage)
            }
            // The listener is set again on each bind, so a recycled row passes its current dto.
            binding.root.setOnClickListener { onItemClick(dto) }
        }
    }

    inner class AdHolder(private val frame: FrameLayout) : RecyclerView.ViewHolder(frame) {
        // Each separator loads its native ad once, when first shown.
        fun load() {
            // Without an activity no ad is loaded.
            val activity = activity ?: return
            // A frame that already has a child is taken as loaded. The ad stays with the recycled
            // frame, not with the row.
            if (frame.childCount > 0) return
            // Inflated without being added; the frame and this binding are both handed to
            // loadNativeAd.
            val adBinding = NativeAdBinding.inflate(LayoutInflater.from(activity), frame, false)
            adsManager.loadNativeAd(activity, frame, adBinding, null)
        }
    }

    object RowComparator : DiffUtil.ItemCallback<ResourceRow>() {
        override fun areItemsTheSame(oldItem: ResourceRow, newItem: ResourceRow): Boolean =
            if (oldItem is ResourceRow.ResourceModel && newItem is ResourceRow.ResourceModel)
                /**
                 * Resources match by server id, so the same resource across refreshed pages keeps
                 * its row; separators and dividers match only the same instance.
                 */
                oldItem.dto.id == newItem.dto.id
            else oldItem === newItem

        /**
         * Rows with equal contents are not rebound.
         */
        override fun areContentsTheSame(oldItem: ResourceRow, newItem: ResourceRow): Boolean =
            oldItem == newItem
    }

    companion object {
        /**
         * View type of divider rows; it is handled only by the blank-view branch in
         * onCreateViewHolder.
         */
        const val DIVIDER = 3
    }
}
