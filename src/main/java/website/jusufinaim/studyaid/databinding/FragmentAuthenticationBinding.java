/*
 * Holds typed references to the authentication screen's views. These are the email and password
 * inputs with their layouts, a sign-in button, Google sign-in and guest buttons, several text
 * views, a plain view and a nested logo layout. inflate builds the tree from the layout resource
 * and gives the root to bind. bind looks up fourteen child IDs in sequence and builds the holder
 * only when all are present; otherwise it throws with the first missing ID.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

public final class FragmentAuthenticationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView bodyTextView;

  @NonNull
  public final MaterialButton btnAsGuest;

  @NonNull
  public final SignInButton btnGoogle;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods, and bind accepts whatever view
   * carries the end_line ID.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Unlike the other fields, this holds a LayoutLogoBinding built from the view found under the
   * logo ID, not the view itself.
   */
  @NonNull
  public final LayoutLogoBinding logo;

  @NonNull
  public final MaterialTextView orTextView;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialTextView resetPasswordTextView;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialTextView signUpTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null.
   */
  private FragmentAuthenticationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView bodyTextView, @NonNull MaterialButton btnAsGuest,
      @NonNull SignInButton btnGoogle, @NonNull TextInputLayout emailInputLayout,
      @NonNull View endLine, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull LayoutLogoBinding logo,
      @NonNull MaterialTextView orTextView, @NonNull TextInputLayout passwordInputLayout,
      @NonNull MaterialTextView resetPasswordTextView, @NonNull MaterialButton signInButton,
      @NonNull MaterialTextView signUpTextView, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.btnAsGuest = btnAsGuest;
    this.btnGoogle = btnGoogle;
    this.emailInputLayout = emailInputLayout;
    this.endLine = endLine;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.logo = logo;
    this.orTextView = orTextView;
    this.passwordInputLayout = passwordInputLayout;
    this.resetPasswordTextView = resetPasswordTextView;
    this.signInButton = signInButton;
    this.signUpTextView = signUpTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to produce fitting layout parameters. The root is added
    // afterwards when attachToParent is true, so that case needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a check fails and breaks out of the labelled
    // block, id names exactly that view; views later in the sequence are not searched.
    missingId: {
      id = R.id.body_text_view;
      MaterialTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      // The resource IDs here must match the layout's names exactly, whatever naming style each
      // one uses.
      id = R.id.btnAsGuest;
      MaterialButton btnAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnAsGuest == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      SignInButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.end_line;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.logo;
      // Found as a plain View and then passed to LayoutLogoBinding.bind; any exception from that
      // call propagates before the views after it are looked up.
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      LayoutLogoBinding binding_logo = LayoutLogoBinding.bind(logo);

      id = R.id.or_text_view;
      MaterialTextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_text_view;
      MaterialTextView resetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_text_view;
      MaterialTextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so the layout's top element must be one or this
      // throws ClassCastException. The nested logo is passed as its binding, not as a view.
      return new FragmentAuthenticationBinding((NestedScrollView) rootView, bodyTextView,
          btnAsGuest, btnGoogle, emailInputLayout, endLine, etEmail, etPassword, binding_logo,
          orTextView, passwordInputLayout, resetPasswordTextView, signInButton, signUpTextView,
          titleTextView);
    }
    // For example, if etEmail is the first view not found, id still holds R.id.etEmail and the
    // message ends with id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
