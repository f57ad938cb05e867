/*
 * Runs MainActivity under Robolectric to check its consent form, its in-app update flows and its
 * review request. It also checks which update type is chosen for each mix of priority, staleness
 * and allowed types, and the tab titles when the stored config lacks some of them. Consent
 * outcomes are read from static ConsentInformation fields. Update outcomes are read from
 * PlayStore.Updates.store, a FakeAppUpdateManager that a test can replace before the activity or
 * AppUpdateHelper reads it. resetStandIns puts the consent fields back after each test, because
 * static state carries over between tests.
 */
package com.calvevan.modrlcraftpack;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvevan.modrlcraftpack.utilbujang.ConfigStore;
import com.calvevan.modrlcraftpack.viewbujang.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;

import org.junit.After;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** MainActivity's consent, in-app update and review requests, the update rule and the tab titles' fallback. */
public class AppFlowsTest extends AppTestBase {

    @After
    public void resetStandIns() {
        // Each test starts with consent not required and no form available.
        ConsentInformation.consentStatus = ConsentStatus.NOT_REQUIRED;
        ConsentInformation.formAvailable = false;
    }

    /** The store downloads the flexible update that the user accepted; listeners hear each step. */
    private static void downloadAcceptedUpdate(FakeAppUpdateManager store) {
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
    }

    /**
     * Starts MainActivity and runs two idle passes, so work posted during startup runs before the
     * caller checks anything.
     */
    private static MainActivity main() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        idle();
        return activity;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text. The loop
     * condition fails at once for a view that is not a ViewGroup.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void consentFormShowsOnlyWhenRequired() throws Exception {
        ConsentInformation.formAvailable = true;
        main();
        // The form is available, but with consent not required nothing changes the status.
        assertEquals("not required: no form shown", ConsentStatus.NOT_REQUIRED, ConsentInformation.consentStatus);
        ConsentInformation.consentStatus = ConsentStatus.REQUIRED;
        main();
        // The status moves from REQUIRED to OBTAINED, which shows the form was shown and answered.
        assertEquals("required: the form was shown and answered", ConsentStatus.OBTAINED, ConsentInformation.consentStatus);
    }

