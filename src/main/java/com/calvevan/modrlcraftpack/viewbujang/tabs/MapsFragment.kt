/*
 * Supplies ResourceType.Maps as this BaseTabFragment tab's resource type.
 */
package com.calvevan.modrlcraftpack.viewbujang.tabs

import com.calvevan.modrlcraftpack.modelbujang.ResourceType

class MapsFragment : BaseTabFragment() {
    override fun getResourceType(): ResourceType = ResourceType.Maps
}
