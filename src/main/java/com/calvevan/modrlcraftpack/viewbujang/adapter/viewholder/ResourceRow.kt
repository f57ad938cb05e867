/*
 * Closed set of row kinds: a resource wrapping a DTO and search flag, or two singleton markers.
 */
package com.calvevan.modrlcraftpack.viewbujang.adapter.viewholder

import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto

sealed class ResourceRow {

    data class ResourceModel(
        val dto: RawResourceDto,
        val isFromSearch: Boolean = false,
    ) : ResourceRow()
    object SeparatorItem : ResourceRow()
    object Divider : ResourceRow()

}
