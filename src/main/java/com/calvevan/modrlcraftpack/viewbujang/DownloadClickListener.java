/*
 * Handles the detail screen's download button. It asks Dexter to check the storage write
 * permission, with DownloadPermissionListener receiving the result, and then hides the button.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

import com.calvevan.modrlcraftpack.databinding.ActivityItemDetailBinding;
import com.karumi.dexter.Dexter;

import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {
    public final DetailActivityBujang activity;

    public DownloadClickListener(DetailActivityBujang activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailActivityBujang detailActivity = this.activity;
        Objects.requireNonNull(detailActivity);
        // check() returns at once and the permission result arrives later, so the button is hidden
        // before the result is known.
        Dexter.withContext(detailActivity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new DownloadPermissionListener(detailActivity)).check();
        ActivityItemDetailBinding binding = detailActivity.binding;
        // The activity must set binding before any click can arrive; otherwise this throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Button btnDownload = binding.btnDownload;
        Intrinsics.checkNotNullExpressionValue(btnDownload, "binding.btnDownload");
        // Invisible, not gone, so the button keeps its layout space.
        btnDownload.setVisibility(View.INVISIBLE);
    }
}
