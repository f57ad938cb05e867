/*
 * Application subclass that initializes each ad network in turn when the process starts, each with
 * its own listener where one is given, and then starts Koin dependency injection with five
 * modules. The static block loads the native library that supplies the bodies of the three native
 * getters, so those getters work only after this class has loaded. Both test-ad switches are
 * turned off before any ads are requested.
 */
package com.calvevan.modrlcraftpack;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;
import com.calvevan.modrlcraftpack.injection.AppModules;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

public final class App extends Application {

    static {
        // Runs once when the class is loaded, before any instance exists, so the native methods
        // below are bound before anyone can call them; if the library cannot be found, class
        // loading fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * Has no Java body; the implementation comes from the native library loaded above, as it does
     * for the next two getters.
     */
    public final native String getBaseUrl();

    public final native String getSecretKeyName();

    public final native String getSecretKeyValue();

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);
        AudienceNetworkAds.initialize(this);
        // These two calls switch off test ads for Audience Network and the StartApp SDK; the next
        // call turns off StartApp's splash ad.
        AdSettings.setTestMode(false);
        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableSplash();
        // The game id is read from the string resource R.string.unity, and UnityInitListener only
        // logs whether initialization succeeded.
        UnityMediation.initialize(
                InitializationConfiguration.builder()
                .setGameId(getString(R.string.unity))
                .setInitializationListener(new UnityInitListener())
                        .build()
        );
        // The mediation provider is set on the shared instance before initializeSdk is called on
        // that same instance.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.getInstance( this ).initializeSdk( AppLovinInitListener.INSTANCE);

        // All five modules are passed to Koin together through a single AppKoinDeclaration.
        List<Module> modules = CollectionsKt.listOf(new Module[]{AppModules.viewModelModule, AppModules.dataModule,
                AppModules.adsModule, AppModules.networkModule, AppModules.utilModule});
        AppKoinDeclaration appDeclaration = new AppKoinDeclaration(this, modules);
        GlobalContext koinContext = GlobalContext.INSTANCE;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        // Registers the Koin application globally, applies the declaration and creates eager instances
        synchronized (koinContext) {
            KoinApplication koinApplication = KoinApplication.Companion.init();
            // The steps run in this order so the declaration is applied to an application that is
            // already registered, and eager instances are built only after that; the lock keeps
            // two starts from interleaving.
            koinContext.startKoin(koinApplication);
            appDeclaration.declare(koinApplication);
            koinApplication.createEagerInstances();
        }

    }
}
