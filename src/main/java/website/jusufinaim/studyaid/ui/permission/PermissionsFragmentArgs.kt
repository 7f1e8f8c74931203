/*
 * Holds the four arguments of the permission screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The two writers always store all four keys, even when
 * a value is null. The two readers throw IllegalArgumentException if any key is absent but accept
 * a key mapped to null. The IntentWrapper value is stored as Parcelable or Serializable, depending
 * on which interface its class implements, and an UnsupportedOperationException is thrown if it
 * implements neither.
 */
package website.jusufinaim.studyaid.ui.permission

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import website.jusufinaim.studyaid.data.IntentWrapper

data class PermissionsFragmentArgs(
  val argTitle: String?,
  val argMessage: String?,
  val argButton: String?,
  val argIntentData: IntentWrapper?
) : NavArgs {
  /**
   * Each cast below runs only after the matching isAssignableFrom check, so the compiler warning
   * about the cast is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("arg_title", this.argTitle)
    result.putString("arg_message", this.argMessage)
    result.putString("arg_button", this.argButton)
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
      // A null argIntentData is still written, so the key exists and fromBundle reads it back as
      // null rather than throwing.
      result.putParcelable("arg_intent_data", this.argIntentData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
      result.putSerializable("arg_intent_data", this.argIntentData as Serializable?)
    } else {
      throw UnsupportedOperationException(IntentWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("arg_title", this.argTitle)
    result.set("arg_message", this.argMessage)
    result.set("arg_button", this.argButton)
    if (Parcelable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
      // Mirrors toBundle, so both stores hold the same four keys with the same value kinds.
      result.set("arg_intent_data", this.argIntentData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
      result.set("arg_intent_data", this.argIntentData as Serializable?)
    } else {
      throw UnsupportedOperationException(IntentWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionsFragmentArgs {
      // A Bundle needs the app's class loader to unmarshal a custom Parcelable such as
      // IntentWrapper; without it, reading arg_intent_data could fail.
      bundle.setClassLoader(PermissionsFragmentArgs::class.java.classLoader)
      val __argTitle : String?
      if (bundle.containsKey("arg_title")) {
        __argTitle = bundle.getString("arg_title")
      } else {
        throw IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue")
      }
      val __argMessage : String?
      if (bundle.containsKey("arg_message")) {
        __argMessage = bundle.getString("arg_message")
      } else {
        throw IllegalArgumentException("Required argument \"arg_message\" is missing and does not have an android:defaultValue")
      }
      val __argButton : String?
      if (bundle.containsKey("arg_button")) {
        __argButton = bundle.getString("arg_button")
      } else {
        throw IllegalArgumentException("Required argument \"arg_button\" is missing and does not have an android:defaultValue")
      }
      val __argIntentData : IntentWrapper?
      if (bundle.containsKey("arg_intent_data")) {
        // The stored form does not matter when reading, because bundle.get returns either kind as
        // an object, which is then cast to IntentWrapper.
        if (Parcelable::class.java.isAssignableFrom(IntentWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
          // A value of another type stored under this key makes the cast throw ClassCastException.
          __argIntentData = bundle.get("arg_intent_data") as IntentWrapper?
        } else {
          throw UnsupportedOperationException(IntentWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_intent_data\" is missing and does not have an android:defaultValue")
      }
      return PermissionsFragmentArgs(__argTitle, __argMessage, __argButton, __argIntentData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionsFragmentArgs {
      // Uses the same presence rules as fromBundle: each key must exist, but its value may be
      // null.
      val __argTitle : String?
      if (savedStateHandle.contains("arg_title")) {
        __argTitle = savedStateHandle["arg_title"]
      } else {
        throw IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue")
      }
      val __argMessage : String?
      if (savedStateHandle.contains("arg_message")) {
        __argMessage = savedStateHandle["arg_message"]
      } else {
        throw IllegalArgumentException("Required argument \"arg_message\" is missing and does not have an android:defaultValue")
      }
      val __argButton : String?
      if (savedStateHandle.contains("arg_button")) {
        __argButton = savedStateHandle["arg_button"]
      } else {
        throw IllegalArgumentException("Required argument \"arg_button\" is missing and does not have an android:defaultValue")
      }
      val __argIntentData : IntentWrapper?
      if (savedStateHandle.contains("arg_intent_data")) {
        // The same interface check as the writers, so a type that could never have been stored is
        // rejected here too.
        if (Parcelable::class.java.isAssignableFrom(IntentWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
          __argIntentData = savedStateHandle["arg_intent_data"]
        } else {
          throw UnsupportedOperationException(IntentWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_intent_data\" is missing and does not have an android:defaultValue")
      }
      // The arguments are passed in declaration order: title, message, button, intent data.
      return PermissionsFragmentArgs(__argTitle, __argMessage, __argButton, __argIntentData)
    }
  }
}
