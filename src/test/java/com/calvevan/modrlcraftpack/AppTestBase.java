package com.calvevan.modrlcraftpack;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the app's tests: Robolectric starts App (and its Koin graph) for each test, against the
 * backend stand-in on loopback, started once for the run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so test classes in the same JVM share one server.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (server == null) server = BackendServer.startForApp(null);
    }

    @After
    public void stopKoin() {
        // Robolectric builds App, and with it Koin, for each test; stopping here lets the next
        // test start Koin again.
        GlobalContext.INSTANCE.stopKoin();
        PlayStore.reset();
    }

    /** Runs the main looper until the condition holds, letting background work (network, Room) go on. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each pass, so one already true returns without idling;
        // 20 s at most.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) return;
            idle();
        }
        throw new AssertionError("condition not reached");
    }

    protected static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper does not run background threads; the pause lets them post their
        // results.
        Thread.sleep(25);
    }

    /** The first RecyclerView below view that shows rows, or null. */
    protected static RecyclerView firstList(View view) {
        // A RecyclerView without visible rows is passed over.
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a view shows, joined with " | ". */
    protected static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (!(view instanceof ViewGroup)) return "";
        StringBuilder b = new StringBuilder();
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            String t = texts(group.getChildAt(i));
            // Empty texts are skipped, so no " | " doubles up: "A", "", "B" gives "A | B".
            if (!t.isEmpty()) b.append(b.length() > 0 ? " | " : "").append(t);
        }
        return b.toString();
    }
}
