/*
 * Shared string constants: three tag labels and one extra key name.
 */
package website.jusufinaim.studyaid.util

const val AUTH_TAG = "Auth-TAG"
const val APP_TAG = "Study-TAG"
const val FLASH_CARD_TAG = "FlashCard-TAG"
const val EXTRA_NAVIGATION_ID = "activity_nav_id"
