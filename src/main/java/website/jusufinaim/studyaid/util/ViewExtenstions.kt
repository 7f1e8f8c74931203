/*
 * Shows a string-resource error on a TextInputLayout, or turns the error off when the ID is 0.
 */
package website.jusufinaim.studyaid.util

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.errorTextLabel(@StringRes errorLabel: Int) {
    if (errorLabel != 0) {
        isErrorEnabled = true
        error = context.getString(errorLabel)
    } else {
        isErrorEnabled = false
    }
}
