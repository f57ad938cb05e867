/*
 * Applies a loaded resource to the detail screen. It sets the activity title to the resource name,
 * swaps the image pager's list for the resource's images, and then redraws the pager.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.calvevan.modrlcraftpack.modelbujang.Resource;
import com.calvevan.modrlcraftpack.viewbujang.adapter.ImagePagerAdapter;

import java.util.List;
import java.util.Objects;

public final class DetailResourceObserver<T> implements Observer {
    public DetailResourceObserver(DetailActivityBujang activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object res) {
        Resource resource = (Resource) res;
        // The toolbar is read only for its null check and is not changed here.
        Toolbar toolbar = this.activity.binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.tb");
        // Set as the activity title: onPostCreate would put the app name back on the toolbar.
        this.activity.setTitle(resource.getName());
        ImagePagerAdapter imagePagerAdapter = this.activity.getPagerAdapter();
        List<String> images = resource.getImages();
        Objects.requireNonNull(imagePagerAdapter);
        // The adapter's own list is cleared and refilled in place, so the adapter keeps the same
        // list reference. A null images list fails the check before the list is cleared.
        List<String> list = imagePagerAdapter.images;

        Intrinsics.checkNotNullParameter(images, "_images");
        Intrinsics.checkNotNullParameter(list, "$this$replaceWithNewData");
        Intrinsics.checkNotNullParameter(images, "newData");
        list.clear();
        list.addAll(images);

        // A full data-set change is signalled because the number of images may differ.
        imagePagerAdapter.notifyDataSetChanged();

    }

    public final DetailActivityBujang activity;
}
