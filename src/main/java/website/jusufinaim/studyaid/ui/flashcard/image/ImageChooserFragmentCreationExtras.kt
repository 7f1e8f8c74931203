/*
 * Yields the creation extras for building a view model, and looks up the owner only when invoked.
 */
package website.jusufinaim.studyaid.ui.flashcard.image

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ImageChooserFragmentCreationExtras(private val extrasProducer: (() -> CreationExtras)?,
                                                  private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * The order is the given producer's result, then the owner's default extras if the owner has a
     * default factory, then empty extras.
     */
    override fun invoke(): CreationExtras = extrasProducer
        ?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
