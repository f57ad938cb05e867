// View binding of res/layout/activity_main.xml, in the shape the view-binding generator gives.
package com.calvevan.modrlcraftpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.calvevan.modrlcraftpack.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the main screen's views, each found once by id under a CoordinatorLayout root. It has no
 * variables or rebind step: bind looks up every view and keeps it, and fails if any one is absent.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  // The same view as getRoot(), read as a field by the native ad code.
  @NonNull
  public final View root;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final Button btnSearch;

  /**
   * Container of the small native ad. The ad views below are found from the root like every other
   * view.
   */
  @NonNull
  public final LinearLayout nativeAdSmall;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  // The small native ad views, each under the names the ad code uses.
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final Button callToAction;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bannerAdContainer, @NonNull Button btnSearch,
      @NonNull LinearLayout nativeAdSmall, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull ImageView adAppIcon, @NonNull TextView adHeadline,
      @NonNull TextView adBody, @NonNull TextView adAdvertiser, @NonNull Button adCallToAction) {
    this.rootView = rootView;
    this.root = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.btnSearch = btnSearch;
    this.nativeAdSmall = nativeAdSmall;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // Chained assignments make each group of names one view. adAppIcon, adIcon and icon are a
    // single ImageView, and the body, advertiser and call-to-action pairs work the same way, so a
    // change made through one name shows through the others.
    this.adAppIcon = this.adIcon = this.icon = adAppIcon;
    this.adHeadline = adHeadline;
    this.adBody = this.body = adBody;
    this.adAdvertiser = this.advertiser = adAdvertiser;
    this.adCallToAction = this.callToAction = adCallToAction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view itself. That way bind receives the layout
    // root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of the labelled block leaves id
    // on the first missing view.
    missingId: {
      id = R.id.banner_ad_container;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.native_ad_small;
      LinearLayout nativeAdSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSmall == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast needs the layout's root to be a
      // CoordinatorLayout; any other root type throws ClassCastException here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bannerAdContainer, btnSearch,
          nativeAdSmall, tabLayout, viewPager, adAppIcon, adHeadline, adBody, adAdvertiser,
          adCallToAction);
    }
    // Example: if tab_layout is absent, the first four lookups succeed, id holds R.id.tab_layout,
    // and the message names it in package:id/tab_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
