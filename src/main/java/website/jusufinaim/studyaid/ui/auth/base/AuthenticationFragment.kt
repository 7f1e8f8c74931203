/*
 * Signs the user in by email and password, Google, or as a guest, logging an analytics event
 * before handing each action to the activity-scoped view model. Text watchers send field edits to
 * the view model, which answers through LiveData with error labels and a Google sign-in event.
 * That event fetches a sign-in intent and launches it with RC_GOOGLE_SIGN_IN, and onActivityResult
 * passes the result back to the view model. Two clickable text spans navigate to reset-password
 * and sign-up with shared-element transitions, and the binding exists only between onCreateView
 * and onDestroyView.
 */
package website.jusufinaim.studyaid.ui.auth.base

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_ACTION
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_AUTHENTICATION_TYPE
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_AUTHENTICATION
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_AUTHENTICATION_TYPE_EMAIL
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_AUTHENTICATION_TYPE_GOOGLE
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_AUTHENTICATION_TYPE_GUEST
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_SIGN_IN
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_RESET_PASSWORD
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_SIGN_UP
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.authentication.AuthProvider
import website.jusufinaim.studyaid.data.EventObserver
import website.jusufinaim.studyaid.databinding.FragmentAuthenticationBinding
import website.jusufinaim.studyaid.ui.auth.BaseAuthFragment
import website.jusufinaim.studyaid.util.DoNothing
import website.jusufinaim.studyaid.util.errorTextLabel

class AuthenticationFragment : BaseAuthFragment<AuthenticationViewModel>() {

  companion object {
    /**
     * Request code used to launch the Google sign-in activity; onActivityResult forwards it
     * unchanged to the view model together with the result.
     */
    const val RC_GOOGLE_SIGN_IN = 24
  }

