/*
 * Builds a Material alert dialog from navigation arguments and adds a title, message or confirm
 * button only when the matching argument is not -1. When argNavigateTo is also set, the confirm
 * button first pops the back stack back to that destination and then dismisses the dialog.
 */
package website.jusufinaim.studyaid.ui.dialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class InfoDialogFragment : DialogFragment() {
    private val args by navArgs<InfoDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireContext())

        if (args.argTitle != -1)
            builder.setTitle(args.argTitle)

        if (args.argMessage != -1)
            builder.setMessage(args.argMessage)

        if (args.argButtonConfirmation != -1)
            builder.setPositiveButton(args.argButtonConfirmation) { _, _ ->
                if (args.argNavigateTo != -1) {
                    // Passing false as the inclusive flag keeps the target destination on the
                    // stack and removes only what sits above it.
                    findNavController().popBackStack(args.argNavigateTo, false)
                }

                dismiss()
            }

        // The dialog is not cancelable, so back presses and outside touches do not close it, and
        // no button is added if argButtonConfirmation is -1.
        return builder.setCancelable(false).create()
    }
}
