/*
 * Shows the reset-password screen and relays user input to ResetPasswordViewModel. After the view
 * is created, the fragment observes the email error label and attaches input listeners. Each edit
 * to the email field goes to onTextChanged, and both the button and the keyboard action send the
 * current text to resetPassword. The binding exists only between onCreateView and onDestroyView.
 */
package website.jusufinaim.studyaid.ui.auth.reset

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.FragmentResetPasswordBinding
import website.jusufinaim.studyaid.ui.auth.BaseAuthFragment
import website.jusufinaim.studyaid.util.errorTextLabel

class ResetPasswordFragment: BaseAuthFragment<ResetPasswordViewModel>() {

    companion object {
        private const val VIEW_STATE_RESET_PASS = "reset_password"
        private const val SCREEN_RESET_PASS = "reset_password_screen"
    }

    private var _binding: FragmentResetPasswordBinding? = null

    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Created through vmFactory from the base class and scoped to this fragment, so it survives
     * configuration changes.
     */
    override val viewModel: ResetPasswordViewModel by viewModels { vmFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        _binding = FragmentResetPasswordBinding.inflate(inflater, container, false)

        // Sets the shared-element enter transition before the view is returned, so it applies when
        // the screen appears.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(
            R.transition.view_shared_enter)

        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        initObservers()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen logs it again.
        viewModel.logState(SCREEN_RESET_PASS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * Observing with viewLifecycleOwner ties the observer to the view, so nothing touches a
     * destroyed binding.
     */
    private fun initObservers() {

        // Email text input field
        viewModel.emailErrorLabelLiveData.observe(viewLifecycleOwner, { errorRes: Int ->
            binding.emailInputLayout.errorTextLabel(errorRes)
        })

    }

    private fun initListeners() {

        // Reset password button callback
        binding.resetPasswordButton.setOnClickListener {

            // Only the button path logs the reset action; the keyboard path below calls
            // resetPassword without logging.
            viewModel.logState(SCREEN_RESET_PASS, mapOf(VIEW_STATE_RESET_PASS to true))
            viewModel.resetPassword(binding.etEmail.text.toString())
        }

        // Track text changes on edit text fields
        binding.etEmail.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {

                // A null Editable becomes an empty string, which onTextChanged ignores.
                viewModel.onTextChanged(s?.toString() ?: "")
            }
        })

        // Reset password on keyboard done action
        binding.etEmail.setOnEditorActionListener { _, action, _ ->

            if (action == EditorInfo.IME_ACTION_UNSPECIFIED ||
                action == EditorInfo.IME_ACTION_DONE) {

                // Accepting IME_ACTION_UNSPECIFIED as well as DONE lets a keyboard that reports no
                // specific action still start the reset.
                viewModel.resetPassword(binding.etEmail.text.toString())

                // Returning true consumes the action; false leaves other actions to default
                // handling.
                true

            } else {

                false
            }
        }
    }
}
