// Data binding of res/layout/activity_item_detail.xml, in the shape the data-binding generator gives
// (the generated base class and its Impl in one class, as DataBinderMapperImpl constructs it).
package com.calvevan.modrlcraftpack.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import com.calvevan.modrlcraftpack.BR;
import com.calvevan.modrlcraftpack.R;
import com.calvevan.modrlcraftpack.modelbujang.Resource;
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel;

/**
 * Binds the detail screen's views and its one variable, vm. Only itemDesc is filled by binding,
 * from the desc of vm.resource's current value; the toolbar, pager, buttons and banner container
 * are exposed for outside code to drive.
 */
public class ActivityItemDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array that mapBindings fills. Slot 0 is the root,
    // so the array size passed below is 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_desc, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.item_image, 3);
    sViewsWithIds.put(R.id.btn_download, 4);
    sViewsWithIds.put(R.id.btn_open, 5);
    sViewsWithIds.put(R.id.banner_ad_container, 6);
  }

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ViewPager itemImage;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  protected ResourceViewModel mVm;

  /**
   * Bit 0x1 means the observed vm.resource LiveData changed, 0x2 means vm was replaced, and 0x4
   * means rebind everything. All bits start set until the constructor's invalidateAll narrows them
   * to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityItemDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityItemDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed-field slot, local id 0, which executeBindings uses for
    // vm.resource.
    super(bindingComponent, root, 1);
    this.itemDesc = (TextView) bindings[1];
    this.toolbar = (Toolbar) bindings[2];
    this.itemImage = (ViewPager) bindings[3];
    this.btnDownload = (Button) bindings[4];
    this.btnOpen = (Button) bindings[5];
    this.bannerAdContainer = (FrameLayout) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules a first pass, which sets itemDesc to null text until a vm with a resource arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Returns false for any other id, such as item, so a caller can tell this layout does not
    // declare it.
    if (BR.vm == variableId) {
      setVm((ResourceViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ResourceViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners, then requestRebind schedules executeBindings instead of running
    // it here.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Nullable
  public ResourceViewModel getVm() {
    return mVm;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the LiveData registered in executeBindings. Returning true makes the base
        // class schedule a rebind.
        return onChangeVmResource((LiveData<Resource>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmResource(LiveData<Resource> VmResource, int fieldId) {
    // Only a whole-object change (_all) sets bit 0x1; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a change that arrives mid-pass sets new
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResourceViewModel vm = mVm;
    LiveData<Resource> vmResource = null;
    Resource vmResourceGetValue = null;
    String vmResourceDesc = null;
    // 0x7 covers all three bits, so any change re-reads vm.resource and sets the text again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.resource
        vmResource = vm.getResource();
      }
      // Moves slot 0 onto the current LiveData, or drops it when that is null. When vm is
      // replaced, the observer follows the new model's resource.
      updateLiveDataRegistration(0, vmResource);
      if (vmResource != null) {
        vmResourceGetValue = vmResource.getValue();
      }
      if (vmResourceGetValue != null) {
        vmResourceDesc = vmResourceGetValue.getDesc();
      }
      // A null vm, LiveData, value or desc each ends with null text, which clears the view.
      TextViewBindingAdapter.setText(this.itemDesc, vmResourceDesc);
    }
  }

  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil resolves activity_item_detail through the mapper to construct this class.
    return ViewDataBinding.<ActivityItemDetailBinding>inflateInternal(inflater,
        R.layout.activity_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_item_detail root instead of inflating a new one.
    return (ActivityItemDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_item_detail);
  }
}
