/*
 * Wraps the inflated category-list layout, whose root is a CoordinatorLayout, and exposes the app
 * bar, create button, progress bar, category list and empty-state text as fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the five children in a
 * fixed order and wraps the app-bar include in its own binding. It then builds the instance, or
 * throws an exception naming the first id that is absent.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import website.jusufinaim.studyaid.R;

/**
 * Unlike the other screens shown here, the root type is CoordinatorLayout, so getRoot and the cast
 * in bind use that class.
 */
public final class FragmentListCategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appBarLayout;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Text view kept alongside the list and progress bar. Its presence is checked by bind like every
   * other field, so code that shows or hides it can rely on it being non-null.
   */
  @NonNull
  public final TextView tvNoCategories;

  private FragmentListCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appBarLayout, @NonNull FloatingActionButton fabCreate,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvCategories,
      @NonNull TextView tvNoCategories) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabCreate = fabCreate;
    this.progress = progress;
    this.rvCategories = rvCategories;
    this.tvNoCategories = tvNoCategories;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at inflation time. Attaching happens separately
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCategoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below sets id first, so when a check fails and breaks out, the exception reports
    // exactly that view. A missing progress view is reported even if later views are also missing.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Wraps the included app-bar layout in its own binding, which resolves that layout's
      // children.
      LayoutAppBarBinding binding_appBarLayout = LayoutAppBarBinding.bind(appBarLayout);

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvNoCategories;
      TextView tvNoCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCategories == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a CoordinatorLayout fails
      // this cast with ClassCastException.
      return new FragmentListCategoriesBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          fabCreate, progress, rvCategories, tvNoCategories);
    }
    // Resolves the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
