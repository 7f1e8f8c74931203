/*
 * Supplies the shared flash card building screen with a view model tied to a category id and a
 * flash card id from the navigation arguments, and with the directions it uses to open the drawing
 * and permission screens.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.edit

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import website.jusufinaim.studyaid.data.IntentWrapper
import website.jusufinaim.studyaid.ui.flashcard.design.BuildFlashCardFragment

/**
 * Screen for editing a flash card made of a top and a bottom card.
 */
class EditFlashCardFragment : BuildFlashCardFragment() {

    @Inject
    lateinit var factory: EditFlashCardViewModel.AssistedFactory
    private val args: EditFlashCardFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so the injected factory and the navigation arguments must be
     * available before anything reads it.
     */
    override val viewModel: EditFlashCardViewModel by viewModels {
        EditFlashCardViewModel.Factory(factory, args.categoryId, args.flashCardId)
    }

    override fun toDrawingFragment() = EditFlashCardFragmentDirections.toDrawingFragment()

    override fun toPermissionFragment(title: String, message: String, button: String, intent: IntentWrapper) =
        EditFlashCardFragmentDirections.toPermissionFragment(title, message, button, intent)
}
