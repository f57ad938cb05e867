/*
 * Serializable base model whose type is fixed at Item, never Ad.
 */
package com.calvevan.modrlcraftpack.viewbujang.adapter.viewholder

import java.io.Serializable

abstract class ItemTypeModel : Serializable {
    companion object {
        const val Item = 1
        const val Ad = 2
    }

    val type: Int = Item
}
