/*
 * Carries the two Long arguments the edit-flash-card screen needs and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "category_id" and "flash_card_id". The to-methods
 * always write both keys. The from-methods read both keys back and throw IllegalArgumentException
 * when either is absent, so a round trip through either container gives an equal instance.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditFlashCardFragmentArgs(
  val categoryId: Long, 
  val flashCardId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones read in fromBundle and fromSavedStateHandle. If one
    // side is renamed, the reader throws for a missing argument.
    result.putLong("category_id", this.categoryId)
    result.putLong("flash_card_id", this.flashCardId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("category_id", this.categoryId)
    result.set("flash_card_id", this.flashCardId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditFlashCardFragmentArgs {
      // The class loader is set before any read, so Parcelable content in the bundle can be
      // unmarshalled.
      bundle.setClassLoader(EditFlashCardFragmentArgs::class.java.classLoader)
      val __categoryId : Long
      if (bundle.containsKey("category_id")) {
        // Any stored Long is accepted as it is, including 0 or negative ids. No range check is
        // made here.
        __categoryId = bundle.getLong("category_id")
      } else {
        throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
      }
      val __flashCardId : Long
      if (bundle.containsKey("flash_card_id")) {
        __flashCardId = bundle.getLong("flash_card_id")
      } else {
        throw IllegalArgumentException("Required argument \"flash_card_id\" is missing and does not have an android:defaultValue")
      }
      return EditFlashCardFragmentArgs(__categoryId, __flashCardId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditFlashCardFragmentArgs {
      // The handle returns a nullable value, so this path needs an explicit null check. A key
      // stored with null throws rather than becoming an id.
      val __categoryId : Long?
      if (savedStateHandle.contains("category_id")) {
        __categoryId = savedStateHandle["category_id"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"category_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
      }
      val __flashCardId : Long?
      if (savedStateHandle.contains("flash_card_id")) {
        __flashCardId = savedStateHandle["flash_card_id"]
        if (__flashCardId == null) {
          throw IllegalArgumentException("Argument \"flash_card_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flash_card_id\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null Long here, because each null branch has already
      // thrown.
      return EditFlashCardFragmentArgs(__categoryId, __flashCardId)
    }
  }
}
