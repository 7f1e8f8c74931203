package website.jusufinaim.studyaid.ui.flashcard.design.create

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import website.jusufinaim.studyaid.data.IntentWrapper
import website.jusufinaim.studyaid.ui.flashcard.design.BuildFlashCardFragment

/**
 * Screen for creating a flash card made of a top and a bottom card in the category passed as
 * argument.
 */
class CreateFlashCardFragment : BuildFlashCardFragment() {

    @Inject
    lateinit var factory: CreateFlashCardViewModel.AssistedFactory
    private val args: CreateFlashCardFragmentArgs by navArgs()
    override val viewModel: CreateFlashCardViewModel by viewModels {
        // The view model is created for the category passed as navigation argument.
        CreateFlashCardViewModel.Factory(factory, args.categoryId)
    }

    override fun toDrawingFragment() = CreateFlashCardFragmentDirections.toDrawingFragment()

    override fun toPermissionFragment(title: String, message: String, button: String, intent: IntentWrapper) =
        CreateFlashCardFragmentDirections.toPermissionFragment(title, message, button, intent)
}
