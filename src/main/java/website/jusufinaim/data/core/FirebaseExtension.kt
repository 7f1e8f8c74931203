/*
 * Bridges Google Play services Task callbacks into suspending calls, so coroutines can wait for a
 * Task's outcome. Each function suspends in a cancellable coroutine and registers two listeners.
 * The completion listener turns the Task into a Result, then resumes with its value or throws its
 * exception. The cancel listener cancels the coroutine. Two variants call the connectivity
 * repository before suspending, and awaitVoid handles Void tasks, whose result is always null.
 */
package website.jusufinaim.data.core

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import website.jusufinaim.domain.common.ConnectivityRepository
import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.domain.common.model.Result

@Throws(NoConnectivityException::class)
suspend inline fun <T> Task<T>.await(connectivityRepository: ConnectivityRepository): T {
    // The check runs before suspending, so anything it throws reaches the caller without touching
    // the Task.
    connectivityRepository.isConnected()
    return suspendCancellableCoroutine { continuation ->
        this@await.addOnCompleteListener {
            // A successful Task holding null becomes a failure, so the caller always gets a
            // non-null value; a failed Task without an exception gets a generic Exception instead.
            val result = when {
                it.isSuccessful -> it.result
                    ?.let { value -> Result.Success(value) }
                    ?: Result.Failure(
                        Exception("Reading Result from Task failed, result is null")
                    )
                else -> Result.Failure(
                    it.exception
                        ?: Exception("")
                )
            }
            when {
                // Resume only while active, so a continuation already cancelled, for instance by
                // the cancel listener, is not resumed a second time.
                continuation.isActive -> when (result) {
                    is Result.Success -> continuation.resume(result.value)
                    is Result.Failure -> continuation.resumeWithException(result.value)
                }
            }
        }

        // A cancelled Task cancels the awaiting coroutine, which then sees a CancellationException
        // instead of a result.
        this@await.addOnCanceledListener {
            when {
                continuation.isActive -> continuation.cancel()
            }
        }
    }
}

@Throws(NoConnectivityException::class)
suspend inline fun Task<Void>.awaitVoid(connectivityRepository: ConnectivityRepository? = null) {
    // Without a repository (remote storage has none) the check is skipped.
    connectivityRepository?.isConnected()
    suspendCancellableCoroutine<Unit> { continuation ->
        this@awaitVoid.addOnCompleteListener {
            val result = when {
                // A Task<Void> always yields a null result, which await would turn into a failure,
                // so success maps straight to Unit here.
                it.isSuccessful -> Result.Success(Unit)
                else -> Result.Failure(
                    it.exception
                        ?: Exception("")
                )
            }
            when {
                continuation.isActive -> when (result) {
                    is Result.Failure -> continuation.resumeWithException(result.value)
                    is Result.Success -> continuation.resume(result.value)
                }
            }
        }

        this@awaitVoid.addOnCanceledListener {
            when {
                continuation.isActive -> continuation.cancel()
            }
        }
    }
}


/**
 * Same conversion as the connectivity-checked await, for callers that need no check before
 * waiting.
 */
suspend inline fun <T> Task<T>.await(): T {
    return suspendCancellableCoroutine { continuation ->
        this@await.addOnCompleteListener {
            val result = when {
                it.isSuccessful -> it.result
                    ?.let { value -> Result.Success(value) }
                    ?: Result.Failure(
                        Exception("Reading Result from Task failed, result is null")
                    )
                else -> Result.Failure(
                    it.exception
                        ?: Exception("")
                )
            }
            when {
                continuation.isActive -> when (result) {
                    is Result.Success -> continuation.resume(result.value)
                    is Result.Failure -> continuation.resumeWithException(result.value)
                }
            }
        }

        this@await.addOnCanceledListener {
            when {
                continuation.isActive -> continuation.cancel()
            }
        }
    }
}
