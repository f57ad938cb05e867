/*
 * Checks three rules. StartFileDownloadAction must queue nothing for file names whose relative
 * parts lead outside the allowed folders. getFileExtension takes the part after the last dot. The
 * generated DataBinderMapperImpl rejects a view with no tag or with a tag for another layout.
 */
package com.calvevan.modrlcraftpack;

import static com.calvevan.modrlcraftpack.DetailTest.resource;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import com.calvevan.modrlcraftpack.utilbujang.ResourceUtilsKt;
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel;
import com.calvevan.modrlcraftpack.viewmodel.StartFileDownloadAction;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/** Rules the download, open and binding jobs rest on. */
public class RulesTest extends AppTestBase {

    @Test
    public void downloadRefusesPlacesOutsideItsFolder() {
        Context app = RuntimeEnvironment.getApplication();
        ResourceViewModel vm = KoinJavaComponent.get(ResourceViewModel.class);
        // Only the cache folder's own name is needed, to build a sibling name by appending x.
        String cache = app.getExternalCacheDir().getName();
        // climbing out of Pictures/<app name>, a sibling named like it, a sibling of the cache folder
        for (String file : new String[]{"../x.png", "../Mod Craft Packx/x.png", "../../" + cache + "x/x.mcpack"}) {
            // Calls run directly; for each refused path the DownloadState holds a null id.
            new StartFileDownloadAction(vm, resource(1, "t", "Maps", file)).run();
            assertNull(file, ((ResourceViewModel.ResourceState.DownloadState) vm.getDownloadState().getValue().content).getDownloadId());
        }
        // Besides the null ids, the shadow DownloadManager must hold no request at all.
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void fileExtensionIsTheLastDotPart() {
        // my.pack.v2.mcpack splits at its last dot, giving mcpack and not pack.v2.mcpack.
        assertEquals("mcpack", ResourceUtilsKt.getFileExtension(resource(1, "t", "Maps", "my.pack.v2.mcpack")));
    }

    @Test
    public void bindingMapperRejectsWrongOrMissingTags() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // With no tag, the mapper throws a RuntimeException with exactly this message.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_item_detail)).getMessage());
        // A tag naming a different layout than the requested id throws IllegalArgumentException.
        view.setTag("layout/activity_search_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_item_detail));
    }
}
