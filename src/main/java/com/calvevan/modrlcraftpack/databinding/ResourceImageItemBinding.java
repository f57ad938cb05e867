// View binding of res/layout/resource_image_item.xml, in the shape the view-binding generator gives.
package com.calvevan.modrlcraftpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calvevan.modrlcraftpack.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * The layout's root is itself the ImageView, so rootView and image hold the same view.
 */
public final class ResourceImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  public ResourceImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but not attached; it is added by hand below. With
    // attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.resource_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceImageItemBinding bind(@NonNull View rootView) {
    // Throws with the parameter name rather than failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view is cast twice, once as image and once as the root.
    ImageView image = (ImageView) rootView;
    return new ResourceImageItemBinding((ImageView) rootView, image);
  }
}
