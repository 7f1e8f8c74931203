/*
 * Abstract base for the screen that builds a flash card with a top and a bottom side; the subclass
 * supplies the view model and the two navigation targets. Clicks, typed text, picker results and
 * returned drawings are passed to the view model. Three collectors then render what comes back:
 * the UI state draws the toolbar, buttons, progress bar and each side's content, navigation events
 * move between screens, and permission states run a loop. In that loop each step reports one fact
 * back through viewModel.checkPermissions, and the photo picker opens once the state is Granted.
 * The binding and these collectors live only between onCreateView and onDestroyView.
 */
package website.jusufinaim.studyaid.ui.flashcard.design

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.launch
import website.jusufinaim.data.permission.data.PermissionState
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_ACTION
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_BUILD_CARD
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_CREATE_MODE
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.data.EventObserver
import website.jusufinaim.studyaid.data.IntentWrapper
import website.jusufinaim.studyaid.databinding.FragmentBuildFlashCardBinding
import website.jusufinaim.studyaid.databinding.LayoutCardBuilderBinding
import website.jusufinaim.studyaid.databinding.LayoutTypePickerBinding
import website.jusufinaim.studyaid.ui.dialog.DialogView
import website.jusufinaim.studyaid.ui.dialog.InfoDialogFragmentArgs
import website.jusufinaim.studyaid.ui.flashcard.design.data.CardUiState
import website.jusufinaim.studyaid.ui.flashcard.design.data.NavigationEvent
import website.jusufinaim.studyaid.ui.flashcard.paint.PaintFragment
import website.jusufinaim.studyaid.util.DoNothing

/**
 * Screen for building a flash card made of a top and a bottom card; the subclass gives the view
 * model that creates or edits it. Each card shows a content picker, text, an image attachment or a
 * drawing, as set by the view model's state.
 */
