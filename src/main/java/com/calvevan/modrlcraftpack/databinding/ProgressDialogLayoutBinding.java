// Data binding of res/layout/progress_dialog_layout.xml, in the shape the data-binding generator
// gives (the generated base class and its Impl in one class, as DataBinderMapperImpl constructs it).
package com.calvevan.modrlcraftpack.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvevan.modrlcraftpack.R;

/**
 * Binding for a layout with no variables: it only exposes progressBar and tracks whether a rebind
 * is pending.
 */
public class ProgressDialogLayoutBinding extends ViewDataBinding {
  /**
   * No included layouts are mapped for this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the progress bar in slot 1 of the bindings array; slot 0 is the root, which is why
    // mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.progress_bar, 1);
  }

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nonzero means bindings are pending. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProgressDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProgressDialogLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields, since nothing here is observable.
    super(bindingComponent, root, 0);
    this.progressBar = (ProgressBar) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are read and written under this object's lock by invalidateAll, hasPendingBindings
    // and executeBindings.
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
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so only the flags are cleared and hasPendingBindings turns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  @Deprecated
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Old overload that takes the component as a plain Object.
    return ViewDataBinding.<ProgressDialogLayoutBinding>inflateInternal(inflater,
        R.layout.progress_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressDialogLayoutBinding bind(@NonNull View view) {
    // The default component is used, and the result is cast to this class.
    return (ProgressDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.progress_dialog_layout);
  }
}
