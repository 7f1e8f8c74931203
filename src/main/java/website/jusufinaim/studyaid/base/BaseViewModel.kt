/*
 * Shared ViewModel base that wraps UI requests as one-shot Event values on two LiveData streams
 * and forwards logging calls to Analytics. Subclasses call showErrorDialog, closeSoftKeyboard or
 * handleException, and the view observes dialogConfirmationData and softKeyboardLiveData, so a
 * screen that re-observes does not act on the same request twice.
 */
package website.jusufinaim.studyaid.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import timber.log.Timber
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.data.Event
import website.jusufinaim.studyaid.data.event
import website.jusufinaim.studyaid.data.toEvent
import website.jusufinaim.studyaid.ui.dialog.DialogView
import website.jusufinaim.studyaid.util.DoNothing

abstract class BaseViewModel(
    private val analytics: Analytics,
) : ViewModel() {
    private val _dialogConfirmationData = MutableLiveData<Event<DialogView>>()
    val dialogConfirmationData: LiveData<Event<DialogView>> = _dialogConfirmationData

    private val _softKeyboardLiveData = MutableLiveData<Event<Unit>>()
    val softKeyboardLiveData: LiveData<Event<Unit>> = _softKeyboardLiveData

    /**
     * Uses postValue, so it can be called from a background thread; the -1 defaults are passed
     * into DialogView unchanged.
     */
    protected fun showErrorDialog(
        title: Int = -1,
        message: Int = R.string.default_error,
        button: Int = R.string.ok,
        navigateTo: Int = -1,
    ) {
        _dialogConfirmationData.postValue(
            DialogView(title, message, button, navigateTo).toEvent()
        )
    }

    /**
     * Sets the value directly, so this must run on the main thread; the Unit event only signals
     * that the keyboard should close.
     */
    protected fun closeSoftKeyboard() {
        _softKeyboardLiveData.value = event()
    }

    /**
     * Every throwable is logged; only NoConnectivityException shows a dialog, and cancellation or
     * any other type produces no UI.
     */
    protected open fun handleException(throwable: Throwable) {
        Timber.e(throwable)
        when (throwable) {
            is NoConnectivityException -> showErrorDialog(message = R.string.internet_connection)
            is CancellationException -> DoNothing
        }
    }

    fun logState(event: String, extras: Map<String, Any>? = null) = analytics.logState(event, extras)

    fun logAction(event: String, extras: Map<String, Any>? = null) = analytics.logAction(event, extras)
}
