/*
 * Gives typed access to the back button and the RecyclerView of the activity_import_file layout,
 * plus factories that inflate the layout or bind to an existing view of it. The four inflate
 * overloads and the two bind overloads all pass through ViewDataBinding using this layout's id.
 * The concrete subclass the library picks fills the two final fields once, in the constructor.
 */
package com.velveza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.base.R;

public abstract class ActivityImportFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final RecyclerView rvApplication;

  /**
   * Both views come from the subclass after it has mapped the layout tree, and they are stored in
   * argument order.
   */
  protected ActivityImportFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, RecyclerView rvApplication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.rvApplication = rvApplication;
  }

  @NonNull
  public static ActivityImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form, using the component registered with
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the view is inflated with root's layout params but is not added to
    // root.
    return ViewDataBinding.<ActivityImportFileBinding>inflateInternal(inflater, R.layout.activity_import_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityImportFileBinding>inflateInternal(inflater, R.layout.activity_import_file, null, false, component);
  }

  public static ActivityImportFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_import_file for the cast to the concrete binding to hold.
    return (ActivityImportFileBinding)bind(component, view, R.layout.activity_import_file);
  }
}
