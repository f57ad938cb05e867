package com.calvevan.modrlcraftpack.viewbujang

/**
 * The search screen a result click acts on.
 */
class SearchOwner(val activity: SearchActivityBujang)
