// Stand-in for Unity Mediation's internal WaterfallInfo (the SDK is not rebuilt here).
package com.unity3d.mediation.tracking;

import java.util.List;

/** The waterfall an ad came from, with one "network: outcome" entry per line item tried. */
public class WaterfallInfo {
    public final String waterfallId;
    private final List<String> loadSummary;

    public WaterfallInfo(String waterfallId, List<String> loadSummary) {
        this.waterfallId = waterfallId;
        this.loadSummary = loadSummary;
    }

    public List<String> getLoadSummary() {
        return loadSummary;
    }
}
