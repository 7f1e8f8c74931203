package website.jusufinaim.studyaid.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.TYPE

/**
 * A scoping annotation to permit objects whose lifetime should conform to the
 * life of the fragment to be memoized in the correct component.
 */
@Scope
@Retention(RUNTIME)
@Target(TYPE, CLASS, FUNCTION)
annotation class PerFragment
