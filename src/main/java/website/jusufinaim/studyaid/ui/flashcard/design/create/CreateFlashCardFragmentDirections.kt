/*
 * Builds the navigation actions that lead away from the create-flashcard screen. Two of them have
 * no arguments, and the third opens a permission screen with a title, a message, a button label
 * and an IntentWrapper. Callers get each action from the companion factories. The private data
 * class builds its Bundle only when arguments is read, and each read makes a new Bundle.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.data.IntentWrapper

class CreateFlashCardFragmentDirections private constructor() {

    private data class ToPermissionFragment(
      val argTitle: String?,
      val argMessage: String?,
      val argButton: String?,
      val argIntentData: IntentWrapper?

  ) : NavDirections {

        override val actionId: Int = R.id.to_permission_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("arg_title", this.argTitle)
                result.putString("arg_message", this.argMessage)
                result.putString("arg_button", this.argButton)
                // The IntentWrapper class is checked at runtime to choose putParcelable or
                // putSerializable. If it implements neither, reading arguments throws
                // UnsupportedOperationException. A null argIntentData is stored as null in both
                // branches.
                if (Parcelable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
                    result.putParcelable("arg_intent_data",
                            this.argIntentData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IntentWrapper::class.java)) {
                    result.putSerializable("arg_intent_data", this.argIntentData as Serializable?)
                } else {
                    throw UnsupportedOperationException("${IntentWrapper::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * An action-only direction carries just its action id, and its arguments Bundle is empty.
         */
        fun toSettingsFragment(): NavDirections =
          ActionOnlyNavDirections(R.id.to_settings_fragment)

        fun toDrawingFragment(): NavDirections =
          ActionOnlyNavDirections(R.id.to_drawing_fragment)

        fun toPermissionFragment(
          argTitle: String?,
          argMessage: String?,
          argButton: String?,
          argIntentData: IntentWrapper?
    ): NavDirections = ToPermissionFragment(argTitle, argMessage, argButton, argIntentData)
    }
}
