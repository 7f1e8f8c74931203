/*
 * Compile-time names for the flash card table and its two columns.
 */
package website.jusufinaim.data.flashcard.repository

object TableDefinition {

    const val FLASH_CARDS_TABLE_NAME = "flash_cards"
    const val COLUMN_CATEGORY = "categories"
    const val COLUMN_DECK = "decks"
}
