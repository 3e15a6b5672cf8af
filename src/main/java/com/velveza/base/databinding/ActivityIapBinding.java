/*
 * Exposes the views of the activity_iap layout as typed final fields, with static factories that
 * either inflate that layout or bind to a copy that is already inflated. Every inflate and bind
 * overload ends in one of ViewDataBinding's helpers, which take the layout id. The shorter
 * overloads supply DataBindingUtil's default component. The class is abstract, so the object
 * returned is a concrete subclass that the data binding library picks for this layout, and the
 * fields are set once in its constructor.
 */
package com.velveza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velveza.base.R;

public abstract class ActivityIapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final LinearLayout btFreeTrial;

  @NonNull
  public final LinearLayout btLifeTime;

  @NonNull
  public final LinearLayout btMonthly;

  @NonNull
  public final AppCompatTextView tvMonthly;

  @NonNull
  public final AppCompatTextView tvYearly;

  /**
   * The subclass passes the views it found in the inflated tree, and each is stored by position.
   * Swapping two arguments of the same type would put the wrong view behind a field without any
   * error.
   */
  protected ActivityIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btClose, LinearLayout btFreeTrial, LinearLayout btLifeTime,
      LinearLayout btMonthly, AppCompatTextView tvMonthly, AppCompatTextView tvYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btFreeTrial = btFreeTrial;
    this.btLifeTime = btLifeTime;
    this.btMonthly = btMonthly;
    this.tvMonthly = tvMonthly;
    this.tvYearly = tvYearly;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. Otherwise root only
    // supplies layout params for the new view.
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are not resolved against any
    // container, and the view stays detached.
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, null, false, component);
  }

  public static ActivityIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIapBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_iap. The cast depends on the library returning
    // this layout's binding type.
    return (ActivityIapBinding)bind(component, view, R.layout.activity_iap);
  }
}
