/*
 * Converts four integer dialog arguments to and from a Bundle and a SavedStateHandle under fixed
 * snake_case keys. Each field falls back to -1 when its key is absent, and the dialog fragment
 * treats -1 as "not set". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so a key renamed on one side must be renamed on the other.
 */
package website.jusufinaim.studyaid.ui.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InfoDialogFragmentArgs(
    val argTitle: Int = -1,
    val argMessage: Int = -1,
    val argButtonConfirmation: Int = -1,
    val argNavigateTo: Int = -1
) : NavArgs {
    /**
     * Writes all four values, -1 sentinels included, so passing the result to fromBundle gives
     * back an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("arg_title", this.argTitle)
        result.putInt("arg_message", this.argMessage)
        result.putInt("arg_button_confirmation", this.argButtonConfirmation)
        result.putInt("arg_navigate_to", this.argNavigateTo)
        return result
    }

    /**
     * Stores each value under the same keys that fromSavedStateHandle checks with contains.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("arg_title", this.argTitle)
        result.set("arg_message", this.argMessage)
        result.set("arg_button_confirmation", this.argButtonConfirmation)
        result.set("arg_navigate_to", this.argNavigateTo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InfoDialogFragmentArgs {
            // The bundle gets this class's loader before any read takes place.
            bundle.classLoader = InfoDialogFragmentArgs::class.java.classLoader
            val __argTitle : Int
            // A missing key gives -1 and not getInt's own default of 0, so an absent title stays
            // distinct from a resource id of 0.
            if (bundle.containsKey("arg_title")) {
                __argTitle = bundle.getInt("arg_title")
            } else {
                __argTitle = -1
            }
            val __argMessage : Int
            if (bundle.containsKey("arg_message")) {
                __argMessage = bundle.getInt("arg_message")
            } else {
                __argMessage = -1
            }
            val __argButtonConfirmation : Int
            if (bundle.containsKey("arg_button_confirmation")) {
                __argButtonConfirmation = bundle.getInt("arg_button_confirmation")
            } else {
                __argButtonConfirmation = -1
            }
            val __argNavigateTo : Int
            if (bundle.containsKey("arg_navigate_to")) {
                __argNavigateTo = bundle.getInt("arg_navigate_to")
            } else {
                __argNavigateTo = -1
            }
            // The values are passed by position in constructor order: title, message, button,
            // navigate-to.
            return InfoDialogFragmentArgs(__argTitle, __argMessage, __argButtonConfirmation, __argNavigateTo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoDialogFragmentArgs {
            val __argTitle : Int?
            if (savedStateHandle.contains("arg_title")) {
                // The value is read as a nullable Int. A key that is present but maps to null
                // throws an exception, while a key that is absent falls back to -1.
                __argTitle = savedStateHandle["arg_title"]
                if (__argTitle == null) {
                    throw IllegalArgumentException("Argument \"arg_title\" of type integer does not support null values")
                }
            } else {
                __argTitle = -1
            }
            val __argMessage : Int?
            if (savedStateHandle.contains("arg_message")) {
                __argMessage = savedStateHandle["arg_message"]
                if (__argMessage == null) {
                    throw IllegalArgumentException("Argument \"arg_message\" of type integer does not support null values")
                }
            } else {
                __argMessage = -1
            }
            val __argButtonConfirmation : Int?
            if (savedStateHandle.contains("arg_button_confirmation")) {
                __argButtonConfirmation = savedStateHandle["arg_button_confirmation"]
                if (__argButtonConfirmation == null) {
                    throw IllegalArgumentException("Argument \"arg_button_confirmation\" of type integer does not support null values")
                }
            } else {
                __argButtonConfirmation = -1
            }
            val __argNavigateTo : Int?
            if (savedStateHandle.contains("arg_navigate_to")) {
                __argNavigateTo = savedStateHandle["arg_navigate_to"]
                if (__argNavigateTo == null) {
                    throw IllegalArgumentException("Argument \"arg_navigate_to\" of type integer does not support null values")
                }
            } else {
                __argNavigateTo = -1
            }
            // Every local is non-null by this point, since each null case has already thrown, so
            // smart casts let the Int? locals pass as Int.
            return InfoDialogFragmentArgs(__argTitle, __argMessage, __argButtonConfirmation, __argNavigateTo)
        }
    }
}
