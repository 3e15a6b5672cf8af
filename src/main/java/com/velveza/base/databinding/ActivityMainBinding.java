/*
 * Holds the four id'd views of activity_main as final public fields, assigned once by the
 * constructor; ActivityMainBindingImpl supplies them from its mapped slots.
 */
package com.velveza.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_main: the launcher's two entries, a status line and the frame that
 * shows a PDF's first page.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btOpenPdf;

  @NonNull
  public final Button btPremium;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FrameLayout flPage;

  /**
   * _localFieldCount is how many observable fields the base binding tracks, and the Impl passes 0;
   * the Impl's casts must keep this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOpenPdf, Button btPremium, TextView tvStatus, FrameLayout flPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenPdf = btOpenPdf;
    this.btPremium = btPremium;
    this.tvStatus = tvStatus;
    this.flPage = flPage;
  }
}
