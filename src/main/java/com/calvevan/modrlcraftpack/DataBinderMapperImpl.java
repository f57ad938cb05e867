/*
 * Maps layout resource ids and view tags to data binding classes for the four bound layouts.
 * getDataBinder turns a resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the root view's tag names the same layout, and builds the matching binding. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString names the binding variable
 * ids. collectDependencies adds the library's base adapters mapper alongside this one.
 */
package com.calvevan.modrlcraftpack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvevan.modrlcraftpack.databinding.ActivityItemDetailBinding;
import com.calvevan.modrlcraftpack.databinding.ActivitySearchBinding;
import com.calvevan.modrlcraftpack.databinding.LayoutItemBinding;
import com.calvevan.modrlcraftpack.databinding.ProgressDialogLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the layout is not listed here.
     */
    private static final int LAYOUT_ACTIVITYITEMDETAIL = 1;

    private static final int LAYOUT_ACTIVITYSEARCH = 2;

    private static final int LAYOUT_LAYOUTITEM = 3;

    private static final int LAYOUT_PROGRESSDIALOGLAYOUT = 4;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        // Keys are resource ids and values are the local numbers above; the static block fills the
        // table once, when the class loads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvevan.modrlcraftpack.R.layout.activity_item_detail, LAYOUT_ACTIVITYITEMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvevan.modrlcraftpack.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvevan.modrlcraftpack.R.layout.layout_item, LAYOUT_LAYOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvevan.modrlcraftpack.R.layout.progress_dialog_layout, LAYOUT_PROGRESSDIALOGLAYOUT);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // A single dependency: the data binding library's base adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id that is not listed gives 0, skips the tag check entirely, and the
        // method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root view has no tag throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYITEMDETAIL: {
                    // The tag must match exactly, including the _0 suffix; any other tag throws
                    // IllegalArgumentException, and the message includes the tag that was
                    // received.
                    if ("layout/activity_item_detail_0".equals(tag)) {
                        return new ActivityItemDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_item_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEM: {
                    if ("layout/layout_item_0".equals(tag)) {
                        return new LayoutItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PROGRESSDIALOGLAYOUT: {
                    if ("layout/progress_dialog_layout_0".equals(tag)) {
                        return new ProgressDialogLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Variant for layouts with several root views: null or empty input returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No binding is built in this variant; for a listed id, only the first view's tag is
        // checked before null is returned.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/layout_item_0" yields R.layout.layout_item, and any other string yields
        // 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 2 return null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested holder classes build these tables only when they are first used, not when the outer
     * class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 is "_all", and ids 1 and 2 name the binding variables item and vm.
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "vm");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_item_detail_0", com.calvevan.modrlcraftpack.R.layout.activity_item_detail);
            sKeys.put("layout/activity_search_0", com.calvevan.modrlcraftpack.R.layout.activity_search);
            sKeys.put("layout/layout_item_0", com.calvevan.modrlcraftpack.R.layout.layout_item);
            sKeys.put("layout/progress_dialog_layout_0", com.calvevan.modrlcraftpack.R.layout.progress_dialog_layout);
        }
    }
}
