/*
 * Exception with a required message; as a data class, two instances with equal messages are equal.
 */
package website.jusufinaim.domain.common.model

data class NoConnectivityException(override val message: String): Exception(message)
