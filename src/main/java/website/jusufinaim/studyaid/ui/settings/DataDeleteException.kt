package website.jusufinaim.studyaid.ui.settings

/**
 * Throwable with a required message; as a data class, its equality and hashCode come from that
 * message.
 */
data class DataDeleteException(override val message: String) : Throwable(message)
