/*
 * Wraps the inflated image-chooser layout and holds its app-bar include, done button and gallery
 * list as fields. The inflate overloads build the layout and pass its root to bind. bind looks up
 * the three children in order, wraps the include in its own binding, and either constructs the
 * instance or throws an exception naming the first id it could not find.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import website.jusufinaim.studyaid.R;

public final class FragmentImageChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appBarLayout;

  @NonNull
  public final FloatingActionButton fabDone;

  @NonNull
  public final RecyclerView galleryRecycler;

  private FragmentImageChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appBarLayout, @NonNull FloatingActionButton fabDone,
      @NonNull RecyclerView galleryRecycler) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabDone = fabDone;
    this.galleryRecycler = galleryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, while still passing parent so that the root receives layout
    // params suited to it. If attachToParent is true, parent must not be null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_image_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageChooserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any failed lookup lands after this block with id set to the missing view's id.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app-bar view is an included layout, so it becomes a nested binding instead of a bare
      // View field.
      LayoutAppBarBinding binding_appBarLayout = LayoutAppBarBinding.bind(appBarLayout);

      id = R.id.fab_done;
      FloatingActionButton fabDone = ViewBindings.findChildViewById(rootView, id);
      if (fabDone == null) {
        break missingId;
      }

      id = R.id.gallery_recycler;
      RecyclerView galleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycler == null) {
        break missingId;
      }

      // Runs only after all three children were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentImageChooserBinding((ConstraintLayout) rootView, binding_appBarLayout,
          fabDone, galleryRecycler);
    }
    // Converts the id to its resource name so the exception text names the view, for example the
    // gallery list, instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