abstract class BuildFlashCardFragment : DaggerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentBuildFlashCardBinding? = null
    private val binding get() = _binding!!

    /**
     * The subclass supplies it, for example through viewModels with its own factory, so every call
     * below goes to the create or edit logic.
     */
    internal abstract val viewModel: BuildFlashCardViewModel

    /**
     * Navigated to when the view model emits NavigationEvent.Drawing.
     */
    protected abstract fun toDrawingFragment(): NavDirections

    /**
     * Built by showPermissionPermanentlyDeniedDialog to open a screen that sends the user to the
     * app's settings.
     */
    protected abstract fun toPermissionFragment(
        title: String,
        message: String,
        button: String,
        intent: IntentWrapper
    ): NavDirections

    /**
     * Records which side the photo picker is for. It is set when an AttachmentState is rendered
     * and cleared when the picker returns; while it is null a picker result is dropped.
     */
    private var isTopSelected: Boolean? = null
    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is started. On cancel the picker returns a null uri, and that null is
     * passed to onAttachmentSelected too.
     */
    private val mediaPickerContract =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            isTopSelected?.let { viewModel.onAttachmentSelected(it, uri) }
            isTopSelected = null
        }

    /**
     * The grant result goes back to the view model with requestRationale set; a refusal also marks
     * the request as explicitly denied.
     */
    private val permissionContract = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.checkPermissions(requestRationale = true, hasPermission = isGranted, isExplicitlyDenied = isGranted == false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        _binding = FragmentBuildFlashCardBinding.inflate(inflater, container, false)
        // Ties the toolbar's up button and title to the navigation graph.
        binding.appBarLayout.toolbar.setupWithNavController(findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A drawing saved on the paint screen comes back here; it fills the side still waiting for
        // one, the top side first, as the sides are rendered top first.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.remove<Uri>(PaintFragment.DRAWING_URI_KEY)
            ?.let { viewModel.onDrawingOptionClicked(viewModel.uiState.value.cardState.first == CardUiState.DrawingState(null), it) }
        initViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen again on every resume, with the create mode as the action value.
        viewModel.logState(SCREEN_BUILD_CARD, mapOf(EVENT_ACTION to VALUE_CREATE_MODE))
    }

    override fun onDestroyView() {
        // Cleared before super so no callback that runs during teardown reaches a view that is
        // going away.
        _binding = null
        super.onDestroyView()
    }

    private fun initObservers() {
        // The view model asks for a confirmation dialog, and its title, message, button and target
        // are passed as arguments to the shared info dialog destination.
        viewModel.dialogConfirmationData.observe(
            viewLifecycleOwner,
            EventObserver<DialogView> { dialog ->
                val bundle = InfoDialogFragmentArgs(
                    dialog.title,
                    dialog.message,
                    dialog.buttonConfirmation,
                    dialog.navigateTo
                ).toBundle()
                findNavController().navigate(R.id.navigation_info_dialog_fragment, bundle)
            })

        // Collection stops when the view drops below STARTED and restarts when it is started
        // again, so binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .collect { uiState ->
                        binding.appBarLayout.toolbar.title = getString(uiState.toolbarTitle)
                        binding.btnStart.setText(uiState.startButton)
                        binding.btnEnd.setText(uiState.endButton)
                        showProgressBar(uiState.isLoading)
                        // first card of the pair is the top card
                        uiState.cardState.toList().forEachIndexed { index, state ->
                            updateCardState(index == 0, state)
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Gallery needs no navigation here, because the photo picker is launched from
                // onPermissionStateUpdated when the state reaches Granted.
                viewModel.navigationEvent.collect {
                    when (it) {
                        NavigationEvent.Back -> findNavController().popBackStack()
                        NavigationEvent.Drawing -> findNavController()
                            .navigate(toDrawingFragment())
                        NavigationEvent.Gallery -> DoNothing
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each permission state is handed to onPermissionStateUpdated, which may feed a
                // new fact back to the view model.
                viewModel.permissionState.collect { onPermissionStateUpdated(it) }
            }
        }
    }

    private fun initViews() {
        binding.btnStart.setOnClickListener {
            // The button's current label is logged as the action, so the same button logs
            // different values as its text changes with the state.
            viewModel.logAction(SCREEN_BUILD_CARD, mapOf(EVENT_ACTION to binding.btnStart.text))
            viewModel.onStartButtonClick()
        }
        binding.btnEnd.setOnClickListener {
            viewModel.logAction(SCREEN_BUILD_CARD, mapOf(EVENT_ACTION to binding.btnEnd.text))
            viewModel.onEndButtonClick()
        }
        // The flag passed here tells the view model which side was tapped.
        binding.topCardLayout.pickerLayout.addOptionPickerListeners(true)
        binding.bottomCardLayout.pickerLayout.addOptionPickerListeners(false)
        // Sends the full text after each edit; updateCardState skips setText for user-typed state,
        // which keeps this from echoing back.
        binding.topCardLayout.cardEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) viewModel.onTextChanged(true, s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.bottomCardLayout.cardEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) viewModel.onTextChanged(false, s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * Renders one side from its state. The null-content cases do not draw anything; they start the
     * next step instead, either a permission check or the drawing screen.
     */
    internal fun updateCardState(isTopCard: Boolean, state: CardUiState) {
        when (state) {
            is CardUiState.TextState -> {
                // Text the user typed is already in the shown EditText. Calling setText would move
                // the cursor and fire the TextWatcher again, which would send the same text back to
                // the view model. A view made anew, on return from another screen, shows it again.
                if (state.isUserTyped && getLayout(isTopCard).cardEditText.visibility == View.VISIBLE) return
                getLayout(isTopCard).showTextContent(state.content)
            }
            is CardUiState.PickerState -> {
                // Each side gets its own placeholder drawable behind the picker.
                when (isTopCard) {
                    true -> binding.topCardLayout to R.drawable.woman_studying
                    false -> binding.bottomCardLayout to R.drawable.self_study
                }.let { (layout, imageRes) ->
                    layout.showContentPicker(imageRes)
                }
            }
            is CardUiState.AttachmentState -> {
                // Set before the permission check starts, so the later picker result reaches the
                // side that asked for it.
                isTopSelected = isTopCard
                when (state.content) {
                    // Each render of an attachment with no content starts the permission loop
                    // again from checkPermission.
                    null -> viewModel.checkPermissions(checkPermission = true)
                    else -> getLayout(isTopCard).showMediaContent(state.content)
                }
            }
            is CardUiState.DrawingState -> {
                when (state.content) {
                    // An empty drawing opens the paint screen. When the drawing comes back,
                    // onViewCreated gives it to the top side if the top is still
                    // DrawingState(null), and otherwise to the bottom.
                    null -> viewModel.toDrawingScreen()
                    else -> getLayout(isTopCard).showMediaContent(state.content)
                }
            }
        }
    }

    internal fun showProgressBar(isShow: Boolean) {
        // The progress bar and the card group are shown in turn, never together.
        binding.pbLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.grLayoutElements.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    private fun LayoutTypePickerBinding.addOptionPickerListeners(isTopCard: Boolean) {
        optionText.setOnClickListener { viewModel.onTextOptionClicked(isTopCard) }
        optionAttachment.setOnClickListener { viewModel.onAttachmentOptionClicked(isTopCard) }
        optionDrawing.setOnClickListener { viewModel.onDrawingOptionClicked(isTopCard) }
    }

    /**
     * Dims the placeholder to 0.2 alpha under the picker options. The card takes the image view's
     * current height, which is 0 before the first layout pass.
     */
    private fun LayoutCardBuilderBinding.showContentPicker(@DrawableRes imageRes: Int) {
        pickerLayout.root.visibility = View.VISIBLE
        cardEditText.visibility = View.GONE
        cardBackgroundImage.alpha = 0.2F
        card.updateLayoutParams { height = cardBackgroundImage.height }
        cardBackgroundImage.setImageResource(imageRes)
    }

    private fun LayoutCardBuilderBinding.showMediaContent(imageUri: Uri?) {
        pickerLayout.root.visibility = View.GONE
        cardEditText.visibility = View.GONE
        cardBackgroundImage.alpha = 1.0F
        card.updateLayoutParams { height = cardBackgroundImage.height }
        // Coil loads the image asynchronously into the background view and scales it to fill the
        // view.
        Coil.imageLoader(cardBackgroundImage.context).enqueue(
            ImageRequest.Builder(cardBackgroundImage.context)
                .data(imageUri)
                .target(cardBackgroundImage)
                .scale(Scale.FILL)
                .build()
        )
    }

    private fun LayoutCardBuilderBinding.showTextContent(content: String?) {
        pickerLayout.root.visibility = View.GONE
        cardEditText.visibility = View.VISIBLE
        // setText fires the TextWatcher, so the content shown here is also sent back to the view
        // model.
        cardEditText.setText(content)
        // Focus is requested in a post so that it runs after the view made visible above is laid
        // out.
        cardEditText.post { cardEditText.requestFocus() }
    }

    /**
     * true selects the top card layout and false the bottom one.
     */
    private fun getLayout(isTopCard: Boolean) = when (isTopCard) {
        true -> binding.topCardLayout
        false -> binding.bottomCardLayout
    }

    /**
     * Each branch either reports a system answer back to the view model or shows UI. For example,
     * CheckPermissions leads to checkSelfPermission, the answer goes back to the view model, and a
     * later RequestPermission opens the system prompt.
     */
    internal fun onPermissionStateUpdated(permissionState: PermissionState) {
        when (permissionState) {
            is PermissionState.CheckPermissionRationale -> shouldShowRequestPermissionRationale(permissionState.permission).let {
                viewModel.checkPermissions(showRationale = it)
            }
            is PermissionState.RequestPermission -> permissionContract.launch(permissionState.permission)
            is PermissionState.CheckPermissions -> checkPermissions(permissionState.permission)
            is PermissionState.ShowPermissionRationale -> showPermissionRationale()
            is PermissionState.PermanentlyDenied -> showPermissionPermanentlyDeniedDialog(permissionState.permissionUi)
            // Only images are offered in the system photo picker.
            PermissionState.Granted -> mediaPickerContract.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }

    private fun checkPermissions(permission: String) {
        val isGranted = ContextCompat.checkSelfPermission(
            requireContext(), permission
        ) == PackageManager.PERMISSION_GRANTED
        // Reports whether the permission is already held and asks the view model to move on to a
        // request if needed.
        viewModel.checkPermissions(hasPermission = isGranted, requestPermission = true)
    }

    /**
     * Each listener fires only for its own button: cancel just dismisses the dialog, and OK asks
     * the view model to request the permission again.
     */
    private fun showPermissionRationale() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.permission_required)
            .setMessage(R.string.storage_permission_rationale_message)
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> DoNothing
                    DialogInterface.BUTTON_POSITIVE -> viewModel.checkPermissions(requestPermission = true)
                }
                dialog.dismiss()
            }
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> DoNothing
                    DialogInterface.BUTTON_POSITIVE -> viewModel.checkPermissions(requestPermission = true)
                }
                dialog.dismiss()
            }
            .create().show()
    }

    private fun showPermissionPermanentlyDeniedDialog(@StringRes permission: Int) {
        // Builds a URI of the form package:<this app's package name>, which the application
        // details settings screen expects.
        val uri = Uri.fromParts(PACKAGE_SCHEME, requireContext().packageName, null)
        val intent = IntentWrapper(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Intent.FLAG_ACTIVITY_NEW_TASK,
            uri
        )
        findNavController().navigate(
            toPermissionFragment(
                getString(R.string.grant_permission_argument, getString(permission)),
                getString(R.string.grant_permission_message),
                getString(R.string.manage_permissions),
                intent
            )
        )
    }

    private companion object {
        /**
         * URI scheme for the application details settings intent.
         */
        private const val PACKAGE_SCHEME = "package"
    }
}
