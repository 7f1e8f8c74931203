/*
 * Sign-up screen that passes the name, email and password to SignUpViewModel and shows what the
 * view model sends back. Each field reports its text on every edit through watchField, and the
 * button calls authenticate. Field errors arrive through errorFieldLiveData and are shown on the
 * matching input layout. A FlashCards event from navigationFlow starts the flash card activity
 * through AuthenticationActivity. View references live in _binding, which is valid only between
 * onCreateView and onDestroyView.
 */
package website.jusufinaim.studyaid.ui.auth.sign_up

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionInflater
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.authentication.NavigationEvents
import website.jusufinaim.studyaid.databinding.FragmentSignUpBinding
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity
import website.jusufinaim.studyaid.ui.auth.BaseAuthFragment
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity
import website.jusufinaim.studyaid.util.DoNothing
import website.jusufinaim.studyaid.util.errorTextLabel

class SignUpFragment : BaseAuthFragment<SignUpViewModel>() {

    /**
     * The input fields whose errors the view model reports.
     */
    enum class Field { Name, Email, Password }

    companion object {
        private const val SCREEN_SIGN_UP = "sign_up_screen"
    }

    private var _binding: FragmentSignUpBinding? = null

    /**
     * Throws IllegalStateException if read outside onCreateView to onDestroyView, when no view
     * exists.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Created lazily on first read using vmFactory, which must already be set by then.
     */
    override val viewModel: SignUpViewModel by viewModels { vmFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        _binding = FragmentSignUpBinding.inflate(inflater, container, false)

        // Set before the view is returned so the shared element animation applies on entry.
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
        // Runs on every resume, including a return from the background.
        viewModel.logState(SCREEN_SIGN_UP)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped rather than holding
        // destroyed views.
        _binding = null
    }

    private fun initObservers() {

        // Each pair names the field and its error label, 0 clearing the label
        viewModel.errorFieldLiveData.observe(viewLifecycleOwner, { fieldError ->
            val (field, errorRes) = fieldError ?: return@observe
            // A null value has already ended the observer. Otherwise the when picks the layout for
            // the field, for example Field.Password gives passwordInputLayout.
            when (field) {
                Field.Name -> binding.nameInputLayout
                Field.Email -> binding.emailInputLayout
                Field.Password -> binding.passwordInputLayout
            }.errorTextLabel(errorRes)
        })

        // Tied to the view's lifecycle, so collection stops when the view is destroyed and a new
        // coroutine starts with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationFlow.filterNotNull().collect { event ->
                when (event) {
                    // Null events are filtered out above. The cast throws ClassCastException if
                    // the host activity is not an AuthenticationActivity.
                    NavigationEvents.FlashCards ->
                        (requireActivity() as AuthenticationActivity).start(FlashCardActivity::class.java)
                    else -> DoNothing
                }
            }
        }
    }

    private fun initListeners() {

        // Sign up button callback
        binding.signUpButton.setOnClickListener {
            // All three texts are read as they stand at the click, so an empty field is sent as an
            // empty string.
            viewModel.authenticate(
                name = binding.nameEditText.text.toString(),
                email = binding.emailEditText.text.toString(),
                password = binding.passwordEditText.text.toString()
            )
        }

        // Track text changes on edit text fields
        binding.nameEditText.watchField(Field.Name)
        binding.emailEditText.watchField(Field.Email)
        binding.passwordEditText.watchField(Field.Password)
    }

    /**
     * Each new view has new EditTexts, so watchers do not pile up when the view is recreated.
     */
    private fun TextInputEditText.watchField(field: Field) {
        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {

                // The whole text is sent after every change, or an empty string if the Editable is
                // null. It is tagged with the field so the view model knows which input changed.
                viewModel.onTextChanged(field, s?.toString() ?: "")
            }
        })
    }
}
