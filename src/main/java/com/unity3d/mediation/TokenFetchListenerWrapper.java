/*
 * Forwards an adapter's header bidding token result to the real listener at most once, racing a
 * HeaderBiddingTimeoutTask through the shared completed flag.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class TokenFetchListenerWrapper implements IHeaderBiddingTokenFetchListener {
    public final AtomicBoolean completed;
    public final IHeaderBiddingTokenFetchListener listener;
    public final Timer timer;

    public TokenFetchListenerWrapper(AtomicBoolean completed, IHeaderBiddingTokenFetchListener listener, Timer timer) {
        this.completed = completed;
        this.listener = listener;
        this.timer = timer;
    }

    @Override
    public void onHeaderBiddingTokenFailed(HeaderBiddingTokenError error, String description) {
        // compareAndSet lets only the first of adapter failure, adapter success or timeout
        // through. Later calls are dropped, and the winner cancels the timer so the timeout task
        // no longer runs.
        if (completed.compareAndSet(false, true)) {
            listener.onHeaderBiddingTokenFailed(error, description);
            timer.cancel();
        }
    }

    @Override
    public void onHeaderBiddingTokenReceived(String headerBiddingToken) {
        if (completed.compareAndSet(false, true)) {
            listener.onHeaderBiddingTokenReceived(headerBiddingToken);
            timer.cancel();
        }
    }
}
