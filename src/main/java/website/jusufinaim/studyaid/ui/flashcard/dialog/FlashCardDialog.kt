/*
 * Shows a flash card's answer in a dialog and colours the text by correctness, taking both values
 * from navigation arguments.
 */
package website.jusufinaim.studyaid.ui.flashcard.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.DialogFlashCardBinding

class FlashCardDialog : DialogFragment() {

    /**
     * The first access parses the fragment's arguments and throws if "answer" or "is_correct" is
     * absent.
     */
    val args : FlashCardDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogFlashCardBinding.inflate(LayoutInflater.from(context))

        // A correct flag always gives green, even with an empty answer. Incorrect with text gives
        // red, and incorrect with an empty answer gives gray. For example, isCorrect=false with
        // answer="" shows the placeholder in gray.
        val colorId = when {
            args.isCorrect -> android.R.color.holo_green_dark
            !args.isCorrect && args.answer.isNotEmpty() -> android.R.color.holo_red_dark
            else -> android.R.color.darker_gray
        }

        val text = args.answer.ifEmpty { getString(R.string.no_answer_provided) }

        binding.flashCardTextView.text = text
        binding.flashCardTextView.setTextColor(ContextCompat.getColor(requireContext(), colorId))

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()

        // The title area is removed and the window background is made transparent, so only the
        // inflated layout's own background shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

}
