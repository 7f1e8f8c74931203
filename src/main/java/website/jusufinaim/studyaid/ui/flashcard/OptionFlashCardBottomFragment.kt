/*
 * Shows a bottom sheet of actions for one flash-card category: quiz, practice, edit cards, create
 * a card, or delete the category. Dagger fills the injected fields in onAttach, and the view model
 * is built from that factory and scoped to the host activity, so it outlives the sheet. The
 * navigation arguments decide which options are visible. Each option's click handler logs an
 * analytics action, then either navigates to the matching destination and dismisses the sheet, or,
 * for delete, dismisses and asks the view model to delete.
 */
package website.jusufinaim.studyaid.ui.flashcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_ACTION
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_BOTTOM_CARD_OPTIONS
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_DELETE_CATEGORY
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_CREATE_CARD
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_EDIT_FLASH_CARD
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_PLAY
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_QUIZ
import website.jusufinaim.studyaid.databinding.FragmentOptionFlashCardBottomBinding
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesViewModel
import website.jusufinaim.studyaid.util.ViewModelFactory

class OptionFlashCardBottomFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    /**
     * Returned by androidInjector(), so fragments hosted by this one can be injected through it.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentOptionFlashCardBottomBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    private val args: OptionFlashCardBottomFragmentArgs by navArgs()

    /**
     * Resolved lazily on first access, in onViewCreated, which runs after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: ListCategoriesViewModel by activityViewModels { viewModelFactory }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any later lifecycle
        // step can read the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = FragmentOptionFlashCardBottomBinding.inflate(inflater, container, false).apply {
        // The binding is kept for setUpViews, and its root is returned. Passing false leaves
        // attaching the view to the fragment manager.
        _binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so recreating the view logs the screen again.
        viewModel.logState(SCREEN_BOTTOM_CARD_OPTIONS)
        setUpViews()
    }

    private fun setUpViews() {
        binding.apply {
            // With hasCards false, which is the argument default, only create and delete remain
            // visible, since quiz, practice and edit need existing cards.
            quizTextView.visibility = if (args.hasCards) VISIBLE else GONE
            practiceTextView.visibility = if (args.hasCards) VISIBLE else GONE
            tvEdit.visibility = if (args.hasCards) VISIBLE else GONE
            quizTextView.setOnClickListener {
                viewModel.logAction(SCREEN_BOTTOM_CARD_OPTIONS, mapOf(EVENT_ACTION to VALUE_TO_QUIZ))
                // Quiz is the only destination that also receives the category name. The others
                // get only the id.
                navigateTo(
                    OptionFlashCardBottomFragmentDirections.toQuizFragment(
                        args.categoryName,
                        args.categoryId
                    )
                )
                dismiss()
            }
            practiceTextView.setOnClickListener {
                viewModel.logAction(SCREEN_BOTTOM_CARD_OPTIONS, mapOf(EVENT_ACTION to VALUE_TO_PLAY))
                navigateTo(OptionFlashCardBottomFragmentDirections.toPlayFragment(args.categoryId))
                dismiss()
            }
            tvEdit.setOnClickListener {
                viewModel.logAction(SCREEN_BOTTOM_CARD_OPTIONS, mapOf(EVENT_ACTION to VALUE_TO_EDIT_FLASH_CARD))
                navigateTo(OptionFlashCardBottomFragmentDirections.toListFlashCard(args.categoryId))
                dismiss()
            }
            tvCreate.setOnClickListener {
                viewModel.logAction(SCREEN_BOTTOM_CARD_OPTIONS, mapOf(EVENT_ACTION to VALUE_TO_CREATE_CARD))
                navigateTo(OptionFlashCardBottomFragmentDirections.toBuildFlashCard(args.categoryId))
                dismiss()
            }
            deleteTextView.setOnClickListener {
                viewModel.logAction(SCREEN_BOTTOM_CARD_OPTIONS, mapOf(EVENT_ACTION to VALUE_DELETE_CATEGORY))
                // Unlike the other options, delete does not navigate; the sheet just closes. It is
                // dismissed first, so closing it cannot also close an error dialog the delete opens.
                dismiss()
                viewModel.deleteCategory(args.categoryId)
            }
        }
    }

    /**
     * Navigates with the controller that hosts this sheet. The action in navDirections must be
     * reachable from the current destination, or navigate throws.
     */
    fun navigateTo(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on, so the binding is released to avoid
        // holding destroyed views.
        _binding = null
    }
}
