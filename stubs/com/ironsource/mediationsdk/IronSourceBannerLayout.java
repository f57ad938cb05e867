// Stand-in for ironSource's IronSourceBannerLayout (the SDK is not rebuilt here).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }
}
