/*
 * Shows the privacy policy page in a WebView under a toolbar wired to navigation, and logs a
 * screen analytics event. The binding is created in onCreateView, used by onViewCreated to start
 * the page load, and cleared in onDestroyView. DaggerFragment injects analytics in onAttach,
 * before any of these run.
 */
package website.jusufinaim.studyaid.ui.privacy_policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_PRIVACY_POLICY
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment : DaggerFragment() {
    private var _binding: FragmentPrivacyPolicyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: Analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentPrivacyPolicyBinding
        .inflate(layoutInflater, container, false)
        .also { _binding = it }
        .also {
            it.appBarLayout.toolbar.title = getString(R.string.privacy_policy)
        }.also { binding ->
            binding.appBarLayout.toolbar.setupWithNavController(findNavController())
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, so the page loads again whenever the view is
        // rebuilt, for example on return from the back stack.
        binding.webView.loadUrl(PRIVACY_POLICY_URL)
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume rather than once, so every return to this screen, including from
        // the background, is counted.
        analytics.logState(SCREEN_PRIVACY_POLICY)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to stop holding the
        // destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private companion object {
        const val PRIVACY_POLICY_URL = "https://policy-host.example/study-aid-policy/"
    }
}
