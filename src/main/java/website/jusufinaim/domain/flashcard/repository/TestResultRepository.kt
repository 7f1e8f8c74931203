/*
 * Non-suspending store of test answers, each kept with its card under an isCorrect flag, from
 * which callers read or remove answers, get a score pair and get wrong answers as a card-to-text
 * map.
 */
package website.jusufinaim.domain.flashcard.repository

import website.jusufinaim.domain.flashcard.boundary.FlashCard

interface TestResultRepository {
    fun storeAnswer(isCorrect: Boolean, card: FlashCard, answer: String)
    fun getFirstValue(isCorrect: Boolean): FlashCard?
    fun getAndRemove(isCorrect: Boolean, flashCard: FlashCard): String?
    fun getAndRemoveFirst(isCorrect: Boolean): Pair<FlashCard?, String?>
    fun getScore(): Pair<Int, Int>
    fun hasAnswers(): Boolean
    fun clear()
    fun getWrongAnswers(): Map<FlashCard, String>
    fun hasWrongAnswers():Boolean
    fun checkAnswer(card: FlashCard, actualAnswer: String): Boolean
}
