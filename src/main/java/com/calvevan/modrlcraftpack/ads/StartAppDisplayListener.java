/*
 * Turns StartApp display events into a boolean callback: hiding the ad and failing to display it
 * both pass false, and display and click send nothing. StartAppAdLoadListener also reads the
 * public callback field to report failed loads.
 */
package com.calvevan.modrlcraftpack.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartAppDisplayListener implements AdDisplayListener {
    public final Function1<? super Boolean, Unit> callback;

    public StartAppDisplayListener(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void adHidden(Ad p0) {
        this.callback.invoke(false);
    }

    @Override
    public void adDisplayed(Ad p0) {
    }

    @Override
    public void adClicked(Ad p0) {
    }

    @Override
    public void adNotDisplayed(Ad p0) {
        this.callback.invoke(false);
    }
}
