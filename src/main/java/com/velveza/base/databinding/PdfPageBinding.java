package com.velveza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velveza.base.R;

/**
 * A view binding class for views in {@code R.layout.pdf_page} layout file.
 */
public final class PdfPageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  private PdfPageBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates views in {@code R.layout.pdf_page}.

   * @param parent The parent that this binding should be inflated in, or {@code null} if a binding
   *     is inflated in place and no parent binding reference is required.
   */
  @NonNull
  public static PdfPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and adds the view separately, so the returned root is the
    // layout itself and never the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageBinding bind(@NonNull View rootView) {
    // Explicit check, because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the image itself, so image and rootView are the same object. Any other
    // view type throws ClassCastException.
    AppCompatImageView image = (AppCompatImageView) rootView;

    return new PdfPageBinding((AppCompatImageView) rootView, image);
  }
}
