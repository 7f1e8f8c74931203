/*
 * Shows the flash cards of one category as two stacked card views, flipping between them with two
 * inflated animators and filling each side with text or an image. onCreateView inflates the
 * binding and the animators, and onViewCreated then wires the clicks and the observers.
 * onDestroyView clears the binding. The view model drives the screen: it emits flip events,
 * loading state, dialog requests and the current card, and the click handlers only call back into
 * it. The same two animators serve both cards, and their targets are swapped on every flip.
 */
package website.jusufinaim.studyaid.ui.flashcard.play

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import coil.load
import coil.size.Scale
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_PLAY_FLASH_CARDS
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.data.EventObserver
import website.jusufinaim.studyaid.databinding.FragmentPlayFlashCardBinding
import website.jusufinaim.studyaid.ui.dialog.InfoDialogFragmentArgs

class PlayFlashCardFragment : DaggerFragment() {

    private val args: PlayFlashCardFragmentArgs by navArgs()

    @Inject
    lateinit var factory: PlayFlashCardViewModel.AssistedFactory

    /**
     * Built through a factory that pairs the injected assisted factory with the category id taken
     * from the navigation arguments.
     */
    private val viewModel: PlayFlashCardViewModel by viewModels {
        PlayFlashCardViewModel.Factory(factory, args.categoryId)
    }

    private var _binding: FragmentPlayFlashCardBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Both sets are reused for every flip, and each flip sets their targets again before starting
     * them.
     */
    private lateinit var frontAnimation: AnimatorSet
    private lateinit var backAnimation: AnimatorSet

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): ConstraintLayout {
        _binding = FragmentPlayFlashCardBinding.inflate(inflater, container, false)
        frontAnimation =
                AnimatorInflater.loadAnimator(context, R.animator.front_animation) as AnimatorSet
        backAnimation =
                AnimatorInflater.loadAnimator(context, R.animator.back_animation) as AnimatorSet
        binding.appBarLayout.toolbar.setupWithNavController(findNavController())
        binding.appBarLayout.toolbar.title = getString(R.string.practice)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the info dialog logs the screen again.
        viewModel.logState(SCREEN_PLAY_FLASH_CARDS)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        val scale = resources.displayMetrics.density
        // Scaling by density keeps the 3D flip looking alike across screens; at density 3 the
        // distance is 24000.
        binding.cvFirstCard.cameraDistance = 8000 * scale
        binding.cvSecondCard.cameraDistance = 8000 * scale
        // Only the second card takes clicks; the view model decides whether a flip event follows.
        binding.cvSecondCard.setOnClickListener { viewModel.flipCard(false) }
        binding.btNext.setOnClickListener { viewModel.prepareNextCard() }
        setLayoutParams(
                binding.topBackgroundImageView,
                binding.topBackgroundImageView.layoutParams)
        // The back image takes its height from the top image's params, so both sides end up the
        // same height.
        setLayoutParams(
                binding.backBackgroundImageView,
                binding.topBackgroundImageView.layoutParams)
    }

    private fun initObservers() {
        viewModel.changeCardSideAndNotifyLiveData.observe(viewLifecycleOwner, EventObserver {
            // The event is a pair: first picks the flip direction, and second says whether
            // animationEnd is reported once the flip finishes.
            if (it.first) {
                frontAnimation.doOnEnd { animator ->
                    if (it.second) viewModel.animationEnd()
                    // doOnEnd adds a new listener on each flip, so removing the listeners here
                    // stops old ones from piling up and reporting animationEnd again.
                    animator.removeAllListeners()
                }
                frontAnimation.setTarget(binding.cvSecondCard)
                backAnimation.setTarget(binding.cvFirstCard)
                backAnimation.start()
                frontAnimation.start()
            } else {
                backAnimation.doOnEnd { animator ->
                    if (it.second) viewModel.animationEnd()
                    animator.removeAllListeners()
                }
                frontAnimation.setTarget(binding.cvFirstCard)
                backAnimation.setTarget(binding.cvSecondCard)
                frontAnimation.start()
                backAnimation.start()
            }
        })

        viewModel.showProgressBarLiveData.observe(viewLifecycleOwner, EventObserver {
            // While loading, the progress bar shows and the card group is hidden; false reverses
            // both.
            binding.pbLoading.isVisible = it
            binding.group.isGone = it
        })

        viewModel.dialogConfirmationData.observe(viewLifecycleOwner, EventObserver {
            // The view model's title, message, button text and destination are passed to the info
            // dialog as its arguments bundle.
            findNavController().navigate(
                    R.id.navigation_info_dialog_fragment,
                    InfoDialogFragmentArgs(
                            it.title,
                            it.message,
                            it.buttonConfirmation,
                            it.navigateTo
                    ).toBundle())
        })

        // Each side is first reset to a faded placeholder with no text and then filled. An image
        // side raises its alpha to 1, while a text side keeps the placeholder at 0.2 behind the
        // text.
        viewModel.flashCardModelLiveData.observe(viewLifecycleOwner) {
            resetCardView(true)
            when (it.topSide.type) {
                ContentType.ATTACHMENT -> setImage(
                        binding.topBackgroundImageView, it.topSide.data)
                ContentType.DRAWING -> setImage(
                        binding.topBackgroundImageView, it.topSide.data)
                ContentType.TEXT -> setText(true, it.topSide.data)
            }
            resetCardView(false)
            when (it.backSide.type) {
                ContentType.ATTACHMENT -> setImage(
                        binding.backBackgroundImageView, it.backSide.data)
                ContentType.DRAWING -> setImage(
                        binding.backBackgroundImageView, it.backSide.data)
                ContentType.TEXT -> setText(false, it.backSide.data)
            }
        }
    }

    private fun setLayoutParams(imageView: ImageView, layoutParams: ViewGroup.LayoutParams) {
        with(imageView) {
            // Equal max and min heights pin the image to the given height.
            maxHeight = layoutParams.height
            minimumHeight = layoutParams.height
            // The copied params are of the FrameLayout type, replacing the view's own params.
            this.layoutParams = FrameLayout.LayoutParams(layoutParams)
        }
    }

    private fun setImage(imageView: ImageView, image: String) {
        imageView.alpha = 1f
        imageView.load(image) {
            // Coil loads the string source and scales it to fit within the view.
            scale(Scale.FIT)
        }
    }

    private fun setText(isTopCard: Boolean, content: String) {
        if (isTopCard) binding.tvFirstCard.text = content
        else binding.tvSecondCard.text = content
    }

    private fun resetCardView(isTopCard: Boolean) {
        val backgroundImageView =
                if (isTopCard) binding.topBackgroundImageView else binding.backBackgroundImageView
        val tvCard =
                if (isTopCard) binding.tvFirstCard else binding.tvSecondCard
        // Each side has its own placeholder drawable, shown faded while that side holds text.
        val drawableRes =
                if (isTopCard) R.drawable.self_study else R.drawable.woman_studying
        with(tvCard) {
            text = null
        }
        with(backgroundImageView) {
            setImageResource(drawableRes)
            alpha = 0.2f
        }
    }
}
