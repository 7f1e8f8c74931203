/*
 * Collects the string constants for analytics logging, in groups marked by the plain comments
 * between them: EVENT_ names, authentication type values, actions, screen names and buttons. Each
 * is a const val, so Kotlin inlines the string into every use site, and modules that use them must
 * be recompiled after a value changes. Every value is lowercase snake_case.
 */
package website.jusufinaim.domain.analytics

/**
 * Only the string values reach the Analytics calls, never the constant names, so editing a value
 * starts a new series in reports. Each value here is unique.
 */
object AnalyticEvents {
    const val EVENT_SIGN_UP = "sign_up"
    const val EVENT_SCORE = "score"
    const val EVENT_RESET_PASSWORD = "reset_password"
    const val EVENT_ACTION = "action"
    /**
     * Only this constant has PARAM in its name, and its value drops that word.
     */
    const val EVENT_PARAM_IS_SESSION_AVAILABLE = "is_session_available"
    const val EVENT_AUTHENTICATION_TYPE = "authentication_type"
    const val EVENT_CATEGORY_NAME = "category_name"
    const val EVENT_CATEGORY_BACKGROUND = "category_background"
    const val EVENT_CATEGORY_DIFFICULTY = "category_difficulty"
    const val EVENT_IGNORE_CASE_SENSITIVITY = "ignore_case_sensitivity"
    const val EVENT_IS_REVERSED_CARD_ORDER = "is_reversed_card_order"
    const val EVENT_PROVIDED_ANSWER = "provided_answer"
    const val EVENT_AVAILABLE_CATEGORIES = "available_categories"
    const val EVENT_AVAILABLE_CARDS = "available_cards"
    const val EVENT_AVAILABLE_CARDS_IN_CATEGORY = "available_cards_in_category"

    //values
    const val VALUE_AUTHENTICATION_TYPE_GOOGLE = "authentication_type_google"
    const val VALUE_AUTHENTICATION_TYPE_FACEBOOK = "authentication_type_facebook"
    const val VALUE_AUTHENTICATION_TYPE_EMAIL = "authentication_type_email"
    const val VALUE_AUTHENTICATION_TYPE_GUEST = "authentication_type_guest"

    //actions
    const val VALUE_SIGN_IN = "sign_in"
    const val VALUE_REQUEST_ACCOUNT_REMOVAL = "request_account_removal"
    const val VALUE_DELETE_ACCOUNT = "delete_account"
    const val VALUE_CREATE_MODE = "create_mode"
    const val VALUE_EDIT_MODE = "edit_mode"
    const val VALUE_CHECK_ANSWER = "check_answer"
    const val VALUE_SKIP_QUESTION = "skip_question"
    const val VALUE_PREPARE_NEXT_QUESTION = "prepare_next_question"
    const val VALUE_FINISH_QUIZ = "finish_quiz"
    const val VALUE_TESTING = "testing"
    const val VALUE_CHANGE_CASE_SENSITIVITY = "change_case_sensitivity"
    const val VALUE_CHANGE_CARD_ORDER = "change_card_order"

    //screen names
    const val SCREEN_LIST_CATEGORIES = "list_categories_screen"
    const val SCREEN_BUILD_CARD = "build_card_screen"
    const val SCREEN_AUTHENTICATION = "authentication_screen"
    const val SCREEN_REVIEW_ANSWERS = "review_answers_screen"
    const val SCREEN_IMAGE_PICKER = "image_picker_screen"
    const val SCREEN_CREATE_CATEGORY = "create_category_screen"
    const val SCREEN_LIST_FLASH_CARDS = "list_flash_cards_screen"
    const val SCREEN_QUIZ = "quiz_screen"
    const val SCREEN_PLAY_FLASH_CARDS = "play_flash_cards_screen"
    const val SCREEN_RESET_PASSWORD = "reset_password_screen"
    const val SCREEN_SIGN_UP = "sign_up_screen"
    const val SCREEN_SETTINGS = "settings_screen"
    const val SCREEN_BOTTOM_CARD_OPTIONS = "bottom_card_options_screen"
    const val SCREEN_PRIVACY_POLICY = "privacy_policy_screen"

    //buttons
    const val VALUE_TO_SIGN_UP = "to_sign_up"
    /**
     * Name and value differ here, CARD against "flash_card", so reports list this under
     * "to_create_flash_card".
     */
    const val VALUE_TO_CREATE_CARD = "to_create_flash_card"
    const val VALUE_TO_CREATE_CATEGORY = "to_create_category"
    const val VALUE_TO_IMAGE_PICKER = "to_image_picker"
    const val VALUE_TO_PLAY = "to_play"
    const val VALUE_TO_RESET_PASSWORD = "to_reset_password"
    const val VALUE_TO_EDIT_FLASH_CARD = "to_edit_flash_card"
    /**
     * Unlike its neighbours, this button value has no "to_" prefix.
     */
    const val VALUE_DELETE_CATEGORY = "delete_category"
    const val VALUE_TO_QUIZ = "to_quiz"
    const val VALUE_TO_SETTINGS = "to_settings"
    const val VALUE_TO_PRIVACY_POLICY = "to_privacy_policy"
    const val VALUE_TO_VIEW_LICENSES = "to_view_licenses"
}
