/*
 * Qualifier, distinct from TableCard, that lets Dagger tell apart same-typed bindings; BINARY
 * retention hides it from runtime reflection.
 */
package website.jusufinaim.data.flashcard.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE_PARAMETER
)
annotation class TableCategory
