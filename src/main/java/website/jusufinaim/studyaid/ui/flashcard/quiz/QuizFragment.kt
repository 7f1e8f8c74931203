/*
 * Runs a timed flashcard quiz screen for one category. It renders quiz states collected from
 * QuizViewModel, sends typed or skipped answers back to it, and logs actions and states through
 * that same view model. The view model is built from the injected factory plus the category id
 * from the navigation arguments, and the view binding is valid only between onCreateView and
 * onDestroyView. A finished state carries the score and question count on to the result screen,
 * while dialog events from the view model open an info dialog.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_ACTION
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_PROVIDED_ANSWER
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_SCORE
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_QUIZ
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_CHECK_ANSWER
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_FINISH_QUIZ
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_PREPARE_NEXT_QUESTION
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_SKIP_QUESTION
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TESTING
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.data.EventObserver
import website.jusufinaim.studyaid.databinding.FragmentQuizBinding
import website.jusufinaim.studyaid.ui.dialog.DialogView
import website.jusufinaim.studyaid.ui.dialog.InfoDialogFragmentArgs

class QuizFragment : DaggerFragment() {

    private var _binding: FragmentQuizBinding? = null

    /**
     * Non-null accessor over _binding that throws if read before onCreateView or after
     * onDestroyView, so it may only be used while the view exists.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: QuizModule.AssistedFactory
    /**
     * Created lazily on first access, which also reads args, so the category id from navigation
     * decides which view model instance is built.
     */
    private val viewModel by viewModels<QuizViewModel> {
        QuizViewModel.Factory(viewModelFactory, args.categoryId)
    }

    private val args: QuizFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Passing false leaves attaching the inflated layout to the container to the fragment
        // machinery.
        _binding = FragmentQuizBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.toolbar.setupWithNavController(findNavController())
        binding.appBarLayout.toolbar.title = args.categoryName

        // Submits whatever is typed on the bottom card, logging the raw answer text alongside the
        // check action.
        binding.endButton.setOnClickListener {
            val answer = binding.etBottomCard.text.toString()
            viewModel.logAction(SCREEN_QUIZ, mapOf(
                EVENT_ACTION to VALUE_CHECK_ANSWER,
                EVENT_PROVIDED_ANSWER to answer
            ))
            viewModel.checkAnswer(answer)
        }

        // Skipping reuses the checkAnswer path with an empty string instead of a separate call.
        binding.startButton.setOnClickListener {
            viewModel.logAction(SCREEN_QUIZ, mapOf(EVENT_ACTION to VALUE_SKIP_QUESTION))
            viewModel.checkAnswer("")
        }

        initObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logState(SCREEN_QUIZ)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment holds no reference after they are destroyed; any
        // later binding access throws.
        _binding = null
    }

    private fun initObservers() {
        // Launching in the view lifecycle scope cancels collection once the view is destroyed, and
        // repeatOnLifecycle restarts it on each start and stops it on stop, so binding is only
        // touched while views exist.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    Timber.d(uiState::class.simpleName.toString())
                    when (uiState) {
                        is QuizUiState.Testing -> showTestingUi(uiState)
                        QuizUiState.PrepareNextQuestion -> showPrepareNextQuestionUi()
                        QuizUiState.Loading -> {
                            // Only the spinner is shown here; showPrepareNextQuestionUi hides it
                            // again.
                            binding.loadingProgressBar.visibility = View.VISIBLE
                        }
                        // On timeout, submit whatever has been typed so far
                        QuizUiState.Timeout -> viewModel.checkAnswer(binding.etBottomCard.text.toString())
                        is QuizUiState.FinishTest -> finishTest(uiState)
                    }
                }
            }
        }

        // Each event opens the info dialog, packing the DialogView's title, message, confirmation
        // text and navigateTo into InfoDialogFragmentArgs.
        viewModel.dialogConfirmationData.observe(viewLifecycleOwner, EventObserver<DialogView> {
            findNavController().navigate(
                R.id.navigation_info_dialog_fragment,
                InfoDialogFragmentArgs(it.title, it.message, it.buttonConfirmation, it.navigateTo).toBundle()
            )
        })
    }

    /**
     * Shows the card's top side and updates the countdown. For example, max 30 and elapsed 12 show
     * "18" remaining with the bar at 12 of 30; max is set before progress so the bar does not
     * clamp the new value against an older max.
     */
    private fun showTestingUi(state: QuizUiState.Testing) {
        viewModel.logState(SCREEN_QUIZ, mapOf(EVENT_ACTION to VALUE_TESTING))
        showContent(state.card.topSide)

        binding.remainingTimeProgressBar.max = state.max
        binding.remainingTimeTextView.text = (state.max - state.elapsed).toString()
        binding.remainingTimeProgressBar.progress = state.elapsed
    }

    /**
     * Attachments and drawings both load through Coil into the same background image; any other
     * type leaves the card unchanged.
     */
    private fun showContent(cardContent: CardContent) {
        when (cardContent.type) {
            ContentType.TEXT -> setCardText(cardContent.data)
            ContentType.ATTACHMENT -> { setCardImage(binding.firstCardBackground, cardContent.data) }
            ContentType.DRAWING -> { setCardImage(binding.firstCardBackground, cardContent.data) }
            else -> {}
        }
    }
    /**
     * Hides the loading spinner, reveals the question and countdown groups and clears the previous
     * answer.
     */
    private fun showPrepareNextQuestionUi() {
        viewModel.logState(SCREEN_QUIZ, mapOf(EVENT_ACTION to VALUE_PREPARE_NEXT_QUESTION))
        binding.loadingProgressBar.visibility = View.GONE
        binding.questionGroup.visibility = View.VISIBLE
        binding.countingGroup.visibility = View.VISIBLE
        binding.etBottomCard.setText(null)
    }

    /**
     * The score is logged as "score/questions", for example "7/10", before navigating with the
     * same values.
     */
    private fun finishTest(state: QuizUiState.FinishTest) {
        viewModel.logState(SCREEN_QUIZ, mapOf(
            EVENT_ACTION to VALUE_FINISH_QUIZ,
            EVENT_SCORE to "${state.score}/${state.questions}"
        ))
        findNavController().navigate(
            QuizFragmentDirections.toResultFragment(state.score, state.questions, args.categoryId, args.categoryName)
        )
    }

    /**
     * resetCardView first restores the placeholder at 0.2 alpha, then alpha goes to 1 while Coil
     * loads the content asynchronously, scaled to fit the view.
     */
    private fun setCardImage(imageView: ImageView, content: String) {
        resetCardView()
        imageView.also {
            it.alpha = 1f
            Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context).apply {
                data(content)
                target(it)
                scale(Scale.FIT)
            }.build())
        }
    }

    /**
     * Text cards keep the dimmed placeholder image behind the text.
     */
    private fun setCardText(content: String) {
        resetCardView()
        binding.tvTopCard.text = content
    }

    /**
     * Clears both text and image so the previous card's content does not linger under the next
     * one.
     */
    private fun resetCardView() {
        binding.tvTopCard.text = null
        binding.firstCardBackground.setImageResource(R.drawable.self_study)
        binding.firstCardBackground.alpha = 0.2f
    }
}
