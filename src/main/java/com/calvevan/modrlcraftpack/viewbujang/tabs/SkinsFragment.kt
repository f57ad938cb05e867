/*
 * Supplies ResourceType.Skins as this BaseTabFragment tab's resource type.
 */
package com.calvevan.modrlcraftpack.viewbujang.tabs

import com.calvevan.modrlcraftpack.modelbujang.ResourceType

class SkinsFragment : BaseTabFragment() {
    override fun getResourceType(): ResourceType = ResourceType.Skins
}
