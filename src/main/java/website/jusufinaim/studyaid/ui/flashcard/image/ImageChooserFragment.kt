package website.jusufinaim.studyaid.ui.flashcard.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.FragmentImageChooserBinding
import website.jusufinaim.studyaid.util.ViewModelFactory

/**
 * Lets the user pick a bundled image for the category being created, and hands it back to the
 * category list, which re-opens the create dialog with it.
 */
class ImageChooserFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: ImageChooserViewModel by viewModels { viewModelFactory }
    private val args: ImageChooserFragmentArgs by navArgs()

    private var _binding: FragmentImageChooserBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        _binding = FragmentImageChooserBinding.inflate(inflater, container, false)
        binding.appBarLayout.toolbar.setupWithNavController(findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = binding.galleryRecycler
        // The grid and its span count come from the layout. Each square thumbnail fills its column
        // of the screen width, less the margin item_gallery keeps on both sides.
        val spanCount = (recycler.layoutManager as GridLayoutManager).spanCount
        val metrics = resources.displayMetrics
        val thumbnailWidth =
            (metrics.widthPixels - recycler.paddingStart - recycler.paddingEnd) / spanCount -
                (2 * THUMBNAIL_MARGIN_DP * metrics.density).toInt()
        val adapter = GalleryAdapter(viewModel, GalleryDiffCallback(), thumbnailWidth)
        recycler.adapter = adapter
        binding.fabDone.setOnClickListener { viewModel.confirm() }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { adapter.submitList(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventState.collect { event ->
                    when (event) {
                        is EventState.ItemSelected -> returnToCategories(event.item.imageUri.toString())
                        // Back to the create dialog with the typed name and its default image.
                        EventState.NoItemSelected -> returnToCategories(null)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The create dialog was left when this screen opened, so the result goes to the category list,
     * whose listener re-opens the dialog once the list is started again.
     */
    private fun returnToCategories(drawableUri: String?) {
        setFragmentResult(
            RESULT_REQUEST_KEY,
            bundleOf(
                DRAWABLE_URI_EXTRA_KEY to drawableUri,
                CATEGORY_NAME_EXTRA_KEY to args.categoryName
            )
        )
        findNavController().popBackStack(R.id.navigation_categories_flash_card, false)
    }

    companion object {
        private const val THUMBNAIL_MARGIN_DP = 4

        // ListCategoriesFragment listens on these keys.
        internal const val RESULT_REQUEST_KEY =
            "website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserFragment#RESULT_REQUEST_KEY"
        internal const val DRAWABLE_URI_EXTRA_KEY =
            "website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserFragment#DRAWABLE_URI_EXTRA_KEY"
        internal const val CATEGORY_NAME_EXTRA_KEY =
            "website.jusufinaim.studyaid.ui.flashcard.image.ImageChooserFragment#CATEGORY_NAME_EXTRA_KEY"
    }
}
