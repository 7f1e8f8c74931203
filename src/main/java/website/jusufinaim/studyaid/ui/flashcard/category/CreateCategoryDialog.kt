/*
 * Shows a dialog for naming a new flashcard category and picking its background image, then hands
 * both to the activity-scoped ListCategoriesViewModel. onCreateDialog builds the dialog from the
 * navigation arguments, an optional image URI and an optional name, which prefill the image view
 * and the text field. setListeners wires the controls. Confirming dismisses the dialog, logs an
 * analytics event and calls createCategory on the view model. The attach button logs an action and
 * navigates to the image chooser, passing along the typed name. The binding is inflated before any
 * listener or builder reads it.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_ACTION
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_CATEGORY_BACKGROUND
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_CATEGORY_DIFFICULTY
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_CATEGORY_NAME
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_CREATE_CATEGORY
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_IMAGE_PICKER
import website.jusufinaim.domain.flashcard.model.Difficulty
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.DialogCreateCategoryBinding
import website.jusufinaim.studyaid.util.drawableResIdToUri
import website.jusufinaim.studyaid.util.ViewModelFactory

class CreateCategoryDialog : DaggerAppCompatDialogFragment() {

    private var _binding: DialogCreateCategoryBinding? = null
    /**
     * Throws NullPointerException if read before onCreateDialog assigns _binding; every use in
     * this class happens after that assignment.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Scoped to the hosting activity, so other fragments of that activity asking for
     * ListCategoriesViewModel through the same factory get this instance; factory must be injected
     * before the first read in onCreateDialog.
     */
    private val viewModel: ListCategoriesViewModel by activityViewModels { factory }
    private val args: CreateCategoryDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.logState(SCREEN_CREATE_CATEGORY)
        _binding = DialogCreateCategoryBinding.inflate(LayoutInflater.from(context))

        // With an image_uri argument the string is parsed directly; without one the woman_studying
        // drawable is turned into a resource URI, so categoryUri is never null.
        val categoryUri =
            if (args.imageUri != null) {
                Uri.parse(args.imageUri ?: "")
                    ?: R.drawable.woman_studying.drawableResIdToUri(
                        resources = resources
                    )
            } else R.drawable.woman_studying.drawableResIdToUri(
                resources = resources
            )

        val categoryName = args.categoryName ?: ""

        // Listeners are attached before setText below, so the text watcher runs for the prefilled
        // name and sets the positive button's enabled state from it.
        setListeners(categoryUri)
        binding.apply {
            containerImageView.setImageURI(categoryUri)
            this.categoryNameEditText.setText(categoryName)
        }

        // API 23 and lower get a dialog whose view is set after create() and whose window
        // background is left as is.
        return if (Build.VERSION.SDK_INT <= 23) createDialogBelowM() else createDialog()
    }

    /**
     * Only used up to Marshmallow (API <= 23)
     */
    private fun createDialogBelowM(): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext()).create().apply {
            // The no-title feature is requested before the dialog is shown, which window features
            // require.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            setView(binding.root)
        }
    }

    private fun createDialog(): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create().apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Clears the default window background so only the inflated layout is drawn.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    private fun setListeners(imageUri: Uri) {
        binding.negativeButton.setOnClickListener { dismiss() }

        binding.positiveButton.setOnClickListener {
            // Dismissed first, so this dialog leaves the back stack before an error dialog from the
            // save can open above it; the edit text stays readable until the dialog is destroyed.
            dismiss()
            createCategory(imageUri)
        }

        binding.categoryNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty name, even a single letter, enables saving; clearing the field
                // disables it again.
                binding.positiveButton.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }
        })

        binding.attachButton.setOnClickListener {
            viewModel.logAction(SCREEN_CREATE_CATEGORY, mapOf(
                    EVENT_ACTION to VALUE_TO_IMAGE_PICKER
            ))
            // The text typed so far is sent as the category_name argument of the navigation
            // action.
            findNavController().navigate(
                CreateCategoryDialogDirections.toImageChooserFragment(
                    binding.categoryNameEditText.text?.toString()
                )
            )
        }
    }

    private fun createCategory(imageUri: Uri) {
        val name = binding.categoryNameEditText.text.toString()
        val background = imageUri.pathSegments.lastOrNull() ?: ""
        val categoryCreationDetails = mapOf(
                EVENT_CATEGORY_NAME to name,
                EVENT_CATEGORY_BACKGROUND to background,
                EVENT_CATEGORY_DIFFICULTY to Difficulty.EASY.name
        )
        viewModel.logAction(SCREEN_CREATE_CATEGORY, categoryCreationDetails)

        // The view model receives the full URI string, not the single segment logged above.
        viewModel.createCategory(name, imageUri.toString())
    }

}
