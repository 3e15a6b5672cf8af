/*
 * Binds one item of the item_app_view layout, an icon, a name text and a View called line, and
 * carries a single bindable variable, a LanguageModel held in mData. Callers inflate or bind
 * through the static factories, which resolve the layout via ViewDataBinding. They then hand in a
 * model through setData, which the concrete subclass implements. getData returns whatever that
 * subclass last stored.
 */
package com.velveza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velveza.base.R;
import com.velveza.base.data.model.LanguageModel;

public abstract class ItemAppViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the last model passed to setData and stays null until then. It is protected so the
   * concrete subclass can assign it.
   */
  @Bindable
  protected LanguageModel mData;

  /**
   * The three views are stored in argument order, and the subclass must pass them as icon, line,
   * name.
   */
  protected ItemAppViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, View line, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvName = tvName;
  }

  /**
   * The subclass implements this. A setVariable call with the data variable's id also routes here.
   */
  public abstract void setData(@Nullable LanguageModel data);

  @Nullable
  public LanguageModel getData() {
    return mData;
  }

  @NonNull
  public static ItemAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item view is added to root only when attachToRoot is true. List adapters usually pass
    // false and let the list attach it.
    return ViewDataBinding.<ItemAppViewBinding>inflateInternal(inflater, R.layout.item_app_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is inflated with no parent, so its root layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemAppViewBinding>inflateInternal(inflater, R.layout.item_app_view, null, false, component);
  }

  public static ItemAppViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_app_view for the cast to succeed.
    return (ItemAppViewBinding)bind(component, view, R.layout.item_app_view);
  }
}
