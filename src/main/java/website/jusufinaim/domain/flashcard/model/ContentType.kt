/*
 * Kinds of card content; declaration order fixes ordinal() and compareTo.
 */
package website.jusufinaim.domain.flashcard.model

enum class ContentType {
    ATTACHMENT,
    DRAWING,
    TEXT
}
