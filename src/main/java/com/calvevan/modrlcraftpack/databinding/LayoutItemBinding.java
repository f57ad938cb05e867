// Data binding of res/layout/layout_item.xml, in the shape the data-binding generator gives (the
// generated base class and its Impl in one class, as DataBinderMapperImpl constructs it).
package com.calvevan.modrlcraftpack.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calvevan.modrlcraftpack.BR;
import com.calvevan.modrlcraftpack.R;
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto;

/**
 * Binds one list row to a RawResourceDto variable named item. Only itemName is filled by binding,
 * from item.name; itemImage is left for outside code to load.
 */
public class LayoutItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two ids map to slots 1 and 2. Slot 0 is the root, so the array size passed to mapBindings is
    // 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_name, 1);
    sViewsWithIds.put(R.id.item_image, 2);
  }

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  /**
   * A plain object that is not observed, so a changed name reaches the view only through a new
   * setItem call.
   */
  @Nullable
  protected RawResourceDto mItem;

  /**
   * Bit 0x1 means item was set, and 0x2 means rebind everything. All bits start set until
   * invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed-field slots; the row watches no LiveData or observable.
    super(bindingComponent, root, 0);
    this.itemName = (TextView) bindings[1];
    this.itemImage = (ImageView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only item is accepted; vm and every other id returns false.
    if (BR.item == variableId) {
      setItem((RawResourceDto) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable RawResourceDto Item) {
    this.mItem = Item;
    synchronized (this) {
      // Sets the item bit, so the next executeBindings reads the name again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Schedules the bind rather than running it, so the text is applied later unless
    // executePendingBindings is called.
    super.requestRebind();
  }

  @Nullable
  public RawResourceDto getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and cleared under the lock, so a setItem during the pass marks a fresh rebind instead
      // of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RawResourceDto item = mItem;
    String itemNameValue = null;
    // 0x3 covers both bits: a new item or a full invalidate sets the name again, and a null item
    // clears the text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.name
        itemNameValue = item.getName();
      }
      TextViewBindingAdapter.setText(this.itemName, itemNameValue);
    }
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil resolves layout_item through the mapper to construct this class.
    return ViewDataBinding.<LayoutItemBinding>inflateInternal(inflater, R.layout.layout_item,
        root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View view) {
    // Binds an already-inflated layout_item root instead of inflating a new one.
    return (LayoutItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_item);
  }
}
