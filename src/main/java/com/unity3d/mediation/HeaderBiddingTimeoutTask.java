package com.unity3d.mediation;

import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fires the timeout failure only if the adapter has not reported first; it shares the completed
 * flag with TokenFetchListenerWrapper. Once it has run it cancels its timer, ending its thread.
 */
public class HeaderBiddingTimeoutTask extends TimerTask {
    public final AtomicBoolean completed;
    public final IHeaderBiddingTokenFetchListener listener;
    public final long timeoutMillis;
    public final Timer timer;

    public HeaderBiddingTimeoutTask(AtomicBoolean completed, IHeaderBiddingTokenFetchListener listener, long timeoutMillis, Timer timer) {
        this.completed = completed;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
        this.timer = timer;
    }

    @Override
    public void run() {
        // compareAndSet makes the listener hear exactly one outcome, even when the timer and the
        // adapter finish at the same moment.
        if (completed.compareAndSet(false, true)) {
            listener.onHeaderBiddingTokenFailed(HeaderBiddingTokenError.AD_NETWORK_TIMED_OUT, "Failed to retrieve token in " + timeoutMillis + " ms.");
        }
        timer.cancel();
    }
}
