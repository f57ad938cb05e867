/*
 * Runs DataRepository and its HTTP client, both taken from the Koin graph, against the backend.
 * The tests check what refresh stores, how the refresh flags decide between a fetch and stored
 * data, that requests carry the auth header, and what a refused app check does. run() lets Java
 * call the repository's suspend functions by blocking the test thread until each one finishes. The
 * repository shares its ConfigStore with the test, so the test can set flags and configs before a
 * call and read them after it.
 */
package com.calvevan.modrlcraftpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvevan.modrlcraftpack.api.ApiService;
import com.calvevan.modrlcraftpack.databasebujang.AdDao;
import com.calvevan.modrlcraftpack.modelbujang.AdModel;
import com.calvevan.modrlcraftpack.modelbujang.TabConfig;
import com.calvevan.modrlcraftpack.repository.DataRepository;
import com.calvevan.modrlcraftpack.utilbujang.ConfigStore;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import retrofit2.Retrofit;

/** DataRepository through the Koin graph against the backend stand-in. */
public class DataRepositoryTest extends AppTestBase {

    /**
     * runBlocking passes the continuation into the block, which hands it on to the suspend
     * function as its last argument.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static String tabMaps(DataRepository repo) throws InterruptedException {
        TabConfig config = run((s, c) -> repo.getTabConfig(c));
        return config.getMaps();
    }

    static int adCount(DataRepository repo) throws InterruptedException {
        List<AdModel> ads = run((s, c) -> repo.getAds(c));
        return ads.size();
    }

    @Test
    public void refreshCachesRuleAdsAndTabsAndClearsPages() throws Exception {
        DataRepository repo = KoinJavaComponent.get(DataRepository.class);
        ConfigStore store = repo.getAppPreference();
        // A stored page number for the maps list, which refresh must clear.
        repo.getResourcePagePref().editor.putInt("page_maps", 3).commit();
        run((s, c) -> repo.refresh(c));
        // The ad rule, the tab config and six ads served by the backend are all stored. The second
        // ad's interstitial is "fan-interstitial".
        assertEquals(3, store.getAdRule().getInterval());
        assertEquals("Unity", store.getAdRule().getRewardBackup());
        assertEquals("Add-Ons", store.getAppConfig().getAddOns());
        List<AdModel> ads = run((s, c) -> KoinJavaComponent.<AdDao>get(AdDao.class).getAll(c));
        assertEquals(6, ads.size());
        assertEquals("fan-interstitial", ads.get(1).getInterstitial());
        assertTrue(store.preferences.getBoolean("AD_RULE_REFRESHED", false) && store.preferences.getBoolean("AD_REFRESHED", false)
                && store.preferences.getBoolean("TAB_CONFIG_REFRESHED", false));
        // The page number set before refresh is removed, so the next browse of maps starts over.
        assertFalse(repo.getResourcePagePref().preferences.contains("page_maps"));
    }

    @Test
    public void requestsCarryTheAuthHeader() throws Exception {
        String url = System.getProperty("app.baseUrl") + "api/check-app";
        OkHttpClient client = KoinJavaComponent.get(OkHttpClient.class);
        // The Koin client adds the auth header and gets 200; a plain client without the header
        // gets 401.
        assertEquals(200, client.newCall(new Request.Builder().url(url).build()).execute().code());
        assertEquals(401, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().code());
    }

    @Test
    public void appCheckAndRefreshFlags() throws Exception {
        DataRepository repo = KoinJavaComponent.get(DataRepository.class);
        ConfigStore store = repo.getAppPreference();
        assertTrue(run((s, c) -> repo.appCheck(c)));
        // A passed check stores the apk id and name the backend returns for this app.
        assertEquals(1, store.getApkId());
        assertEquals("Modrl Craft Pack", store.preferences.getString("APK_NAME", null));
        // No flag yet: ads come from the table without a fetch, the missing tab config is fetched.
        assertEquals(0, adCount(repo));
        assertEquals("Maps", tabMaps(repo));
        // With AD_REFRESHED stored as false, getAds fetches and gives 6 ads. A stored config is
        // read without a fetch.
        store.editor.putBoolean("AD_REFRESHED", false).putString("APP_CONFIG", "{\"maps\":\"Old\"}").commit();
        assertEquals(6, adCount(repo));
        assertEquals("Old", tabMaps(repo));
        store.editor.putBoolean("TAB_CONFIG_REFRESHED", false).commit();
        // With TAB_CONFIG_REFRESHED stored as false, the config is fetched again, replacing "Old"
        // with the backend's "Maps".
        assertEquals("Maps", tabMaps(repo));
        // The backend refuses a client without the header: Error, so the check fails and the id is reset.
        Retrofit bare = KoinJavaComponent.<Retrofit>get(Retrofit.class).newBuilder().client(new OkHttpClient()).build();
        DataRepository refused = new DataRepository(repo.getResourceDao(), bare.create(ApiService.class),
                KoinJavaComponent.get(AdDao.class), store, repo.getResourcePagePref());
        assertFalse(run((s, c) -> refused.appCheck(c)));
        // The failed check sets the stored apk id back to 0.
        assertEquals(0, store.getApkId());
    }
}
