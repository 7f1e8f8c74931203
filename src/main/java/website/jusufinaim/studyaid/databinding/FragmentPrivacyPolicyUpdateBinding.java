/*
 * Binds the three views of the fragment_privacy_policy_update layout (a title, a body text and an
 * accept button) to typed fields under a LinearLayout root. There is no app bar here, so bind does
 * only three plain lookups, in the order accept_button, body_text_view, title_text_view. It throws
 * a NullPointerException naming the first id it cannot find.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

public final class FragmentPrivacyPolicyUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain Button, so the view under accept_button may be any Button subclass.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final MaterialTextView bodyTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  private FragmentPrivacyPolicyUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton, @NonNull MaterialTextView bodyTextView,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bodyTextView = bodyTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy_policy_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Because the lookups run in a fixed order, the message names only the earliest missing view
    // when several are absent. For example, it names accept_button even if title_text_view is also
    // missing.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      MaterialTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentPrivacyPolicyUpdateBinding((LinearLayout) rootView, acceptButton,
          bodyTextView, titleTextView);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
