/*
 * Shared AppLovin SDK initialization listener that App passes to initializeSdk. Its callback only
 * checks that the configuration is non-null and takes no other action.
 */
package com.calvevan.modrlcraftpack;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final AppLovinInitListener INSTANCE =
            new AppLovinInitListener();
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Intrinsics.checkNotNullParameter(appLovinSdkConfiguration, "configuration");
    }
}
