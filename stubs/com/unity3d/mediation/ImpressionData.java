// Stand-in for Unity Mediation's ImpressionData (the SDK is not rebuilt here).
package com.unity3d.mediation;

public class ImpressionData {
    public final String impressionId;
    public final String timestamp;

    public ImpressionData(Builder builder) {
        this.impressionId = builder.impressionId;
        this.timestamp = builder.timestamp;
    }

    public static final class Builder {
        public String impressionId;
        public String timestamp;

        public ImpressionData build() {
            return new ImpressionData(this);
        }
    }
}
