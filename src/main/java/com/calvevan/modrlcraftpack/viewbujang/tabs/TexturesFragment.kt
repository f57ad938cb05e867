/*
 * Supplies ResourceType.Textures as this BaseTabFragment tab's resource type, nothing more.
 */
package com.calvevan.modrlcraftpack.viewbujang.tabs

import com.calvevan.modrlcraftpack.modelbujang.ResourceType

class TexturesFragment : BaseTabFragment() {
    override fun getResourceType(): ResourceType = ResourceType.Textures
}
