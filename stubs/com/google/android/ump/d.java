// Stand-in for Google's User Messaging Platform ConsentRequestParameters, under a shrunk name (the SDK is not rebuilt here).
package com.google.android.ump;

public class d {
}
