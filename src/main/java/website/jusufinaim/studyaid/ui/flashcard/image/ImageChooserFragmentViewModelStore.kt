/*
 * Returns the view model store of the lazily resolved owner, looking the owner up only when
 * invoked.
 */
package website.jusufinaim.studyaid.ui.flashcard.image

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ImageChooserFragmentViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
