/*
 * Shows a notice that the privacy policy changed, with a tappable phrase in the title and an
 * accept button that leaves the screen. onViewCreated first reports the display to the view model,
 * then builds the text and listeners, then starts collecting navigation. A tap on the phrase is
 * handed to the view model, and the fragment navigates to whatever directions the view model's
 * navigationEvent flow emits.
 */
package website.jusufinaim.studyaid.ui.privacy_policy

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.FragmentPrivacyPolicyUpdateBinding
import website.jusufinaim.studyaid.util.ViewModelFactory

class UpdatePrivacyPolicyFragment : DaggerFragment() {

    private var _binding: FragmentPrivacyPolicyUpdateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created lazily on first access through the injected factory, which is ready after
     * DaggerFragment injects in onAttach.
     */
    private val viewModel: UpdatePrivacyPolicyViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentPrivacyPolicyUpdateBinding
        .inflate(layoutInflater, container, false)
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back to this destination from the back stack
        // reports the display again.
        viewModel.onPrivacyUpdateDisplayed()

        initUi()
        initObservers()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun initUi() {
        val titleText = getString(R.string.there_is_an_update_privacy_policy)
        val privacyPolicyText = getString(R.string.privacy_policy)

        val spannableTitleText = SpannableString(titleText).apply {
            // The span covers the first occurrence of the privacy policy text in the title. The
            // title must contain that text; otherwise indexOf gives -1 and setSpan rejects the
            // range. For example, a match starting at 10 with length 14 spans 10 up to 24, with 24
            // excluded.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.openPrivacyPolicy()
                    }
                },
                titleText.indexOf(privacyPolicyText),
                titleText.indexOf(privacyPolicyText) + privacyPolicyText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.titleTextView.text = spannableTitleText
        // Needed so the clickable span reacts to taps
        binding.titleTextView.movementMethod = LinkMovementMethod.getInstance()
        // The same effective date fills both format arguments of the body string.
        binding.bodyTextView.text = getString(
            R.string.privacy_policy_update,
            IN_EFFECT_DATE,
            IN_EFFECT_DATE
        )

        binding.acceptButton.setOnClickListener {
            // Accepting only pops this destination; nothing is reported to the view model here.
            findNavController().popBackStack()
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled on stop, so
            // navigate is not called while stopped. It ends with the view lifecycle.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.navigationEvent.collect { directions ->
                    findNavController().navigate(directions)
                }
            }
        }
    }

    private companion object {
        private const val IN_EFFECT_DATE = "20 August 2023"
    }
}
