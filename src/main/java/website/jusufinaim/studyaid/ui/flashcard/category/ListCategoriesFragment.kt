/*
 * Shows the flashcard categories in a list, with a button to create one and a toolbar menu leading
 * to settings. The view model is shared with the hosting activity. A view binding is built in
 * onCreateView, listeners and LiveData observers are attached in onViewCreated, and each resume
 * logs the screen and reloads the categories. The observers switch between the progress bar, the
 * empty message and the list, and turn view-model events into navigation calls. A result from the
 * image chooser opens the create-category dialog with the chosen image and name.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.shape.MaterialShapeDrawable
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_ACTION
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_AVAILABLE_CARDS
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_AVAILABLE_CATEGORIES
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_LIST_CATEGORIES
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_CREATE_CATEGORY
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_SETTINGS
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.data.EventObserver
import website.jusufinaim.studyaid.databinding.FragmentListCategoriesBinding
import website.jusufinaim.studyaid.ui.dialog.InfoDialogFragmentArgs
import website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserFragment
import website.jusufinaim.studyaid.util.ViewModelFactory

/**
 * [Fragment] that lists the available flashcard categories
 */
class ListCategoriesFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * activityViewModels scopes the view model to the activity, so its state outlives this
     * fragment's view and is shared with any fragment of that activity that asks for the same
     * type.
     */
    private val viewModel: ListCategoriesViewModel by activityViewModels { viewModelFactory }

    private var _binding: FragmentListCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily, once per fragment instance, so the same adapter is reused when the view is
     * rebuilt from the back stack.
     */
    private val adapter by lazy { CategoriesAdapter(viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result sent while this fragment is in the back stack is
        // delivered when it is started again. A missing entry comes through as null.
        setFragmentResultListener(ImageChooserFragment.RESULT_REQUEST_KEY) { _, bundle ->
            val drawableUri =
                bundle.getString(ImageChooserFragment.DRAWABLE_URI_EXTRA_KEY)
            val categoryName =
                bundle.getString(ImageChooserFragment.CATEGORY_NAME_EXTRA_KEY)
            // Either argument may be null when the chooser left that key out of the result bundle.
            findNavController().navigate(
                ListCategoriesFragmentDirections.toCreateCategoryDialog(
                    drawableUri,
                    categoryName
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout {
        _binding = FragmentListCategoriesBinding.inflate(inflater, container, false)
        with(binding) {
            with(appBarLayout) {
                toolbar.title = getString(R.string.categories)
                toolbar.inflateMenu(R.menu.menu_settings)

                // The status bar foreground uses an elevation-overlay drawable built from the
                // fragment's context, so the status bar area takes the app bar's surface colour.
                appBarLayout.run {
                    statusBarForeground =
                        MaterialShapeDrawable.createWithElevationOverlay(this@ListCategoriesFragment.context)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initializeObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logState(SCREEN_LIST_CATEGORIES)
        // Reloading here, rather than only once, picks up categories changed on other screens when
        // the user comes back to this one.
        viewModel.refreshCategories()
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view's hierarchy is not held while the fragment
        // sits in the back stack.
        _binding = null
        super.onDestroyView()
    }

    private fun initListeners() {
        with(binding) {
            fabCreate.setOnClickListener {
                viewModel.run {
                    logAction(
                        SCREEN_LIST_CATEGORIES,
                        mapOf(EVENT_ACTION to VALUE_TO_CREATE_CATEGORY)
                    )
                    openCreateCategory()
                }
            }

            appBarLayout.toolbar.setOnMenuItemClickListener {
                // Unknown items fall through to Fragment.onOptionsItemSelected, which returns
                // false by default, so the click is not consumed.
                when (it.itemId) {
                    R.id.settings -> {
                        viewModel.logAction(
                            SCREEN_LIST_CATEGORIES,
                            mapOf(EVENT_ACTION to VALUE_TO_SETTINGS)
                        )
                        findNavController().navigate(R.id.to_settings_fragment)
                        true
                    }
                    else -> super.onOptionsItemSelected(it)
                }
            }
        }
    }

    private fun initializeObservers() {
        viewModel.showProgressBarEvent.observe(viewLifecycleOwner, Observer { show ->
            binding.progress.isVisible = show
        })
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, Observer { list ->
            val cardsSize = list.sumOf { deck -> deck.cards.size }
            viewModel.logAction(
                SCREEN_LIST_CATEGORIES,
                mapOf(
                    EVENT_AVAILABLE_CATEGORIES to list.size,
                    EVENT_AVAILABLE_CARDS to cardsSize
                )
            )
            with(binding) {
                fabCreate.isVisible = true
                if (list.isEmpty()) {
                    tvNoCategories.isVisible = true
                    rvCategories.isGone = true
                } else {
                    rvCategories.isVisible = true
                    tvNoCategories.isGone = true
                    adapter.refreshDataSet(list)
                    // The adapter is attached again on each emission because the lazy adapter
                    // outlives any single view, and a rebuilt RecyclerView starts without it.
                    rvCategories.adapter = adapter
                }
            }
        })

        viewModel.dialogConfirmationData.observe(viewLifecycleOwner, EventObserver {
            // The event's fields are packed into an InfoDialogFragmentArgs bundle, which the info
            // dialog destination reads back as its arguments.
            findNavController().navigate(
                R.id.navigation_info_dialog_fragment,
                InfoDialogFragmentArgs(
                    it.title,
                    it.message,
                    it.buttonConfirmation,
                    it.navigateTo
                ).toBundle()
            )
        })

        viewModel.navigateToEvent.observe(viewLifecycleOwner, EventObserver {
            try {
                // navigate throws IllegalArgumentException when the target cannot be reached from
                // the current destination, for example after a second event arrives once
                // navigation has already left this screen; the error is logged instead of
                // crashing.
                findNavController().navigate(it)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        })
    }
}
