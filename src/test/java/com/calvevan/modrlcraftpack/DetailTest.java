/*
 * Drives the detail activity under Robolectric. resource builds a minimal Resource; open starts
 * the activity through its createIntent and then calls idle; started waits for the next activity
 * the screen launches. The share test reads the toolbar title, the first image page's argument and
 * the text inside the started intent. The download test seeds properties through the Koin-provided
 * repository, clicks download and reads the request's destination from the shadow DownloadManager,
 * then broadcasts completion and waits for the open button. open, resource and started are
 * package-level static helpers that OpenInGameTest and RulesTest also use.
 */
package com.calvevan.modrlcraftpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.calvevan.modrlcraftpack.modelbujang.Resource;
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties;
import com.calvevan.modrlcraftpack.repository.DataRepository;
import com.calvevan.modrlcraftpack.viewbujang.DetailActivityBujang;
import com.calvevan.modrlcraftpack.viewbujang.ImageFragment;
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The detail screen: title, images, share, and the download to its place until the button turns to "open". */
public class DetailTest extends AppTestBase {

    /**
     * Only the id, name, category and single file change between calls. The one image path is
     * relative, so the first test expects the screen to prefix it with the server's base URL.
     */
    static Resource resource(int id, String name, String category, String file) {
        return new Resource(List.of("storage/upload/files/preview.png"), null, 1, false, name, List.of(file),
                null, id, category, "1", "", null, 1);
    }

    /** Starts the detail as the tabs do, through createIntent. */
    static DetailActivityBujang open(Resource r) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its layout and binding
        // exist before the caller touches them.
        DetailActivityBujang a = Robolectric.buildActivity(DetailActivityBujang.class,
                DetailActivityBujang.createIntent(RuntimeEnvironment.getApplication(), r)).setup().get();
        idle();
        return a;
    }

    /**
     * Waits until a has queued some activity, then takes it with getNextStartedActivity, so a
     * second call sees only later launches.
     */
    static Intent started(DetailActivityBujang a) throws InterruptedException {
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void showsTitleAndImagesAndShares() throws Exception {
        DetailActivityBujang a = open(resource(8, "Dragon Mounts Addon", "AddOns", "sample.mcpack"));
        // getTitle returns a CharSequence, so String.valueOf turns it into a String the assertion
        // can compare.
        assertEquals("Dragon Mounts Addon", String.valueOf(a.binding.toolbar.getTitle()));
        // Takes the first fragment as the first image page; the cast throws if another fragment
        // comes first.
        ImageFragment page = (ImageFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals(server.baseUrl() + "storage/upload/files/preview.png", page.requireArguments().getString("ARG_IMAGE"));

        shadowOf(a).clickMenuItem(R.id.menu_share);
        // The share action starts an intent that wraps another; the text being shared sits in the
        // Intent carried under EXTRA_INTENT.
        Intent send = started(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check out this AddOns: Dragon Mounts Addon on Mod Craft Pack "
                + "https://play.google.com/store/apps/details?id=com.calvevan.modrlcraftpack", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadsToItsPlaceThenOffersOpen() throws Exception {
        // The permission is granted before the screen opens, so the activity finds it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DataRepository repo = KoinJavaComponent.get(DataRepository.class);
        // runBlocking waits for the suspending DAO insert, so the properties row for id 8 exists
        // before the activity is opened.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.getResourceDao().insertResourceProperties(
                List.of(new ResourceProperties(8, "AddOns", false, false, false)), c));
        DetailActivityBujang a = open(resource(8, "Dragon Mounts Addon", "AddOns", "sample.mcpack"));
        // Before any download, the open button is hidden.
        assertEquals(View.GONE, a.binding.btnOpen.getVisibility());
        long id = download(a);
        // An AddOns file goes into the external cache dir, in a folder named after the resource.
        // Name Dragon Mounts Addon and file sample.mcpack give <cache>/Dragon Mounts
        // Addon/sample.mcpack.
        assertEquals(new File(a.getExternalCacheDir(), "Dragon Mounts Addon/sample.mcpack").getPath(), destination(a, id).getPath());

        // The completion broadcast is sent by hand and carries the id returned by download.
        a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The button swap happens later, so the test waits for open to show before checking that
        // download is gone.
        idleUntil(() -> a.binding.btnOpen.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.binding.btnDownload.getVisibility());

        // A Skins file goes to the app's folder under the public Pictures directory, not to the
        // cache.
        DetailActivityBujang skin = open(resource(20, "Ninja Skin", "Skins", "preview.png"));
        File png = destination(skin, download(skin));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Mod Craft Pack/preview.png").getPath(), png.getPath());
        // Checks that setting up the destination did not create a directory at the file's own
        // path.
        assertFalse("the download's place must stay free for the file", png.isDirectory());
    }

    /**
     * Clicks download and waits for the view model to post a download state. Its DownloadState
     * content carries the id the request was enqueued under.
     */
    private static long download(DetailActivityBujang a) throws InterruptedException {
        a.binding.btnDownload.performClick();
        idleUntil(() -> a.getViewModel().getDownloadState().getValue() != null);
        return ((ResourceViewModel.ResourceState.DownloadState) a.getViewModel().getDownloadState().getValue().content).getDownloadId();
    }

    /**
     * Finds the request in the shadow DownloadManager by id and turns its destination Uri's path
     * into a File for path comparison.
     */
    private static File destination(DetailActivityBujang a, long id) {
        DownloadManager dm = a.getSystemService(DownloadManager.class);
        return new File(shadowOf(shadowOf(dm).getRequest(id)).getDestination().getPath());
    }
}
