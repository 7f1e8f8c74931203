/*
 * Wraps the inflated flash-card list layout, keeping its app-bar include, loading indicator and
 * card list as non-null fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds the three children in order, wraps the include in its own binding, and
 * constructs the instance. If a child is absent, it throws an exception naming that id.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import website.jusufinaim.studyaid.R;

/**
 * Holds only views that bind confirmed to exist, so every public field can be used without null
 * checks.
 */
public final class FragmentListFlashCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appBarLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvFlashCardItems;

  private FragmentListFlashCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appBarLayout, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvFlashCardItems) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.pbLoading = pbLoading;
    this.rvFlashCardItems = rvFlashCardItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with parent available for layout params. attachToParent true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_list_flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFlashCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out here, leaving id at the missing view so the code after the block
    // can name it.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar is an included layout and is exposed through its own binding.
      LayoutAppBarBinding binding_appBarLayout = LayoutAppBarBinding.bind(appBarLayout);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvFlashCardItems;
      RecyclerView rvFlashCardItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFlashCardItems == null) {
        break missingId;
      }

      // Built only after all three children were found. The cast assumes a ConstraintLayout root.
      return new FragmentListFlashCardBinding((ConstraintLayout) rootView, binding_appBarLayout,
          pbLoading, rvFlashCardItems);
    }
    // Reports the missing view by resource name instead of by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
