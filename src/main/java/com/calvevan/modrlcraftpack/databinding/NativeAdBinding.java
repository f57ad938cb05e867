// View binding of res/layout/native_ad.xml, in the shape the view-binding generator gives.
package com.calvevan.modrlcraftpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevan.modrlcraftpack.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the full native ad layout's views, each found once under a NativeAdView root. Every part
 * of the ad is required: icon, headline, advertiser, stars, body, media, price, store and call to
 * action. The binding fails if any one is absent.
 */
public final class NativeAdBinding implements ViewBinding {
  /**
   * Exposed as a public field and through getRoot(); both give the same NativeAdView.
   */
  @NonNull
  public final NativeAdView root;

  // Each view under the name NativeAdLoader uses and the name NativeAdListener uses.
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView body;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final TextView store;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final Button callToAction;

  private NativeAdBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adHeadline, @NonNull TextView adAdvertiser, @NonNull RatingBar adStars,
      @NonNull TextView adBody, @NonNull MediaView adMedia, @NonNull TextView adPrice,
      @NonNull TextView adStore, @NonNull Button adCallToAction) {
    this.root = rootView;
    // Each chained assignment makes two or three names refer to one view. adAppIcon, adIcon and
    // icon are a single ImageView, so an icon set through any name shows in the same place.
    this.adAppIcon = this.adIcon = this.icon = adAppIcon;
    this.adHeadline = adHeadline;
    this.adAdvertiser = this.advertiser = adAdvertiser;
    // adStars and starRating are one RatingBar, so a rating set through one is seen through the
    // other.
    this.adStars = this.starRating = adStars;
    this.adBody = this.body = adBody;
    // adMedia and mediaView are the one MediaView; the price, store and call-to-action pairs below
    // follow the same pattern.
    this.adMedia = this.mediaView = adMedia;
    this.adPrice = this.price = adPrice;
    this.adStore = this.store = adStore;
    this.adCallToAction = this.callToAction = adCallToAction;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand if asked, so bind receives the NativeAdView itself
    // and not its parent.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and id holds the one being tried, so a break leaves it on
    // the first absent view.
    missingId: {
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

      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root is cast to NativeAdView, so a layout with
      // any other root type throws here.
      return new NativeAdBinding((NativeAdView) rootView, adAppIcon, adHeadline, adAdvertiser,
          adStars, adBody, adMedia, adPrice, adStore, adCallToAction);
    }
    // Example: a layout without ad_price passes the first six lookups and throws an exception
    // naming ad_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
