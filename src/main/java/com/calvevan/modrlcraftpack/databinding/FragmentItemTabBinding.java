// View binding of res/layout/fragment_item_tab.xml, in the shape the view-binding generator gives.
package com.calvevan.modrlcraftpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevan.modrlcraftpack.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the tab page's views, each found once by id under a FrameLayout root: the append progress
 * bar, the list and the refresh layout. There is no variable or rebind step, and bind fails if any
 * of the three is absent.
 */
public final class FragmentItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbAppend;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SwipeRefreshLayout swrItem;

  private FragmentItemTabBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbAppend,
      @NonNull RecyclerView rvItem, @NonNull SwipeRefreshLayout swrItem) {
    this.rootView = rootView;
    this.pbAppend = pbAppend;
    this.rvItem = rvItem;
    this.swrItem = swrItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so bind receives the layout root rather than a
    // parent.
    View root = inflater.inflate(R.layout.fragment_item_tab, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id holds the one being tried, so a break leaves it on the
    // first missing view.
    missingId: {
      id = R.id.pb_append;
      ProgressBar pbAppend = ViewBindings.findChildViewById(rootView, id);
      if (pbAppend == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.swr_item;
      SwipeRefreshLayout swrItem = ViewBindings.findChildViewById(rootView, id);
      if (swrItem == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a FrameLayout, or the cast
      // throws.
      return new FragmentItemTabBinding((FrameLayout) rootView, pbAppend, rvItem, swrItem);
    }
    // Example: without swr_item, the pb_append and rv_item lookups succeed and the exception names
    // swr_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
