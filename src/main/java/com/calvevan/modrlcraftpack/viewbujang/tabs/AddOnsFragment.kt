/*
 * Supplies ResourceType.AddOns as this BaseTabFragment tab's resource type.
 */
package com.calvevan.modrlcraftpack.viewbujang.tabs

import com.calvevan.modrlcraftpack.modelbujang.ResourceType

class AddOnsFragment : BaseTabFragment() {
    override fun getResourceType(): ResourceType = ResourceType.AddOns
}
