/*
 * Carries the four navigation arguments of the result screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys score, questions, category_id and category_name.
 * toBundle and toSavedStateHandle write each property under its key, and fromBundle and
 * fromSavedStateHandle read the same keys back, so a value written by one side is recovered by the
 * matching reader. Every argument is required: the readers check the keys in property order and
 * throw IllegalArgumentException at the first absent key, and they also reject a stored null.
 */
package website.jusufinaim.studyaid.ui.flashcard.result

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResultFragmentArgs(
  val score: Int,
  val questions: Int,
  val categoryId: Long,
  val categoryName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("score", this.score)
    result.putInt("questions", this.questions)
    result.putLong("category_id", this.categoryId)
    result.putString("category_name", this.categoryName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("score", this.score)
    result.set("questions", this.questions)
    result.set("category_id", this.categoryId)
    result.set("category_name", this.categoryName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResultFragmentArgs {
      // Sets the class loader before any value is read, so any unparcelling the Bundle does uses
      // this app's classes.
      bundle.classLoader = ResultFragmentArgs::class.java.classLoader
      val __score : Int
      if (bundle.containsKey("score")) {
        __score = bundle.getInt("score")
      } else {
        // A missing key fails at once instead of falling back to getInt's default of 0, which
        // could not be told apart from a real zero score.
        throw IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue")
      }
      val __questions : Int
      if (bundle.containsKey("questions")) {
        __questions = bundle.getInt("questions")
      } else {
        throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : Long
      if (bundle.containsKey("category_id")) {
        __categoryId = bundle.getLong("category_id")
      } else {
        throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
      }
      // Nullable because getString returns null both for an absent key and for a stored null; the
      // check below turns a stored null into an error.
      val __categoryName : String?
      if (bundle.containsKey("category_name")) {
        __categoryName = bundle.getString("category_name")
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four keys were present and category_name was non-null.
      return ResultFragmentArgs(__score, __questions, __categoryId, __categoryName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultFragmentArgs {
      // SavedStateHandle.get returns a nullable boxed value, so even the primitive arguments need
      // an explicit null check after the contains test.
      val __score : Int?
      if (savedStateHandle.contains("score")) {
        __score = savedStateHandle.get<Int>("score")
        if (__score == null) {
          throw IllegalArgumentException("Argument \"score\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue")
      }
      val __questions : Int?
      if (savedStateHandle.contains("questions")) {
        __questions = savedStateHandle.get<Int>("questions")
        if (__questions == null) {
          throw IllegalArgumentException("Argument \"questions\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : Long?
      if (savedStateHandle.contains("category_id")) {
        __categoryId = savedStateHandle.get<Long>("category_id")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"category_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
      }
      val __categoryName : String?
      if (savedStateHandle.contains("category_name")) {
        __categoryName = savedStateHandle.get<String>("category_name")
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue")
      }
      return ResultFragmentArgs(__score, __questions, __categoryId, __categoryName)
    }
  }
}
