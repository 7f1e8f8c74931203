/*
 * Independent UI helpers: ViewModel lookup through a given factory at activity, fragment or parent
 * scope, keyboard hiding, email and password checks, name splitting, Event publishing on LiveData,
 * drawable-to-URI building and lifecycle-bound coroutine launching.
 */
package website.jusufinaim.studyaid.util

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import website.jusufinaim.studyaid.data.Event

/**
 * @see Fragment.viewModelProvider
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(
    provider: ViewModelProvider.Factory
): VM {
    return ViewModelProvider(this, provider)[VM::class.java]
}

/**
 * @see FragmentActivity.viewModelProvider
 */
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(
    provider: ViewModelProvider.Factory
): VM {
    return ViewModelProvider(this, provider)[VM::class.java]
}

/**
 * Creates a [VM] instance that is scoped to the activity of [this] fragment.
 *
 * @see FragmentActivity.viewModelProvider
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(
    provider: ViewModelProvider.Factory
): VM {
    // Scoped to the hosting activity, so fragments of one activity that use the same factory share
    // one instance.
    return ViewModelProvider(requireActivity(), provider)[VM::class.java]
}

/**
 * Creates a [VM] instance that is scoped to the parent fragment of [this] fragment.
 *
 * @see FragmentActivity.viewModelProvider
 */
inline fun <reified VM : ViewModel> Fragment.parentViewModelProvider(
    provider: ViewModelProvider.Factory
): VM {
    // Throws NullPointerException when this fragment is not nested inside another fragment.
    return ViewModelProvider(parentFragment!!, provider)[VM::class.java]

}

fun hideKeyboard(context: Context?, view: View?) {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view?.windowToken, 0)
}

fun String?.isValidEmail(): Boolean {
    if (this == null || length == 0)
        return false
    if (isBlank())
        return false
    val pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$")
    return pattern.matcher(this).matches()
}

fun String?.isValidPassword(): Boolean {
    // Needs six or more characters with at least one uppercase letter, one lowercase letter and
    // one digit: Abc123 passes, abc123 fails.
    return !(this == null || length == 0 || length < 6 ||
            isEmpty() || isBlank() ||
            !matches(Regex("(.*[A-Z].*)")) ||
            !matches(Regex("(.*[a-z].*)")) ||
            !matches(Regex("(.*[0-9].*)"))
            )
}

fun String?.getFirstNameFromFullName(): String? {
    return this?.split(" ")?.get(0)
}

/**
 * Takes the second space-separated word, so "Ann Lee Smith" gives Lee and a single word gives
 * null.
 */
fun String?.getLastNameFromFullName(): String? {
    return this?.split(" ")?.getOrNull(1)
}

fun <T> MutableLiveData<Event<T>>.setEventIfDifferent(data: T) {
    // Compares with the current Event's content through peekContent, so an equal value raises no
    // new event.
    if (value?.peekContent() != data) {
        setEvent(data)
    }
}

fun <T> MutableLiveData<Event<T>>.postEventIfDifferent(data: T) {
    if (value?.peekContent() != data) {
        postEvent(data)
    }
}

fun <T> MutableLiveData<Event<T>>.setEvent(data: T) {
    value = Event(data)
}

fun <T> MutableLiveData<Event<T>>.postEvent(data: T) {
    postValue(Event(data))
}

fun @receiver:DrawableRes Int.drawableResIdToUri(resources: Resources): Uri {
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(this))
        .appendPath(resources.getResourceTypeName(this))
        .appendPath(resources.getResourceEntryName(this))
        .build()
}

fun @receiver:DrawableRes Int.drawableResIdToStringUri(resources: Resources): String {
    return drawableResIdToUri(resources).toString()
}

inline fun Fragment.launchAndRepeatOnStarted(crossinline block: suspend () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Runs block each time the view lifecycle reaches STARTED and cancels it on STOP;
        // viewLifecycleOwner must exist, so call this after the view is created.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}
