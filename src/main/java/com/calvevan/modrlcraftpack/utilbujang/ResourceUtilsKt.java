/*
 * Holds stateless helpers used across screens. A raw server record goes through toResource to
 * become a Resource, and toResourceProperty then reduces that Resource to a flag record keyed by
 * id and category. The other helpers map booleans to view visibility, pick a file's extension and
 * show short toasts at the top of the screen. The two arrays list pack suffixes and archive
 * suffixes.
 */
package com.calvevan.modrlcraftpack.utilbujang;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto;
import com.calvevan.modrlcraftpack.modelbujang.Resource;
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ResourceUtilsKt {
    public static final String[] packExtensions = new String[]{"mcpack", "modpkg", "mcaddon", "mcworld"};
    public static final String[] archiveExtensions = new String[]{"zip", "rar"};

    /**
     * Only a true Boolean gives VISIBLE. Both false and null give GONE, so the hidden view also
     * gives up its layout space.
     */
    public static final int toVisibility(Boolean visible) {
        return visible != null && Intrinsics.areEqual(visible, true) ? View.VISIBLE : View.GONE;
    }

    /**
     * Gives the simple class name, without the package, for use as a log tag.
     */
    public static final String getClassTag(Object obj) {
        Class<?> type = obj.getClass();
        String name = type.getSimpleName();
        return name;
    }

    public static final String getFileExtension(Resource resource) {
        Intrinsics.checkNotNullParameter(resource, "$this$getFileExtension");
        // Only the first file is used. An empty file list makes get(0) throw
        // IndexOutOfBoundsException.
        CharSequence fileName = (CharSequence) resource.getFiles().get(0);
        String[] delimiters = new String[]{"."};
        Intrinsics.checkNotNullParameter(fileName, "$this$split");
        Intrinsics.checkNotNullParameter(delimiters, "delimiters");
        // "pack.v2.mcaddon" splits on "." into [pack, v2, mcaddon], and last() returns "mcaddon".
        // A name with no dot returns the whole name.
        List parts = StringsKt.split(fileName, delimiters, false, 0);
        // the text after the last dot
        return (String) CollectionsKt.last(parts);
    }

    /**
     * A null view is skipped. Even then, func still runs whenever visible is true, and it runs
     * only in that case.
     */
    public static final void setVisibleThen(View view, boolean visible, Function0<Unit> func) {
        if (view != null) {
            view.setVisibility(toVisibility(visible));
        }

        if (visible) {
            func.invoke();
        }

    }

    public static final void showToast(Activity activity, String msg) {
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        // Gravity TOP with zero offsets pins the toast to the top of the screen.
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    public static final void showToast(Fragment fragment, String msg) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Toast toast = Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    /**
     * Copies each field one to one. The constructor argument order differs from the order of the
     * getters, so any change to the Resource constructor must be matched here argument by
     * argument.
     */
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
        // The last two fields get their default values (null and 0).
        return new Resource(images, updatedAt, userId, rewarded, name, files, createdAt, id, category, version, desc, null, 0);
    }

    /**
     * Only id, category and rewarded carry over; every other field of the resource is dropped.
     */
    public static final ResourceProperties toResourceProperty(Resource resource) {
        // The two flags start at their defaults (false).
        return new ResourceProperties(resource.getId(), resource.getCategory(), resource.getRewarded(), false, false);
    }
}
