// Stand-in for Unity Mediation's waterfallservice.WaterfallData (the SDK is not rebuilt here).
package com.unity3d.mediation.waterfallservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaterfallData {
    public final String waterfallId;
    public final List<WaterfallLineItem> lineItems;

    public WaterfallData(Builder builder) {
        this.waterfallId = builder.waterfallId;
        this.lineItems = Collections.unmodifiableList(new ArrayList<>(builder.lineItems));
    }

    public static final class Builder {
        public String waterfallId;
        public final List<WaterfallLineItem> lineItems = new ArrayList<>();
    }
}
