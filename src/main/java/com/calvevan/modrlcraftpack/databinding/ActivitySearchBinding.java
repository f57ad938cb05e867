// Data binding of res/layout/activity_search.xml, in the shape the data-binding generator gives
// (the generated base class and its Impl in one class, as DataBinderMapperImpl constructs it).
package com.calvevan.modrlcraftpack.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.calvevan.modrlcraftpack.R;

/**
 * Data binding for the search screen with no variables. It only exposes the search field, button,
 * refresh layout and list, which outside code drives directly, so its rebind machinery does
 * nothing beyond clearing a flag.
 */
public class ActivitySearchBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 4 of the bindings array. Slot 0 is the root, hence the size 5 passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.btn_search, 2);
    sViewsWithIds.put(R.id.swr_item, 3);
    sViewsWithIds.put(R.id.rv_item, 4);
  }

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SwipeRefreshLayout swrItem;

  /**
   * Only bit 0x1 is ever used: invalidateAll sets it and executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed-field slots, since nothing in this layout is bound to data.
    super(bindingComponent, root, 0);
    this.etSearch = (EditText) bindings[1];
    this.btnSearch = (Button) bindings[2];
    this.swrItem = (SwipeRefreshLayout) bindings[3];
    this.rvItem = (RecyclerView) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the pending bit, so hasPendingBindings is true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id, including item and vm, is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observers are ever registered, so no field change can arrive here that needs handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag. There are no expressions to evaluate, so hasPendingBindings
    // turns false after the first pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil resolves activity_search through the mapper to construct this class.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater,
        R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_search root instead of inflating a new one.
    return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_search);
  }
}
