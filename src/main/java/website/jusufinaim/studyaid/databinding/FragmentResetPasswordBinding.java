/*
 * Gives typed access to the five views of the fragment_reset_password layout under a LinearLayout
 * root: title and body texts, an email TextInputLayout and TextInputEditText, and a reset button.
 * inflate creates the tree and calls bind. bind looks up each view by id in the order body, input
 * layout, email field, button, title. It returns the binding only if all five are present;
 * otherwise it throws a NullPointerException naming the first id it could not find. There is no
 * app bar here, so no nested binding is built.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView bodyTextView;

  /**
   * emailInputLayout and etEmail are two separate fields, each found by its own id. Typed text is
   * reached through etEmail, while layout-level state of the TextInputLayout, such as its error,
   * goes through emailInputLayout.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final MaterialTextView titleTextView;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView bodyTextView, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText etEmail, @NonNull MaterialButton resetPasswordButton,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.emailInputLayout = emailInputLayout;
    this.etEmail = etEmail;
    this.resetPasswordButton = resetPasswordButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body_text_view;
      MaterialTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      MaterialButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. This line is reached only after all five
      // lookups returned a view.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, bodyTextView,
          emailInputLayout, etEmail, resetPasswordButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
