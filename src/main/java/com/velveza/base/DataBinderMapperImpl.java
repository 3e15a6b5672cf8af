/*
 * Turns a layout resource id into a new binding for the view inflated from it, by checking the id
 * against each of the app's six binding layouts in turn. Only the single-view lookup has any
 * entries: the view-array lookup and the BR-name lookup return null, and the tag lookup returns 0.
 */
package com.velveza.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velveza.base.databinding.ActivityIapBindingImpl;
import com.velveza.base.databinding.ActivityImportFileBindingImpl;
import com.velveza.base.databinding.ActivityMainBindingImpl;
import com.velveza.base.databinding.DialogPasswordProtectedBindingImpl;
import com.velveza.base.databinding.DialogUnlockBindingImpl;
import com.velveza.base.databinding.ItemAppViewBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each branch builds a fresh binding whose constructor walks the view tree to find its id'd
    // views.
    if (layoutId == R.layout.activity_iap) {
      return new ActivityIapBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_import_file) {
      return new ActivityImportFileBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_main) {
      return new ActivityMainBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_password_protected) {
      return new DialogPasswordProtectedBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_unlock) {
      return new DialogUnlockBindingImpl(component, view);
    } else if (layoutId == R.layout.item_app_view) {
      return new ItemAppViewBindingImpl(component, view);
    }
    // An id outside these six layouts gets null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag maps to 0, so no layout is ever found by its tag here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