  private var _binding: FragmentAuthenticationBinding? = null
  /**
   * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!

  /**
   * Scoped to the activity, so the same instance outlives this fragment's view and is returned to
   * any fragment of that activity asking for this type.
   */
  override val viewModel: AuthenticationViewModel by activityViewModels { vmFactory }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // pass result to viewModel
    viewModel.subscribeToActivityResult(requestCode, resultCode, data)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentAuthenticationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initViews()
    initObservers()
  }

  override fun onResume() {
    super.onResume()
    viewModel.logState(SCREEN_AUTHENTICATION)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
    _binding = null
  }

  private fun initViews() {
    val resetPasswordString = getString(R.string.forgot_password_reset)
    val resetSpannableString = SpannableString(resetPasswordString)
    val resetWordString = getString(R.string.reset)
    // The span runs from the first occurrence of the reset word to the end of the sentence, so the
    // full string must contain that word; if it does not, indexOf returns -1 and setSpan throws.
    resetSpannableString.setSpan(object : ClickableSpan() {
      override fun onClick(view: View) {
        viewModel.logAction(SCREEN_AUTHENTICATION, mapOf(EVENT_ACTION to VALUE_TO_RESET_PASSWORD))
        // Passes the email field as an extra shared element alongside the common header views.
        findNavController().navigate(
          AuthenticationFragmentDirections.toResetPassword(),
          createNavigationExtras(binding.emailInputLayout)
        )
      }
    },
      resetPasswordString.indexOf(resetWordString),
      resetPasswordString.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    val signUpString = getString(R.string.dont_have_an_account_sign_up)
    val signUpSpannableString = SpannableString(signUpString)
    val signUpWordString = getString(R.string.sign_up)
    signUpSpannableString.setSpan(object : ClickableSpan() {
      override fun onClick(view: View) {
        viewModel.logAction(SCREEN_AUTHENTICATION, mapOf(EVENT_ACTION to VALUE_TO_SIGN_UP))
        // Sign-up receives both the email and password fields as shared elements.
        findNavController().navigate(
          AuthenticationFragmentDirections.toSignUp(),
          createNavigationExtras(binding.emailInputLayout, binding.passwordInputLayout)
        )
      }
    },
      signUpString.indexOf(signUpWordString),
      signUpString.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.resetPasswordTextView.text = resetSpannableString
    // Without LinkMovementMethod the TextView delivers no taps to ClickableSpan, and the link text
    // would do nothing.
    binding.resetPasswordTextView.movementMethod = LinkMovementMethod()
    binding.signUpTextView.text = signUpSpannableString
    binding.signUpTextView.movementMethod = LinkMovementMethod()

    binding.signInButton.setOnClickListener {
      signIn()
    }

    binding.btnGoogle.setOnClickListener {
      viewModel.logAction(SCREEN_AUTHENTICATION, mapOf(EVENT_ACTION to VALUE_SIGN_IN, EVENT_AUTHENTICATION_TYPE to VALUE_AUTHENTICATION_TYPE_GOOGLE))
      viewModel.ssoAuthenticate(AuthProvider.Google)
    }

    binding.btnAsGuest.setOnClickListener {
      viewModel.logAction(SCREEN_AUTHENTICATION, mapOf(EVENT_ACTION to VALUE_SIGN_IN, EVENT_AUTHENTICATION_TYPE to VALUE_AUTHENTICATION_TYPE_GUEST))
      viewModel.ssoAuthenticate(AuthProvider.Guest)
    }

    // Sends the whole current text after each edit, with null turned into an empty string, rather
    // than the changed range.
    binding.etEmail.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(editable: Editable?) {
        viewModel.emailChanged(editable?.toString().orEmpty())
      }
    })

    binding.etPassword.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(editable: Editable?) {
        viewModel.passwordChanged(editable?.toString().orEmpty())
      }
    })

    // Returns true only for Done, which consumes the action and suppresses the keyboard's default
    // handling; other actions fall through.
    binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) { // Triggered by keyboard Done button
        signIn()
        true
      } else {
        false
      }
    }
  }

  private fun initObservers() {
    // requireActivity and startActivityForResult throw IllegalStateException when the fragment is
    // not attached; that case is logged and otherwise ignored.
    viewModel.signInWithGoogleEvent.observe(
      viewLifecycleOwner,
      EventObserver {
        try {
          signInWithGoogle()
        } catch (e: IllegalStateException) {
          Timber.e(e)
          DoNothing
        }
      }
    )

    // LiveData calls these observers on the main thread, and only while the view lifecycle is at
    // least started.
    viewModel.emailErrorLabelLiveData.observe(viewLifecycleOwner, { errorLabel ->
      binding.emailInputLayout.errorTextLabel(errorLabel)
    })

    viewModel.passwordErrorLabelLiveData.observe(viewLifecycleOwner, { errorLabel ->
      binding.passwordInputLayout.errorTextLabel(errorLabel)
    })
  }

  private fun signIn() {
    viewModel.logAction(SCREEN_AUTHENTICATION, mapOf(EVENT_ACTION to VALUE_SIGN_IN, EVENT_AUTHENTICATION_TYPE to VALUE_AUTHENTICATION_TYPE_EMAIL))
    // Reads the fields directly at click time rather than using the values already sent by the
    // text watchers.
    viewModel.authenticate(
      email = binding.etEmail.text.toString(),
      password = binding.etPassword.text.toString()
    )
  }

  private fun signInWithGoogle() {
    // The intent arrives through LiveData. The observer ignores null values and removes itself
    // after the first non-null one, so each observed event launches sign-in at most once.
    val signInIntent = viewModel.makeSignInIntent(requireActivity())
    signInIntent.observe(viewLifecycleOwner, object : Observer<Intent?> {
      override fun onChanged(value: Intent?) {
        if (value != null) {
          startActivityForResult(value, RC_GOOGLE_SIGN_IN)
          signInIntent.removeObserver(this)
        }
      }
    })
  }

  /**
   * Combines the four header views with the caller's fields. Views without a transitionName are
   * skipped because a shared element is matched by name; for example, sign-up adds up to six
   * elements.
   */
  private fun createNavigationExtras(vararg sharedElements: View): FragmentNavigator.Extras {
    val allSharedElements = listOf(
      binding.logo.logoImageView,
      binding.titleTextView,
      binding.bodyTextView,
      binding.signInButton
    ) + sharedElements
    return FragmentNavigator.Extras.Builder().apply {
      allSharedElements.forEach { view ->
        val transitionName = view.transitionName
        if (!transitionName.isNullOrEmpty()) {
          addSharedElement(view, transitionName)
        }
      }
    }.build()
  }
}
