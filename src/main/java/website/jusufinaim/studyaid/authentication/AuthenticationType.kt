/*
 * Marks Int parameters holding an authentication type, with the annotation kept at runtime.
 */
package website.jusufinaim.studyaid.authentication

@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticationType
