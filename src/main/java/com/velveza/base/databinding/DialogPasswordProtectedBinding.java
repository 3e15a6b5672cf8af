/*
 * Describes the password prompt layout, dialog_password_protected: two text buttons, a password
 * field, an error text and a file name text, each held in a final field. The static inflate and
 * bind methods resolve the layout through ViewDataBinding and return the concrete subclass. The
 * no-component overloads fill in DataBindingUtil's default component. The fields are assigned once
 * by that subclass and are never reassigned.
 */
package com.velveza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velveza.base.R;

public abstract class DialogPasswordProtectedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btNegative;

  @NonNull
  public final AppCompatTextView btPositive;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * The parameter order is btNegative, btPositive, edtPassword, tvErrorMessage, tvFileName, and
   * the subclass must pass its mapped views in exactly this order. Because four of the views share
   * the AppCompatTextView type, the compiler cannot catch a swapped pair.
   */
  protected DialogPasswordProtectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btNegative, AppCompatTextView btPositive,
      AppCompatEditText edtPassword, AppCompatTextView tvErrorMessage, AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.edtPassword = edtPassword;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static DialogPasswordProtectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, so a component registered later applies to
    // later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasswordProtectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the dialog view to root. With false, root only provides
    // layout params.
    return ViewDataBinding.<DialogPasswordProtectedBinding>inflateInternal(inflater, R.layout.dialog_password_protected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordProtectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasswordProtectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and comes back unattached, which suits content handed
    // to a dialog.
    return ViewDataBinding.<DialogPasswordProtectedBinding>inflateInternal(inflater, R.layout.dialog_password_protected, null, false, component);
  }

  public static DialogPasswordProtectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordProtectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_password_protected, or the binding lookup
    // cannot produce this type.
    return (DialogPasswordProtectedBinding)bind(component, view, R.layout.dialog_password_protected);
  }
}
