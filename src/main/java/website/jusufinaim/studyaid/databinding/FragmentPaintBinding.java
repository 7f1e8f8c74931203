/*
 * Wraps the inflated paint layout, whose root view is itself the PaintView. Both the root field
 * and paintView therefore refer to the same object. The inflate overloads inflate the layout and
 * pass the root to bind, which needs no child lookups and only checks and casts the root.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import website.jusufinaim.painter.PaintView;
import website.jusufinaim.studyaid.R;

/**
 * No ids are looked up, because the layout has a single view that serves as both root and
 * paintView.
 */
public final class FragmentPaintBinding implements ViewBinding {
  @NonNull
  private final PaintView rootView;

  /**
   * Same object as the one getRoot returns. Either reference reaches the same PaintView.
   */
  @NonNull
  public final PaintView paintView;

  private FragmentPaintBinding(@NonNull PaintView rootView, @NonNull PaintView paintView) {
    this.rootView = rootView;
    this.paintView = paintView;
  }

  @Override
  @NonNull
  public PaintView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Attaching afterwards requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintBinding bind(@NonNull View rootView) {
    // A null root is rejected with an explicit exception before the cast, since there are no child
    // lookups that would otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root passed in is not a PaintView.
    PaintView paintView = (PaintView) rootView;

    return new FragmentPaintBinding((PaintView) rootView, paintView);
  }
}
