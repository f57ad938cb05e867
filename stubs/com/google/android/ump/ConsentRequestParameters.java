// Stand-in for Google's User Messaging Platform ConsentRequestParameters (the SDK is not rebuilt here).
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
