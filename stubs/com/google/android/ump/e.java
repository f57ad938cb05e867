// Stand-in for Google's User Messaging Platform FormError, under its shrunk name (the SDK is not rebuilt here).
package com.google.android.ump;

public class e {
    private final int errorCode;
    private final String message;

    public e(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
