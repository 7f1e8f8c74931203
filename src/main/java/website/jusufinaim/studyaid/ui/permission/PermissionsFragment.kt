/*
 * Shows a screen whose title, scrollable body text and button label come from navigation
 * arguments. Its button launches an intent rebuilt from those arguments, when one exists.
 * onCreateView inflates the binding and links the toolbar to the nav controller, and onViewCreated
 * fills in the views. onDestroyView drops the binding, so the binding is only usable between those
 * callbacks.
 */
package website.jusufinaim.studyaid.ui.permission

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.FragmentPermissionsBinding

class PermissionsFragment : Fragment() {

    private var _binding: FragmentPermissionsBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val args: PermissionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        _binding = FragmentPermissionsBinding.inflate(inflater, container, false)
        // Initialize toolbar
        binding.layoutAppBar.toolbar.title = getString(R.string.permission_manager)
        binding.layoutAppBar.toolbar.setupWithNavController(findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Set title, body and button
            titleTextView.text = args.argTitle
            bodyTextView.text = args.argMessage
            // Without this the body text cannot scroll, so a message longer than the view would be
            // cut off.
            bodyTextView.movementMethod = ScrollingMovementMethod()
            actionButton.text = args.argButton
            // Initialize intent
            val intent = args.argIntentData?.toIntent()
            // If argIntentData is null, or toIntent returns null, the button gets no click
            // listener and tapping it does nothing.
            if (intent != null) {
                actionButton.setOnClickListener { startActivity(intent)}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment instance can outlive while on the back
        // stack.
        _binding = null
    }
}
