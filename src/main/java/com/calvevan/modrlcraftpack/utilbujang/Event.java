/*
 * Wraps a value so it is delivered once. The first getContentIfNotHandled call returns the value
 * and sets the flag; later calls return null.
 */
package com.calvevan.modrlcraftpack.utilbujang;

import kotlin.jvm.internal.Intrinsics;

public class Event<T> {
    public final T content;
    public boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled(){
        // A null content also returns null, so callers cannot tell it apart from an event already
        // handled.
        if (hasBeenHandled) return null;
        hasBeenHandled = true;
        return content;
    }

    /**
     * Two events are equal only when both their contents and their handled flags match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Event)) return false;
        Event<?> other = (Event<?>)obj;
        if (!Intrinsics.areEqual(this.content, other.content))
            return false;
        return this.hasBeenHandled == other.hasBeenHandled;
    }
}
