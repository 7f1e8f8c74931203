package website.jusufinaim.studyaid.feature

import website.jusufinaim.studyaid.BuildConfig

/**
 * This object is a collection of global variables which we can use to turn on feature flips
 */
object FeatureFlips {
    const val ON_BOARDING = true
    const val CREATE_PROFILE = false
    /**
     * Read from the generated build configuration, unlike the fixed flags above.
     */
    val LITE_VERSION: Boolean = BuildConfig.LITE_VERSION
}
