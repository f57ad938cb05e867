// Stand-in for Play Core 1.x's PlayCoreDialogWrapperActivity (the library is not rebuilt here).
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/** The review screen: the user closes it at once and its result goes back to the receiver. */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(0, null);
        }
        finish();
    }
}
