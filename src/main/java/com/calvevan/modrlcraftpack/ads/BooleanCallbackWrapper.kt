/*
 * Forwards each Boolean unchanged to the wrapped callback.
 */
package com.calvevan.modrlcraftpack.ads

class BooleanCallbackWrapper(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        callback.invoke(p0)
    }
}
