// Stand-in for Unity Mediation's UnityMediation entry point (the SDK is not rebuilt here).
package com.unity3d.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Initialization completes at once on the main looper; loads wait for it. */
public final class UnityMediation {
    /** Set by a test to make every Unity Mediation load report its failed-load callback. */
    public static boolean failLoads = false;

    private static InitializationState initializationState = InitializationState.UNINITIALIZED;
    private static InitializationConfiguration configuration;
    private static final List<IInitializationListener> waiting = new ArrayList<>();

    private UnityMediation() {
    }

    public enum InitializationState {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED
    }

    /**
     * Unlike Unity Mediation, which can report onInitializationFailed, this stub never fails
     * initialization.
     */
    public static synchronized void initialize(InitializationConfiguration config) {
        IInitializationListener listener = config.getInitializationListener();
        if (initializationState == InitializationState.INITIALIZED) {
            // Initialized once per process; a later call only hears the outcome.
            if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
            return;
        }
        if (initializationState == InitializationState.UNINITIALIZED) configuration = config;
        initializationState = InitializationState.INITIALIZING;
        if (listener != null) waiting.add(listener);
        // A later call posts the completion again, in case a reset main looper (tests) dropped the first post.
        new Handler(Looper.getMainLooper()).post(UnityMediation::complete);
    }

    private static void complete() {
        List<IInitializationListener> listeners;
        synchronized (UnityMediation.class) {
            initializationState = InitializationState.INITIALIZED;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (IInitializationListener listener : listeners) listener.onInitializationComplete();
    }

    public static synchronized InitializationState getInitializationState() {
        return initializationState;
    }

    public static synchronized InitializationConfiguration getInitializationConfiguration() {
        return configuration;
    }

    /** Hears the end of an initialization still running. */
    static synchronized void addInitializationListener(IInitializationListener listener) {
        waiting.add(listener);
    }
}
