/*
 * Qualifier that lets Dagger tell apart bindings of the same type; BINARY retention keeps it in
 * class files but hides it from runtime reflection.
 */
package website.jusufinaim.data.core.di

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
annotation class IoDispatcher
