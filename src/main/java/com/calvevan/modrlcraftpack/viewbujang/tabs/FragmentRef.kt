package com.calvevan.modrlcraftpack.viewbujang.tabs

/**
 * The tab fragment a click handler acts on.
 */
class FragmentRef(val fragment: BaseTabFragment)
