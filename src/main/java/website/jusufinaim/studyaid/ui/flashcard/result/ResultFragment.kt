/*
 * Shows the result of a flashcard session. The view model is built from the navigation arguments
 * through an injected assisted factory, and two flows are collected while the view is at least
 * STARTED. UI state switches between a loading spinner and a filled screen, and navigation events
 * go straight to the nav controller. A filled screen sets the texts, shows or hides the optional
 * buttons and draws a two-slice pie chart of correct versus wrong answers. The binding exists only
 * between onCreateView and onDestroyView, so every UI helper must run inside that window.
 */
package website.jusufinaim.studyaid.ui.flashcard.result

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.color.MaterialColors
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.launch
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.FragmentResultBinding
import website.jusufinaim.studyaid.ui.flashcard.result.data.ResultUiState
import website.jusufinaim.studyaid.ui.flashcard.result.data.SummaryMessage
import website.jusufinaim.studyaid.ui.flashcard.result.util.PercentFormatter
import javax.inject.Inject

class ResultFragment : DaggerFragment() {

  private var _binding: FragmentResultBinding? = null
  /**
   * Throws IllegalStateException if read while _binding is null, such as after onDestroyView.
   */
  private val binding get() = checkNotNull(_binding)

  @Inject lateinit var factory: ResultViewModel.AssistedFactory

  /**
   * This lambda runs on the first access to viewModel, so the injected factory and the navigation
   * arguments must both be ready by then.
   */
  private val viewModel by viewModels<ResultViewModel> {
    ResultViewModel.Factory(factory, navArgs<ResultFragmentArgs>().value)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = FragmentResultBinding.inflate(inflater, container, false)
    view.appBarLayout.toolbar.setupWithNavController(findNavController())
    _binding = view
    return view.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUi()
    initObservers()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding lets the destroyed view hierarchy be released while the fragment itself
    // lives on.
    _binding = null
  }

  private fun initUi() {
    binding.apply {
      startButton.setOnClickListener { viewModel.onStartButtonClick() }
      endButton.setOnClickListener { viewModel.onEndButtonClick() }
      resultChart.apply {
        isDrawHoleEnabled = true
        description.isEnabled = false
        extraBottomOffset = 1f
        extraLeftOffset = 1f
        extraRightOffset = 1f
        extraTopOffset = 1f
        dragDecelerationFrictionCoef = 0.95f
        this.isHighlightPerTapEnabled = true
        setUsePercentValues(true)
        setHoleColor(Color.TRANSPARENT)
        setTransparentCircleColor(
          MaterialColors.getColor(this, R.attr.colorPrimaryContainer)
        )
        setDrawCenterText(false)
      }
    }
  }

  private fun initObservers() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below STARTED and restarted on return, so the
      // latest state is collected again each time.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect { uiState ->
          when (uiState) {
            ResultUiState.Loading -> showLoadingUi(true)
            is ResultUiState.Data -> showUiData(uiState)
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Navigation runs only while the view is started, so the nav controller is not asked to
        // navigate from a stopped screen.
        viewModel.navigationEvents.collect { findNavController().navigate(it) }
      }
    }
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal fun showLoadingUi(show: Boolean) {
    binding.apply {
      // The content group and the progress bar are always set opposite to each other.
      uiItemsGroup.isVisible = !show
      progressBar.isVisible = show
    }
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal fun showUiData(data: ResultUiState.Data) {
    binding.apply {
      showLoadingUi(false)
      appBarLayout.toolbar.title = data.toolbarText
      congratulationsTextView.setText(data.headline)
      categoryCompletedTextView.text =
        getString(data.subtitle.stringResource, *data.subtitle.arguments)
      scoreTextView.text = getString(data.score.stringResource, *data.score.arguments)
      summaryTextView.text = when (val summary = data.summary) {
        is SummaryMessage.StringMessage -> getString(summary.stringRes)
        is SummaryMessage.StringArray -> resources.getStringArray(summary.arrayRes).random()
      }

      // Both branches set visibility explicitly, so a button hidden by an earlier state shows
      // again when its text returns.
      data.startButton?.let {
        startButton.isVisible = true
        startButton.setText(it)
      } ?: run {
        startButton.isVisible = false
      }

      data.endButton?.let {
        endButton.isVisible = true
        endButton.setText(it)
      } ?: run {
        endButton.isVisible = false
      }

      // chartData gives the correct-answer count first and the total number of questions second.
      val (score, questions) = data.chartData

      resultChart.data = createData(score, questions)
      // The animation replays on every Data emission.
      resultChart.animateY(1400, Easing.EaseInOutQuad)

      resultChart.legend.apply {
        textSize = 12f
        textColor = MaterialColors.getColor(resultChart, R.attr.colorOnSurface)
      }

      resultChart.invalidate()
    }
  }

  /**
   * Builds a correct slice and a wrong slice, where wrong is questions minus score. For example,
   * score 7 and questions 10 give values 7 and 3, which the chart shows as 70% and 30% because
   * percent values are enabled.
   */
  private fun createData(score: Int, questions: Int): PieData {
    val dataValues = mutableListOf<PieEntry>()

    PieEntry(score.toFloat(), getString(R.string.correct_answers)).also {
      dataValues.add(it)
    }

    PieEntry((questions - score).toFloat(), getString(R.string.wrong_answers)).also {
      dataValues.add(it)
    }

    val dataSet = PieDataSet(dataValues, "")
    dataSet.sliceSpace = 3f
    dataSet.selectionShift = 5f

    // Theme colours are read at call time in slice order: primary for correct answers and accent
    // for wrong answers.
    val colors = intArrayOf(
      MaterialColors.getColor(binding.root, R.attr.colorPrimary),
      MaterialColors.getColor(binding.root, R.attr.colorAccent)
    )

    dataSet.setColors(*colors)

    return PieData(dataSet).also {
      it.setValueFormatter(PercentFormatter())
      it.setValueTextSize(14f)
      it.setValueTextColor(Color.WHITE)
      it.setValueTypeface(Typeface.SANS_SERIF)
    }
  }
}
