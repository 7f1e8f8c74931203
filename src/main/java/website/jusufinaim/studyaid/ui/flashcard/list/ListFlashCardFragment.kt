/*
 * Shows the flash cards of one category as a vertical list and reacts to the events its view model
 * publishes. onViewCreated asks the view model to load the items for the category id taken from
 * the navigation arguments. It then wires the toolbar to navigation, attaches the adapter and
 * subscribes to the view model's LiveData. List updates replace the adapter contents and log the
 * card count, and a selection opens the edit screen. Progress events toggle the spinner, and
 * dialog events open the info dialog. The binding only exists between onCreateView and
 * onDestroyView.
 */
package website.jusufinaim.studyaid.ui.flashcard.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_ACTION
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_AVAILABLE_CARDS_IN_CATEGORY
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_LIST_FLASH_CARDS
import website.jusufinaim.domain.analytics.AnalyticEvents.VALUE_TO_EDIT_FLASH_CARD
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.data.EventObserver
import website.jusufinaim.studyaid.databinding.FragmentListFlashCardBinding
import website.jusufinaim.studyaid.ui.dialog.InfoDialogFragmentArgs
import website.jusufinaim.studyaid.util.ViewModelFactory

class ListFlashCardFragment : DaggerFragment() {

    private var _binding: FragmentListFlashCardBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid from onCreateView until
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: FlashCardListViewModel by viewModels { viewModelFactory }

    private val args: ListFlashCardFragmentArgs by navArgs()

    /**
     * Lazy so that creating the adapter resolves the view model only on first use. It is a
     * fragment field, so the same adapter is reattached when the view is recreated.
     */
    private val adapter by lazy {
        FlashCardRecyclerAdapter(arrayListOf(), viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListFlashCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the list reloads when the user navigates back to this
        // screen.
        viewModel.populateItems(args.categoryId)
        binding.appBarLayout.toolbar.setupWithNavController(findNavController())
        binding.appBarLayout.toolbar.title = getString(R.string.edit_cards)
        binding.rvFlashCardItems.adapter = adapter
        binding.rvFlashCardItems.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Called last so that the adapter is already attached when the first list value arrives.
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, not just the first.
        viewModel.logState(SCREEN_LIST_FLASH_CARDS)
    }

    override fun onDestroyView() {
        // Cleared before the super call so that the destroyed view hierarchy is not kept alive
        // through the binding.
        _binding = null
        super.onDestroyView()
    }

    private fun initObservers() {
        viewModel.recyclerViewData.observe(viewLifecycleOwner) {
            // The logged count is the size of each new list, e.g. a list of 3 cards logs 3.
            viewModel.logAction(SCREEN_LIST_FLASH_CARDS, mapOf(EVENT_AVAILABLE_CARDS_IN_CATEGORY to it.size))
            adapter.replaceAll(it)
        }
        viewModel.selectedFlashcardLiveData.observe(viewLifecycleOwner, EventObserver {
            viewModel.logAction(SCREEN_LIST_FLASH_CARDS, mapOf(EVENT_ACTION to VALUE_TO_EDIT_FLASH_CARD))
            // Passes the same category id this screen received, plus the id of the selected card.
            findNavController().navigate(ListFlashCardFragmentDirections.toEditFlashCard(args.categoryId, it.id))
        })
        viewModel.showProgressBarLiveData.observe(viewLifecycleOwner, EventObserver {
            binding.pbLoading.isVisible = it
        })
        viewModel.dialogConfirmationData.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.navigation_info_dialog_fragment, InfoDialogFragmentArgs(
                argTitle = it.title,
                argMessage = it.message,
                argButtonConfirmation = it.buttonConfirmation,
                argNavigateTo = it.navigateTo
            ).toBundle())
        })
    }
}
