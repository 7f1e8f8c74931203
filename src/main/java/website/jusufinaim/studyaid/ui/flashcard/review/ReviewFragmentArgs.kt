/*
 * Holds the one required category name for the review screen and turns it into, or reads it back
 * from, a Bundle or a SavedStateHandle under the key "category_name". Both readers throw
 * IllegalArgumentException when the key is absent or stores null, so any instance built from them
 * always holds a non-null name.
 */
package website.jusufinaim.studyaid.ui.flashcard.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ReviewFragmentArgs(
  public val categoryName: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("category_name", this.categoryName)
    return result
  }

  /**
   * Uses the same key that fromSavedStateHandle reads, so the two convert back and forth without
   * loss.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("category_name", this.categoryName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReviewFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(ReviewFragmentArgs::class.java.classLoader)
      val __categoryName : String?
      if (bundle.containsKey("category_name")) {
        __categoryName = bundle.getString("category_name")
        // The key can be present while holding null, and that case is refused just like a missing
        // key.
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
      }
      return ReviewFragmentArgs(__categoryName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewFragmentArgs {
      val __categoryName : String?
      if (savedStateHandle.contains("category_name")) {
        __categoryName = savedStateHandle["category_name"]
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
      }
      return ReviewFragmentArgs(__categoryName)
    }
  }
}
