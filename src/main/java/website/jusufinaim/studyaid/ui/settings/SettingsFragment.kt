/*
 * Builds the settings screen, with two switches bound to view-model properties, a delete-account
 * button, and links to the licenses and the privacy policy. Each user action is logged through the
 * view model before it takes effect. Deletion goes through the view model: the button calls
 * requestDeleteAccount, the view model emits a SettingsDialogState on dialogUiState, and the
 * matching dialog's confirm button calls back into the view model. The view binding is valid only
 * between onCreateView and onDestroyView, and the host callback only between onAttach and
 * onDestroy.
 */
package website.jusufinaim.studyaid.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_ACTION
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_IGNORE_CASE_SENSITIVITY
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_IS_REVERSED_CARD_ORDER
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_SETTINGS
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_CHANGE_CARD_ORDER
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_CHANGE_CASE_SENSITIVITY
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_DELETE_ACCOUNT
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_REQUEST_ACCOUNT_REMOVAL
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_PRIVACY_POLICY
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_VIEW_LICENSES
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.data.EventObserver
import website.jusufinaim.studyaid.databinding.DialogDeleteAccountBinding
import website.jusufinaim.studyaid.databinding.FragmentSettingsBinding
import website.jusufinaim.studyaid.ui.flashcard.callback.SettingsFragmentCallback
import website.jusufinaim.studyaid.util.ViewModelFactory
import website.jusufinaim.studyaid.util.isValidPassword

/**
 * SettingsFragment lets the user change the card order and case sensitivity,
 * delete or request removal of the account, and open the licenses and the privacy policy.
 */
class SettingsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily from the injected factory, so its first access must come after injection has
     * filled viewModelFactory.
     */
    private val viewModel by viewModels<SettingsViewModel> { viewModelFactory }

    /**
     * Stays null when the host does not implement SettingsFragmentCallback, and every use goes
     * through ?. so those calls are then skipped.
     */
    private var callback: SettingsFragmentCallback? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, including the one from the removal mail started with
        // REMOVAL_EMAIL_REQUEST_CODE, and the view model tells them apart by requestCode.
        viewModel.activityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? SettingsFragmentCallback
    }

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if used outside the view lifecycle, for example from a dialog click that lands after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        return binding.also {
            // The toolbar's up navigation follows the nav controller, and the title is set
            // afterwards so that the fixed string replaces any title the setup applied.
            it.appBarLayout.toolbar.setupWithNavController(findNavController())
            it.appBarLayout.toolbar.title = getString(R.string.settings)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before initListeners, so that setting the switches' starting state
        // does not fire the listeners, log a change and write the value back.
        initViews()
        initObservers()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the licenses screen or the mail app logs the
        // screen again.
        viewModel.logState(SCREEN_SETTINGS)
    }

    override fun onDestroyView() {
        // Releases the view tree while the fragment itself may live on, and any later access
        // through binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }

    @VisibleForTesting
    private fun initViews() {
        binding.swCardOrder.isChecked = viewModel.isReversedCardOrder
        // The ignore-case switch reads isCaseSensitive here and writes the same property in its
        // listener, so the switch and the property stay in step.
        binding.swIgnoreCase.isChecked = viewModel.isCaseSensitive
    }

    @VisibleForTesting
    private fun initObservers() {
        // While loading, the settings group is hidden and the progress bar shown, and the reverse
        // happens when loading ends.
        viewModel.isLoadingVisibleEvent.observe(viewLifecycleOwner, EventObserver { isLoading ->
            binding.loadingProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.group.visibility = if (isLoading) View.GONE else View.VISIBLE
        })
        viewModel.toAuthenticationActivityEvent.observe(viewLifecycleOwner, EventObserver {
            callback?.toAuthenticationActivity()
        })
        // Collection is cancelled when the view drops below STARTED and starts again when it
        // returns, so no dialog is built while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dialogUiState.collect { dialogUiState ->
                    when (dialogUiState) {
                        is SettingsDialogState.Error -> showErrorDialog(
                            dialogUiState.title,
                            dialogUiState.message
                        )

                        // Google and guest accounts share one confirmation dialog and differ only
                        // in the delete call it runs, while an authenticated account must enter a
                        // password.
                        SettingsDialogState.Authentication -> showAuthenticatedDeleteDialog()
                        SettingsDialogState.Google -> showDeleteDialog { viewModel.deleteGoogleAccount(requireContext()) }
                        SettingsDialogState.Guest -> showDeleteDialog { viewModel.deleteGuestAccount(requireContext()) }
                        is SettingsDialogState.RequestDeletionMail -> showRequestDeleteDialog(
                            dialogUiState
                        )
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun showRequestDeleteDialog(state: SettingsDialogState.RequestDeletionMail) {
        // Logged as soon as the dialog appears, whether or not the user confirms.
        viewModel.logAction(
            SCREEN_SETTINGS,
            mapOf(EVENT_ACTION to VALUE_REQUEST_ACCOUNT_REMOVAL)
        )
        // Not cancelable, so only the two buttons can close the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(state.title)
            .setMessage(getString(state.message, state.email))
            .setCancelable(false)
            .setPositiveButton(R.string.delete) { di, _ ->
                val sendMailIntent = Intent(Intent.ACTION_SEND).apply {
                    type = INTENT_TYPE
                    // EXTRA_EMAIL takes an array of recipients, here a single fixed address.
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL_RECIPIENT))
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.request_removal_subject))
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.request_removal_text, state.email))
                }
                // When no installed app handles ACTION_SEND, nothing is started and the dialog
                // just closes without telling the user.
                if (sendMailIntent.resolveActivity(requireContext().packageManager) != null) {
                    // Started for a result so that the outcome comes back through onActivityResult
                    // to the view model.
                    startActivityForResult(sendMailIntent, REMOVAL_EMAIL_REQUEST_CODE)
                }
                di.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }

    @VisibleForTesting
    private fun initListeners() {
        binding.swIgnoreCase.setOnCheckedChangeListener { _, isChecked ->
            viewModel.logAction(
                SCREEN_SETTINGS, mapOf(
                EVENT_ACTION to VALUE_CHANGE_CASE_SENSITIVITY,
                EVENT_IGNORE_CASE_SENSITIVITY to isChecked
            )
            )

            // The action is logged before the new value is stored.
            viewModel.isCaseSensitive = isChecked
        }
        binding.swCardOrder.setOnCheckedChangeListener { _, isChecked ->
            viewModel.logAction(
                SCREEN_SETTINGS, mapOf(
                EVENT_ACTION to VALUE_CHANGE_CARD_ORDER,
                EVENT_IS_REVERSED_CARD_ORDER to isChecked
            )
            )

            viewModel.isReversedCardOrder = isChecked
        }
        binding.btnDeleteAccount.setOnClickListener {
            viewModel.logAction(
                SCREEN_SETTINGS,
                mapOf(EVENT_ACTION to VALUE_DELETE_ACCOUNT)
            )
            // The view model chooses which deletion dialog to show by emitting a state on
            // dialogUiState.
            viewModel.requestDeleteAccount()
        }
        binding.tvLicenses.setOnClickListener {
            viewModel.logAction(
                SCREEN_SETTINGS,
                mapOf(EVENT_ACTION to VALUE_TO_VIEW_LICENSES)
            )
            // The title is set before launch so the licenses screen opens with it.
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.licenses))
            startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            viewModel.logAction(
                SCREEN_SETTINGS,
                mapOf(EVENT_ACTION to VALUE_TO_PRIVACY_POLICY)
            )
            // Navigates with the generated directions action rather than starting a new activity.
            findNavController().navigate(SettingsFragmentDirections.toPrivacyPolicy())
        }
    }

    @VisibleForTesting
    fun showDeleteDialog(onClick: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_account_confirmation_title)
            .setMessage(R.string.delete_account_confirmation_text)
            .setCancelable(false)
            .setPositiveButton(R.string.delete) { di, _ ->
                onClick()
                di.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }

    @VisibleForTesting
    fun showAuthenticatedDeleteDialog() {
        // The layout carries its own buttons, so the builder sets no buttons and each click is
        // wired below.
        val dialogBinding = DialogDeleteAccountBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_account_confirmation_title)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        // The positive button's enabled state follows isValidPassword after every edit, and until
        // the first edit it keeps whatever state the layout gives it.
        dialogBinding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                dialogBinding.positiveButton.isEnabled = s?.toString().isValidPassword()
            }
        })
        dialogBinding.negativeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.positiveButton.setOnClickListener {
            // The dialog is dismissed first, and the password is still read from its binding,
            // which outlives the dismissal.
            dialog.dismiss()
            viewModel.deleteAuthenticatedAccount(requireContext(), dialogBinding.passwordEditText.text.toString())
        }
        dialog.show()
    }

    @VisibleForTesting
    fun showErrorDialog(title: Int, message: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create().show()
    }

    companion object {
        private const val INTENT_TYPE = "text/plain"
        private const val EMAIL_RECIPIENT = "account-removal@mail.example"
        /**
         * Public so that code outside this class can match the removal mail's result by this
         * request code.
         */
        const val REMOVAL_EMAIL_REQUEST_CODE = 2
    }
}
