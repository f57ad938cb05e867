package com.calvevan.modrlcraftpack.viewbujang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i;
import androidx.databinding.ViewDataBinding;

import com.calvevan.modrlcraftpack.R;
import com.calvevan.modrlcraftpack.databinding.ProgressDialogLayoutBinding;

/**
 * Blocking progress dialog that the user cannot dismiss.
 */
public final class ProgressDialogFragment extends androidx.fragment.app.m {



    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        i.j(inflater, "inflater");
        // Inflated with no parent because the dialog attaches the view.
        ProgressDialogLayoutBinding binding = (ProgressDialogLayoutBinding) ViewDataBinding.f(inflater,  R.layout.progress_dialog_layout,(ViewGroup) null, false, null);
        i.i(binding, "ProgressDialogLayoutBinding.inflate(inflater)");
        View root = binding.e;
        return root;
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        i.j(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Turns off dismissal by back press and outside touch.
        this.setCancelable(false);
    }
}
