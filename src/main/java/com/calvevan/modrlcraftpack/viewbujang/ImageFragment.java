/*
 * Shows one image on a pager page. onCreateView inflates a layout whose root is itself the
 * ImageView and wraps that view in a binding. onViewCreated then reads the image URL from the
 * ARG_IMAGE argument and has Glide load it, center-cropped, into the same view. The binding field
 * links the two callbacks, so it must be set before the load runs.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import com.calvevan.modrlcraftpack.R;
import com.calvevan.modrlcraftpack.databinding.ResourceImageItemBinding;

import java.util.Objects;

public final class ImageFragment extends Fragment {
    public ResourceImageItemBinding binding;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // No parent is passed here; the framework attaches the returned view to the container.
        View root = inflater.inflate(R.layout.resource_image_item, null, false);
        Objects.requireNonNull(root, "rootView");
        ImageView imageView = (ImageView)root;
        // The same ImageView serves as both the binding's root and its image field.
        this.binding = new ResourceImageItemBinding(imageView, imageView);
        return imageView;
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        Bundle extras = this.getArguments();
        String imageUrl = null;
        if (extras != null) {
            imageUrl = extras.getString("ARG_IMAGE");
        }
        // A missing argument bundle or a missing key falls back to an empty string, so Glide never
        // receives a null URL.
        if (imageUrl == null) {
            imageUrl = "";
        }

        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        Objects.requireNonNull(requestManager);

        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = requestManager.load(imageUrl);
        Objects.requireNonNull(requestBuilder);
        // centerCrop scales the image until it fills the view and trims whatever overflows.
        com.bumptech.glide.RequestBuilder<Drawable> transformed = requestBuilder.centerCrop();
        ResourceImageItemBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        transformed.into(imageBinding.image);
    }
}
