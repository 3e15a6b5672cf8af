/*
 * Holds the two text buttons of the dialog_unlock layout, btIap and btWatchAds, and offers static
 * inflate and bind factories for that layout. Each factory resolves the layout through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default. The object
 * returned is the concrete subclass for this layout, which sets both final fields once.
 */
package com.velveza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velveza.base.R;

public abstract class DialogUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btIap;

  @NonNull
  public final AppCompatTextView btWatchAds;

  /**
   * Both arguments are AppCompatTextView, so the subclass must pass btIap first and btWatchAds
   * second. Swapping them would go unnoticed until a click handler fires on the wrong button.
   */
  protected DialogUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btIap, AppCompatTextView btWatchAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIap = btIap;
    this.btWatchAds = btWatchAds;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the component currently registered in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view uses root's layout params but is not added to root.
    return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and returned detached, for the caller to place.
    return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, null, false, component);
  }

  public static DialogUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_unlock for the returned binding to be of
    // this type.
    return (DialogUnlockBinding)bind(component, view, R.layout.dialog_unlock);
  }
}
