/*
 * Builds the navigation actions that leave the edit-flash-card screen. Settings and drawing are
 * reached by plain action ids. The permission screen gets a title, a message, button text and an
 * IntentWrapper packed into a Bundle. The constructor is private, so callers use only the
 * companion factories.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.data.IntentWrapper

class EditFlashCardFragmentDirections private constructor() {
  private data class ToPermissionFragment(
    val argTitle: String?, 
    val argMessage: String?, 
    val argButton: String?, 
    val argIntentData: IntentWrapper?
  ) : NavDirections {
    override val actionId: Int = R.id.to_permission_fragment

    /**
     * The Bundle is rebuilt on every read of arguments. Null strings are stored as null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("arg_title", this.argTitle)
        result.putString("arg_message", this.argMessage)
        result.putString("arg_button", this.argButton)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, reading arguments throws
        // UnsupportedOperationException. A null argIntentData is stored as null in either branch.
        if (Parcelable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
          result.putParcelable("arg_intent_data", this.argIntentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
          result.putSerializable("arg_intent_data", this.argIntentData as Serializable?)
        } else {
          throw UnsupportedOperationException(IntentWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * These actions carry no arguments, only the destination action id.
     */
    fun toSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_settings_fragment)

    fun toDrawingFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_drawing_fragment)

    fun toPermissionFragment(
      argTitle: String?,
      argMessage: String?,
      argButton: String?,
      argIntentData: IntentWrapper?
    ): NavDirections = ToPermissionFragment(argTitle, argMessage, argButton, argIntentData)
  }
}
