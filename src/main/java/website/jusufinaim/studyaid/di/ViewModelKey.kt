/*
 * Defines a Dagger map key that tags a binding method with a ViewModel class, so that multibound
 * ViewModel providers are collected into a map keyed by that class.
 */
package website.jusufinaim.studyaid.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Allowed on functions and property accessors so it can annotate binding methods.
 */
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER
)
@MapKey
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
