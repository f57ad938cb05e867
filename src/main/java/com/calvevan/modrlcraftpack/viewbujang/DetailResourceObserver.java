package com.calvevan.modrlcraftpack.viewbujang;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.i;
import androidx.lifecycle.y;

import com.calvevan.modrlcraftpack.modelbujang.Resource;
import com.calvevan.modrlcraftpack.viewbujang.adapter.ImagePagerAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Shows a loaded resource: the toolbar gets its name and the pager gets its images.
 */
public final class DetailResourceObserver<T> implements y {
    public DetailResourceObserver(DetailActivityBujang activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object res) {
        Resource resource = (Resource) res;
        Toolbar toolbar = DetailActivityBujang.requireBinding(this.activity).tb;
        i.i(toolbar, "binding.tb");
        toolbar.setTitle(resource.getName());
        ImagePagerAdapter imagePagerAdapter = (ImagePagerAdapter)this.activity.pagerAdapter.getValue();
        List<String> images = resource.getImages();
        Objects.requireNonNull(imagePagerAdapter);
        List<String> list = imagePagerAdapter.images;

        i.j(images, "_images");
        i.j(list, "$this$replaceWithNewData");
        i.j(images, "newData");
        // Clears and refills the list in place because the adapter keeps a reference to this list.
        list.clear();
        list.addAll(images);

        // A full refresh is needed since the whole list was replaced.
        imagePagerAdapter.notifyDataSetChanged();

    }

    public final DetailActivityBujang activity;
}
