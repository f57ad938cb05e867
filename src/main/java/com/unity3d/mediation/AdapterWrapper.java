package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class AdapterWrapper implements MediationAdapter {
    public final ContextHolder mediationContext;
    public final IMediationInitializationAdapter adapter;
    public final AdNetwork adNetwork;
    public Map<String, String> initParameters;
    public AtomicReference<AdapterState> state;

    public AdapterWrapper(ContextHolder mediationContext, IMediationInitializationAdapter adapter, AdNetwork adNetwork) {
        this.mediationContext = mediationContext;
        this.adapter = adapter;
        this.adNetwork = adNetwork;
        this.initParameters = new HashMap<>();
        // Every wrapper starts UNINITIALIZED; the state is held atomically so it can be read and
        // changed from different threads.
        this.state = new AtomicReference<>(AdapterState.UNINITIALIZED);
    }

    @Override
    public void fetchHeaderBiddingToken(IHeaderBiddingTokenFetchListener listener, long timeoutMillis) {
        // The timeout task and the adapter callback share one flag; whichever comes first reports to the listener.
        AtomicBoolean completed = new AtomicBoolean(false);
        // A new Timer per fetch gets its own thread; the wrapper cancels it once the adapter
        // answers, and the timeout task once it has run, so it does not outlive the request.
        Timer timer = new Timer();
        timer.schedule(new HeaderBiddingTimeoutTask(completed, listener, timeoutMillis, timer), timeoutMillis);
        // The timeout is scheduled before the adapter call, so an adapter that answers
        // synchronously still races against an already armed timer.
        adapter.getHeaderBiddingToken(mediationContext.context, new TokenFetchListenerWrapper(completed, listener, timer));
    }

    @Override
    public Enums.AdNetworkName getAdNetworkName() {
        return adNetwork.asInitializationAdNetworkEnum();
    }

    @Override
    public AdapterState getState() {
        return state.get();
    }

    @Override
    public Map<String, String> getInitParameters() {
        // Returns the live map, not a copy, so callers see and can change the wrapper's own
        // parameters.
        return initParameters;
    }
}
