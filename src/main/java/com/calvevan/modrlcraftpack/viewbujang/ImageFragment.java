package com.calvevan.modrlcraftpack.viewbujang;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.i;
import androidx.fragment.app.Fragment;

import com.calvevan.modrlcraftpack.R;

import java.util.Objects;

/**
 * Shows one image, whose URL comes from the "ARG_IMAGE" argument.
 */
public final class ImageFragment extends Fragment {
    public androidx.appcompat.widget.m binding;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        i.j(inflater, "inflater");
        // Inflated with no parent because the fragment container attaches the view itself.
        View root = inflater.inflate(R.layout.resource_image_item, (ViewGroup)null, false);
        Objects.requireNonNull(root, "rootView");
        ImageView imageView = (ImageView)root;
        this.binding = new androidx.appcompat.widget.m((ImageView)imageView, (ImageView)imageView);
        return (View)imageView;
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        i.j(view, "view");

        super.onViewCreated(view, savedInstanceState);
        Bundle extras = this.getArguments();
        String imageUrl = null;
        if (extras != null) {
            imageUrl = extras.getString("ARG_IMAGE");
        }
        // A missing argument becomes an empty URL, so the load fails instead of throwing here.
        if (imageUrl == null) {
            imageUrl = "";
        }

        // Bound to this fragment so the request is cancelled with the fragment's lifecycle.
        com.bumptech.glide.i requestManager = com.bumptech.glide.b.c(this.getContext()).g((Fragment)this);
        Objects.requireNonNull(requestManager);

        com.bumptech.glide.h requestBuilder = (com.bumptech.glide.h)(new com.bumptech.glide.h(requestManager.a_5, requestManager, Drawable.class, requestManager.b)).D(imageUrl);
        Objects.requireNonNull(requestBuilder);
        // Applies a scaling transformation before loading into the view.
        com.bumptech.glide.h transformed = (com.bumptech.glide.h)requestBuilder.p(com.bumptech.glide.load.resource.bitmap.k.c,
                new com.bumptech.glide.load.resource.bitmap.h());
        androidx.appcompat.widget.m imageBinding = this.binding;
        // Fails if onCreateView has not set the binding.
        if (imageBinding == null) {
            i.q("binding");
            throw null;
        }
        transformed.C((ImageView)imageBinding.c);
    }
}
