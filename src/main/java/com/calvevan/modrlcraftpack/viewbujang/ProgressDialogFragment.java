/*
 * A dialog fragment that shows the progress layout. It cannot be dismissed with the back button or
 * a touch outside, so whoever shows it must dismiss it in code.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

import com.calvevan.modrlcraftpack.R;
import com.calvevan.modrlcraftpack.databinding.ProgressDialogLayoutBinding;

public final class ProgressDialogFragment extends androidx.fragment.app.DialogFragment {



    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and no binding component. Only the root view is kept, because
        // nothing in the layout is updated later.
        ProgressDialogLayoutBinding binding = ProgressDialogLayoutBinding.inflate(inflater, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "ProgressDialogLayoutBinding.inflate(inflater)");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set once the view exists. From then on, only code can close the dialog.
        this.setCancelable(false);
    }
}
