/*
 * One side of a card: a content type plus its data string.
 */
package website.jusufinaim.domain.flashcard.model

data class CardContent(val type: ContentType, val data: String) {

    private constructor() : this(ContentType.TEXT, "")
}
