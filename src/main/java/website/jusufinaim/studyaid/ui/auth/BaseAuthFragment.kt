/*
 * Gives every auth fragment shared handling of two one-shot events from its view model. One hides
 * the soft keyboard. The other opens an info dialog through navigation, passing the title, message
 * and confirmation label as arguments. Subclasses supply the view model.
 */
package website.jusufinaim.studyaid.ui.auth

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.authentication.BaseAuthenticationViewModel
import website.jusufinaim.studyaid.data.EventObserver
import website.jusufinaim.studyaid.ui.dialog.InfoDialogFragmentArgs
import website.jusufinaim.studyaid.util.hideKeyboard
import website.jusufinaim.studyaid.util.ViewModelFactory

abstract class BaseAuthFragment<T: BaseAuthenticationViewModel> : DaggerFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so the observers go away when the fragment's view is
        // destroyed rather than the fragment itself.
        viewModel.softKeyboardLiveData.observe(viewLifecycleOwner, EventObserver { hideKeyboard(context, view) })
        viewModel.dialogConfirmationData.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.navigation_info_dialog, InfoDialogFragmentArgs(it.title, it.message, it.buttonConfirmation).toBundle())
        })
    }

    internal abstract val viewModel: T

}
