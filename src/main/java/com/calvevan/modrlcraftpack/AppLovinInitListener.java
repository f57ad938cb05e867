package com.calvevan.modrlcraftpack;

import androidx.constraintlayout.widget.i;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * AppLovin completion callback; it only checks that the configuration is non-null.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final AppLovinInitListener INSTANCE =
            new AppLovinInitListener();
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        i.j(appLovinSdkConfiguration, "configuration");
    }
}