    @Test
    public void availableUpdateStartsAndOffersRestart() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        View firstRoot = first.get().getWindow().getDecorView();
        assertNull(find(firstRoot, "RESTART"));
        // The first activity is destroyed before any update exists.
        first.pause().stop().destroy();
        // An update downloaded after the screen is gone no longer reaches it
        FakeAppUpdateManager store = PlayStore.Updates.store;
        store.setUpdateAvailable(2);
        // Starts a flexible flow (request code 500) on the destroyed activity, so only a listener
        // that outlived that activity could react to it.
        store.startUpdateFlowForResult(store.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, first.get(), 500);
        downloadAcceptedUpdate(store);
        idle();
        // No download message appears in the old window, so the destroyed screen no longer hears
        // the store.
        assertNull(find(firstRoot, "An update has just been downloaded."));
        store = PlayStore.Updates.store = new FakeAppUpdateManager(first.get());
        store.setUpdateAvailable(2);
        // Priority 1 with unknown staleness leads to a flexible update, as in the table of the
        // next test.
        store.setUpdatePriority(1);
        View root = main().getWindow().getDecorView();
        assertTrue("flexible flow started", store.isConfirmationDialogVisible());
        downloadAcceptedUpdate(store);
        idle();
        assertNotNull(find(root, "An update has just been downloaded."));
        find(root, "RESTART").performClick();
        // Clicking RESTART completes the update, which the store shows as its install splash
        // screen.
        assertTrue("update completed", store.isInstallSplashScreenVisible());
    }

    @Test
    public void updateTypeFollowsPriorityAndStaleness() throws Exception {
        MainActivity activity = main();
        // availability, staleness days (-1 unknown), priority, immediate allowed, flexible allowed,
        // expected: 0 nothing, 1 flexible, 2 immediate
        int[][] rows = {{2, -1, 5, 1, 1, 2}, {2, 9, 5, 0, 1, 0}, {2, 5, 4, 1, 1, 2}, {2, 5, 4, 0, 1, 1},
                {2, 4, 4, 1, 1, 1}, {2, 3, 4, 1, 1, 1}, {2, 2, 4, 1, 1, 0}, {2, -1, 4, 1, 1, 0},
                {2, 30, 3, 1, 1, 2}, {2, 15, 3, 1, 1, 1}, {2, 14, 3, 1, 1, 0}, {2, 90, 2, 1, 1, 2},
                {2, 30, 2, 1, 1, 1}, {2, 29, 2, 1, 1, 0}, {2, -1, 1, 1, 1, 1}, {2, 400, 0, 1, 1, 0},
                {1, 400, 5, 1, 1, 0}, {3, 400, 5, 1, 1, 0}};
        // The table bears out these rules. Priority 5 is immediate when allowed, and nothing
        // otherwise, even if flexible is allowed. At priority 4, 5 stale days give immediate (or
        // flexible when immediate is not allowed), 3 to 4 days give flexible, and 2 days or
        // unknown give nothing. At priority 3, 30 days give immediate, 15 give flexible and 14
        // give nothing. At priority 2 the steps are 90, 30 and 29 days. Priority 1 with unknown
        // staleness gives flexible. Priority 0, no update, and an update already in progress all
        // give nothing.
        for (int[] r : rows) {
            // A new store for each row, so flow state from an earlier row cannot carry over.
            FakeAppUpdateManager store = PlayStore.Updates.store = new FakeAppUpdateManager(activity);
            if (r[0] == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                store.setUpdateNotAvailable();
            } else {
                store.setUpdateAvailable(2);
            }
            if (r[0] == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // An immediate update that the app started earlier is still downloading
                store.startUpdateFlowForResult(store.getAppUpdateInfo().getResult(), AppUpdateType.IMMEDIATE, activity, 500);
                store.userAcceptsUpdate();
                store.downloadStarts();
            }
            // A row's -1 becomes null, the store's unknown staleness.
            store.setClientVersionStalenessDays(r[1] < 0 ? null : r[1]);
            store.setUpdatePriority(r[2]);
            PlayStore.AllowedUpdateTypes.immediate = r[3] == 1;
            PlayStore.AllowedUpdateTypes.flexible = r[4] == 1;
            AppUpdateInfo info = store.getAppUpdateInfo().getResult();
            // The store must report the availability from column 0, so that column's numbers are
            // UpdateAvailability's constants.
            assertEquals(Arrays.toString(r), r[0], info.updateAvailability());
            AppUpdateHelper helper = new AppUpdateHelper(activity);
            idle();
            // Immediate is read from the helper's installMode; flexible is read from the store's
            // confirmation dialog; anything else counts as nothing started.
            int started = helper.installMode == AppUpdateType.IMMEDIATE ? 2 : store.isConfirmationDialogVisible() ? 1 : 0;
            assertEquals(Arrays.toString(r), r[5], started);
        }
    }

    private static boolean reviewLogged() {
        // True when the "review" log tag holds an entry whose message is exactly the one checked
        // here.
        return ShadowLog.getLogsForTag("review").stream().anyMatch(l -> l.msg.equals("sukses"));
    }

    @Test
    public void reviewFlowLaunchesAndItsEndIsLogged() throws Exception {
        main();
        assertTrue(reviewLogged());
    }

    @Test
    public void tabsKeepTheTypeNameWhereTheConfigHasNoTitle() throws Exception {
        // The backend serves nothing under this address: the stored config, with only the maps title, is used
        KoinJavaComponent.<ConfigStore>get(ConfigStore.class).editor.putString("APP_CONFIG", "{\"maps\":\"World Maps\"}").commit();
        String baseUrl = System.getProperty("app.baseUrl");
        // Pointing the app at a path the backend does not serve makes the config fetch fail, so
        // the stored config is what the tabs read.
        System.setProperty("app.baseUrl", baseUrl + "unserved/");
        try {
            TabLayout tabs = main().binding.tabLayout;
            idleUntil(() -> "World Maps".contentEquals(tabs.getTabAt(0).getText()));
            assertEquals("AddOns", tabs.getTabAt(1).getText().toString());
            assertEquals("Textures", tabs.getTabAt(3).getText().toString());
        } finally {
            System.setProperty("app.baseUrl", baseUrl);
        }
    }
}
