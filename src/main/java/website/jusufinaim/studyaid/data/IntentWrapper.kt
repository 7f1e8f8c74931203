/*
 * Parcelable holder of an action, flags and a data Uri that is rebuilt into an Intent; toIntent
 * replaces the Intent's flags rather than adding to them.
 */
package website.jusufinaim.studyaid.data

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntentWrapper(
    val action: String,
    val flags: Int,
    val data: Uri,
) : Parcelable {
    fun toIntent(): Intent {
        return Intent(action).also { intent ->
            intent.flags = flags
            intent.data = data
        }
    }
}
