/*
 * Checks what the detail screen's open button does, using DetailTest's open, resource and started
 * helpers. installGame registers a launchable activity for the game's package in the shadow
 * PackageManager. put copies a fixture from stubs/backend/files into a folder. forgetProviderRoots
 * empties FileProvider's root cache before each test. The tests cover a pack handed to the game
 * through a content Uri, an archive extracted and an image copied into the cache before launch,
 * and the dialog and toast shown when the game is absent.
 */
package com.calvevan.modrlcraftpack;

import static com.calvevan.modrlcraftpack.DetailTest.open;
import static com.calvevan.modrlcraftpack.DetailTest.resource;
import static com.calvevan.modrlcraftpack.DetailTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.calvevan.modrlcraftpack.viewbujang.DetailActivityBujang;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** The open button of the detail: each kind of file is handed to the game, or the user is told it is missing. */
public class OpenInGameTest extends AppTestBase {
    /**
     * The package the launched intent must target; installGame also uses it to name the launcher
     * component.
     */
    private static final String GAME = "com.mojang.minecraftpe";

    /** FileProvider keeps the folders of the first test that used it in a static cache; each test has its own. */
    @Before
    public void forgetProviderRoots() throws Exception {
        // Reflects on a private static field, so getDeclaredField throws if the FileProvider on
        // the test classpath names it differently.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void installGame() throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity gets a MAIN/LAUNCHER filter, so the shadow PackageManager lists the package
        // as launchable.
        ComponentName launcher = new ComponentName(GAME, GAME + ".MainActivity");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    private static void put(String file, File dir) throws Exception {
        // mkdirs creates any missing parents. Files.copy throws if the target already exists, so
        // each fixture can be put only once per test.
        dir.mkdirs();
        Files.copy(new File("stubs/backend/files", file).toPath(), new File(dir, file).toPath());
    }

    @Test
    public void opensPackInGameThroughTheProvider() throws Exception {
        installGame();
        // No file is put in place first; the test checks only the intent that is started.
        DetailActivityBujang a = open(resource(8, "Dragon Mounts Addon", "AddOns", "sample.mcpack"));
        a.binding.btnOpen.performClick();
        Intent intent = started(a);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(GAME, intent.getComponent().getPackageName());
        // The folder's spaces become %20, and the external cache dir appears under the provider's
        // external_cache root.
        assertEquals("content://com.calvevan.modrlcraftpack.provider/external_cache/Dragon%20Mounts%20Addon/sample.mcpack",
                String.valueOf(intent.getData()));
        // The read grant lets the receiving app open the content Uri.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void extractsArchiveAndCopiesImageBeforeOpeningGame() throws Exception {
        installGame();
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // The archive is placed where Maps downloads land: <cache>/Sky Castle Map/sample.zip.
        put("sample.zip", new File(cache, "Sky Castle Map"));
        DetailActivityBujang map = open(resource(1, "Sky Castle Map", "Maps", "sample.zip"));
        map.binding.btnOpen.performClick();
        // For an archive the started intent carries no data Uri, and the zip's readme.txt must now
        // exist extracted beside it.
        assertNull(started(map).getData());
        assertTrue(new File(cache, "Sky Castle Map/readme.txt").isFile());

        // The skin starts in the app's folder under Pictures and must be copied to <cache>/Ninja
        // Skin before the game is started.
        put("preview.png", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Mod Craft Pack"));
        DetailActivityBujang skin = open(resource(20, "Ninja Skin", "Skins", "preview.png"));
        skin.binding.btnOpen.performClick();
        assertEquals(GAME, started(skin).getComponent().getPackageName());
        assertTrue(new File(cache, "Ninja Skin/preview.png").isFile());
    }

    @Test
    public void missingGameShowsDialogAndToast() throws Exception {
        // installGame is not called, so the package manager has no launcher for the game.
        DetailActivityBujang a = open(resource(8, "Dragon Mounts Addon", "AddOns", "sample.mcpack"));
        a.binding.btnOpen.performClick();
        // The toast shows up later, so the test waits for it before checking the dialog and that
        // no activity was started.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.no_mcpe_installed), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
