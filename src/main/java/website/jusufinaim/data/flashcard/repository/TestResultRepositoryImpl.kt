/*
 * Keeps a test session's answers in memory, in a map keyed by whether the answer was correct,
 * where each inner map goes from card to the text the user typed. checkAnswer compares the typed
 * text with the card's back side, honouring the case-sensitivity preference, and then files the
 * answer through storeAnswer. The score, query and removal methods all read those same two
 * buckets, and clear empties both of them. One shared instance holds this state for every caller
 * until clear runs.
 */
package website.jusufinaim.data.flashcard.repository

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.repository.TestResultRepository

/**
 * Repository keeping the answers given by the user during a test, split into correct and wrong ones.
 */
@Singleton
class TestResultRepositoryImpl @Inject constructor(private val preferencesStorage: PreferencesStorage) :
    TestResultRepository {

    // stores the correct and wrong answered flash cards
    private val answersMap = mutableMapOf<Boolean, MutableMap<FlashCard, String>>(true to mutableMapOf(), false to mutableMapOf())

    // returns score as pair of correct / total flash cards in test
    override fun getScore(): Pair<Int, Int> =
        answersMap.values.sumOf { it.size }.let { sum -> (answersMap[true]?.size ?: 0) to sum }


    /**
     * Returns the comparison result and stores the answer as a side effect. A card answered again
     * replaces its entry in the same bucket, but an entry in the other bucket stays.
     */
    override fun checkAnswer(card: FlashCard, actualAnswer: String) =
        checkAnswer(card.backSide.data, actualAnswer, preferencesStorage.isCaseSensitive)
            .also { storeAnswer(it, card, actualAnswer) }

    override fun storeAnswer(isCorrect: Boolean, card: FlashCard, answer: String) {
        // Only the keys true and false exist; both are created at construction and are never
        // removed, so a bucket is always found.
        answersMap[isCorrect]?.put(card, answer)
    }

    /**
     * Sumup both correct and wrong answers, if empty, return false, otherwise true
     */
    override fun hasAnswers() = (answersMap[true].isNullOrEmpty() && answersMap[false].isNullOrEmpty()).not()

    override fun hasWrongAnswers() = answersMap[false].isNullOrEmpty().not()

    /**
     * Returns the stored map itself, so later stores and removals show through it.
     */
    override fun getWrongAnswers() = answersMap[false] ?: emptyMap()

    /**
     * Returns null when the card is not in that bucket.
     */
    override fun getAndRemove(isCorrect: Boolean, flashCard: FlashCard): String? {
        val answer = this.answersMap[isCorrect]?.get(flashCard)
        this.answersMap[isCorrect]?.remove(flashCard)

        return answer
    }

    /**
     * mutableMapOf keeps insertion order, so cards come back in the order they were answered; an
     * empty bucket yields a pair of nulls.
     */
    override fun getAndRemoveFirst(isCorrect: Boolean): Pair<FlashCard?, String?> {
        val flashCard = getFirstValue(isCorrect)
        val answer = this.answersMap[isCorrect]?.get(flashCard)
        this.answersMap[isCorrect]?.remove(flashCard)

        return flashCard to answer
    }

    override fun getFirstValue(isCorrect: Boolean) = this.answersMap[isCorrect]?.keys?.firstOrNull()

    override fun clear() {
        answersMap[true]?.clear()
        answersMap[false]?.clear()
    }

    /**
     * ignoreCase is the inverse of the preference: expected "Haus" and actual "haus" count as
     * correct only when case sensitivity is off.
     */
    private fun checkAnswer(expectedAnswer:String, actualAnswer: String, isCaseSensitive: Boolean): Boolean {
        val isCorrect = expectedAnswer.equals(actualAnswer, !isCaseSensitive)
        Timber.d("isCorrect - correct=$isCorrect - actual answer=$actualAnswer, expected answer=$expectedAnswer [1/1]")

        return isCorrect
    }
}
