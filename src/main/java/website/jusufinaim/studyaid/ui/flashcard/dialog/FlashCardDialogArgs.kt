/*
 * Holds the answer text and correctness flag passed to FlashCardDialog and converts them to and
 * from a Bundle or a SavedStateHandle under "answer" and "is_correct". Both from-methods require
 * both keys and reject a null answer. As a result, answer is never null, though it may be empty,
 * and FlashCardDialog replaces an empty answer with placeholder text.
 */
package website.jusufinaim.studyaid.ui.flashcard.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FlashCardDialogArgs(val answer: String, val isCorrect: Boolean) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("answer", this.answer)
    result.putBoolean("is_correct", this.isCorrect)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("answer", this.answer)
    result.set("is_correct", this.isCorrect)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FlashCardDialogArgs {
      // The class loader is set before reading so that any Parcelable values in the bundle can be
      // unmarshalled.
      bundle.setClassLoader(FlashCardDialogArgs::class.java.classLoader)
      val __answer : String?
      if (bundle.containsKey("answer")) {
        // getString yields null when the key holds null. The check below turns that into an
        // exception instead of letting null reach the non-null field.
        __answer = bundle.getString("answer")
        if (__answer == null) {
          throw IllegalArgumentException("Argument \"answer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"answer\" is missing and does not have an android:defaultValue")
      }
      val __isCorrect : Boolean
      if (bundle.containsKey("is_correct")) {
        // Only reached when the key is present, so the boolean read here is the stored flag.
        __isCorrect = bundle.getBoolean("is_correct")
      } else {
        throw IllegalArgumentException("Required argument \"is_correct\" is missing and does not have an android:defaultValue")
      }
      return FlashCardDialogArgs(__answer, __isCorrect)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlashCardDialogArgs {
      val __answer : String?
      if (savedStateHandle.contains("answer")) {
        // Reads from the handle are untyped and nullable, so each value is checked for null before
        // it is used as non-null.
        __answer = savedStateHandle["answer"]
        if (__answer == null) {
          throw IllegalArgumentException("Argument \"answer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"answer\" is missing and does not have an android:defaultValue")
      }
      val __isCorrect : Boolean?
      if (savedStateHandle.contains("is_correct")) {
        // A stored null throws here instead of being treated as false or true.
        __isCorrect = savedStateHandle["is_correct"]
        if (__isCorrect == null) {
          throw IllegalArgumentException("Argument \"is_correct\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"is_correct\" is missing and does not have an android:defaultValue")
      }
      return FlashCardDialogArgs(__answer, __isCorrect)
    }
  }
}
