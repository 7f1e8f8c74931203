/*
 * Sealed two-way outcome where Success holds an A and Failure holds a B, so a when over it can be
 * exhaustive.
 */
package website.jusufinaim.domain.common.model

sealed class Result<out A, out B> {
    class Success<out A> (val value: A) : Result<A, Nothing>()
    class Failure<out B>(val value: B) : Result<Nothing, B>()
}
