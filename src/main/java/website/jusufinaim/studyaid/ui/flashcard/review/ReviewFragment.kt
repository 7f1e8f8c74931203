/*
 * Shows one reviewed flashcard at a time: the card's front and back content plus the user's
 * answer, taken from the view model's UI state. The binding is built in onCreateView, and
 * onViewCreated then collects non-null states, sending answer states to showReviewAnswerUi and the
 * completed state to showReviewCompletedUi. Tapping either bottom card opens a flash card dialog
 * with that card's current text. The end button moves to the next answer until a state reports no
 * next one, after which it pops back.
 */
package website.jusufinaim.studyaid.ui.flashcard.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_REVIEW_ANSWERS
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.FragmentReviewBinding
import website.jusufinaim.studyaid.util.ViewModelFactory

class ReviewFragment : DaggerFragment() {
    private var _binding: FragmentReviewBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, because _binding is
     * only set in that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<ReviewViewModel> { factory }

    private val args: ReviewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        _binding = FragmentReviewBinding.inflate(inflater, container, false).apply {
            appBarLayout.toolbar.setupWithNavController(findNavController())
            appBarLayout.toolbar.title = args.categoryName
            // The start card passes true and the end card passes false, each with the text that
            // card shows when it is tapped.
            cvBottomCardStart.setOnClickListener {
                val direction = ReviewFragmentDirections.toFlashCardDialog(
                    tvBottomCardStart.text.toString(),
                    true
                )
                findNavController().navigate(direction)
            }
            cvBottomCardEnd.setOnClickListener {
                val direction = ReviewFragmentDirections.toFlashCardDialog(
                    tvBottomCardEnd.text.toString(),
                    false
                )
                findNavController().navigate(direction)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when it
            // stops, so no state is drawn into a binding that has been cleared.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.filterNotNull().collect { state ->
                    when (state) {
                        is ReviewUiState.Answer -> showReviewAnswerUi(state)
                        ReviewUiState.Completed -> {
                            showReviewCompletedUi()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the flash card dialog logs the screen again.
        viewModel.logAction(SCREEN_REVIEW_ANSWERS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the destroyed view hierarchy, while the fragment itself
        // may outlive it on the back stack.
        _binding = null
    }

    private fun showReviewAnswerUi(state: ReviewUiState.Answer) {
        showContent(true, state.card.topSide)
        showContent(false, state.card.backSide)
        binding.tvBottomCardEnd.text = state.answer
        binding.endButton.apply {
            setText(R.string.next_card)
            setOnClickListener { viewModel.nextAnswer() }
        }
        // The last answer still shows its content, but the end button is switched to done instead
        // of next.
        if (!state.hasNext) {
            showReviewCompletedUi()
        }
    }

    private fun showReviewCompletedUi() {
        binding.endButton.apply {
            setText(R.string.done)
            setOnClickListener { findNavController().popBackStack() }
        }
    }

    /**
     * The top side fills the top card, and the back side fills the bottom start card.
     */
    private fun showContent(isTopCard: Boolean, cardContent: CardContent) {
        val imageView =
            if (isTopCard) binding.topCardBackgroundImage
            else binding.bottomCardLeftBackgroundImage
        val textView =
            if (isTopCard) binding.tvTopCard
            else binding.tvBottomCardStart
        // Reset runs first so content from the previous card does not linger, for example old text
        // staying visible when a text card is followed by a drawing.
        resetCardView(textView, imageView)
        when (cardContent.type) {
            ContentType.TEXT -> textView.setCardText(cardContent.data)
            ContentType.ATTACHMENT, ContentType.DRAWING -> imageView.setCardImage(cardContent.data)
        }
    }

    private fun ImageView.setCardImage(image: String) {
        // Brings the image back to full opacity from the dimmed placeholder, and Coil then
        // replaces the placeholder asynchronously once the image loads.
        alpha = 1f
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context)
                .data(image)
                .target(this)
                .scale(Scale.FIT)
                .build()
        )
    }

    private fun TextView.setCardText(content: String) {
        text = content
    }

    private fun resetCardView(textView: TextView, imageView: ImageView) {
        textView.text = null
        // The placeholder at 0.2 alpha shows whenever the card holds text, or until an image
        // finishes loading.
        imageView.setImageResource(R.drawable.self_study)
        imageView.alpha = 0.2f
    }
}
