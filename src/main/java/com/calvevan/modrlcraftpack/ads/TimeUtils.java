package com.calvevan.modrlcraftpack.ads;

import java.util.Date;

/**
 * Time helper used to stamp when ads are loaded.
 */
public final class TimeUtils {

    /**
     * Get current time in millis
     *
     * @return current time in millis
     */
    public static long currentTimeMillis() {
        // Wall-clock milliseconds since the epoch, the same value as System.currentTimeMillis.
        Date now = new Date();
        return now.getTime();
    }
}
