package com.calvevan.modrlcraftpack.utilbujang;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.i;
import androidx.fragment.app.Fragment;

import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto;
import com.calvevan.modrlcraftpack.modelbujang.Resource;
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.k;
import kotlin.m;
import kotlin.sequences.g;
import kotlin.text.l;

/**
 * Extension lists for installable packs and for plain archives.
 */
public final class ResourceUtilsKt {
    public static final String[] packExtensions = new String[]{"mcpack", "modpkg", "mcaddon", "mcworld"};
    public static final String[] archiveExtensions = new String[]{"zip", "rar"};

    /**
     * Maps true to VISIBLE (0); false or null map to GONE (8).
     */
    public static final int toVisibility(Boolean visible) {
        return visible != null && i.f(visible, true) ? 0 : 8;
    }

    public static final String getClassTag(Object obj) {
        Class<?> type = obj.getClass();
        String name = type.getSimpleName();
        return name;
    }

    /**
     * Takes only the first file name; a resource with no files throws.
     */
    public static final String getFileExtension(Resource resource) {
        i.j(resource, "$this$getFileExtension");
        CharSequence fileName = (CharSequence) resource.getFiles().get(0);
        String[] delimiters = new String[]{"."};
        i.j(fileName, "$this$split");
        i.j(delimiters, "delimiters");
        String delimiter = delimiters[0];
        List parts;
        // The delimiter here is always ".", so only the first branch runs.
        if (delimiter.length() != 0) {
            parts = l.I(fileName, delimiter, false, 0);
        } else {
            kotlin.sequences.d ranges = l.E(fileName, delimiters, 0, false, 0, 2);
            i.j(ranges, "$this$asIterable");
            g rangeIterable = new g(ranges);
            ArrayList pieces = new ArrayList<>(kotlin.collections.g.u(rangeIterable, 10));
            for (kotlin.ranges.e range : (Iterable<kotlin.ranges.e>) (Iterable) rangeIterable) {
                pieces.add(l.K(fileName, range));
            }
            parts = pieces;
        }
        // the text after the last dot
        return (String) k.B(parts);
    }

    /**
     * A null view is skipped, but func still runs whenever visible is true.
     */
    public static final void setVisibleThen(View view, boolean visible, kotlin.jvm.functions.a<m> func) {
        if (view != null) {
            view.setVisibility(toVisibility(visible));
        }

        if (visible) {
            func.invoke();
        }

    }

    public static final void showToast(Activity activity, String msg) {
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        // Gravity 48 is TOP, so the toast shows at the top of the screen.
        toast.setGravity(48, 0, 0);
        toast.show();
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    public static final void showToast(Fragment fragment, String msg) {
        Toast toast = Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(48, 0, 0);
        toast.show();
    }

    public static final Resource toResource(RawResourceDto dto) {
        int id = dto.getId();
        List<String> images = dto.getImages();
        List<String> files = dto.getFiles();
        String createdAt = dto.getCreatedAt();
        String name = dto.getName();
        String category = dto.getCategory();
        String updatedAt = dto.getUpdatedAt();
        int userId = dto.getUserId();
        String version = dto.getVersion();
        String desc = dto.getDesc();
        boolean rewarded = dto.getRewarded();
        // The 6144 mask makes the last two fields take their defaults, so the nulls and 0 passed
        // here are ignored.
        return new Resource(images, updatedAt, userId, rewarded, name, files, createdAt, id, category, version, desc, null, 0, 6144, null);
    }

    public static final ResourceProperties toResourceProperty(Resource resource) {
        // The mask 24 leaves the two false flags at their defaults.
        return new ResourceProperties(resource.getId(), resource.getCategory(), resource.getRewarded(), false, false, 24, null);
    }
}
