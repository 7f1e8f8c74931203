/*
 * Carries the single required Long argument category_id for the list screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle. Both factory methods throw
 * IllegalArgumentException when the key is absent, because no default exists.
 */
package website.jusufinaim.studyaid.ui.flashcard.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ListFlashCardFragmentArgs(
  val categoryId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("category_id", this.categoryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("category_id", this.categoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListFlashCardFragmentArgs {
      // The class loader is set on the bundle before reading values from it.
      bundle.classLoader = ListFlashCardFragmentArgs::class.java.classLoader
      val __categoryId : Long
      if (bundle.containsKey("category_id")) {
        __categoryId = bundle.getLong("category_id")
      } else {
        throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
      }
      return ListFlashCardFragmentArgs(__categoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListFlashCardFragmentArgs {
      // Nullable because a SavedStateHandle lookup can yield null. A null is rejected below, since
      // the constructor needs a non-null Long.
      val __categoryId : Long?
      if (savedStateHandle.contains("category_id")) {
        __categoryId = savedStateHandle["category_id"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"category_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
      }
      // Smart-cast to Long here, because every null path above has already thrown.
      return ListFlashCardFragmentArgs(__categoryId)
    }
  }
}
