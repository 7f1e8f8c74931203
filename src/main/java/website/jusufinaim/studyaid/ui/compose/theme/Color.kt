/*
 * Declares fixed Compose colors as top-level values in two parallel sets, one prefixed light and
 * one dark, each with the same thirty role names, plus a single seed. Each value is a 32-bit ARGB
 * long whose leading FF makes the color fully opaque. Many values repeat across roles and across
 * the two sets, so changing one usually means changing its twins too.
 */
package website.jusufinaim.studyaid.ui.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The same value is used for light surfaceTint, dark inversePrimary and seed.
 */
val md_theme_light_primary = Color(0xFF6750a4)
val md_theme_light_onPrimary = Color(0xFFffffff)
val md_theme_light_primaryContainer = Color(0xFFeaddff)
val md_theme_light_onPrimaryContainer = Color(0xFF21005d)
val md_theme_light_secondary = Color(0xFF625b71)
val md_theme_light_onSecondary = Color(0xFFffffff)
val md_theme_light_secondaryContainer = Color(0xFFe8def8)
val md_theme_light_onSecondaryContainer = Color(0xFF1d192b)
val md_theme_light_tertiary = Color(0xFF7d5260)
val md_theme_light_onTertiary = Color(0xFFffffff)
val md_theme_light_tertiaryContainer = Color(0xFFffd8e4)
val md_theme_light_onTertiaryContainer = Color(0xFF31111d)
val md_theme_light_error = Color(0xFFb3261e)
val md_theme_light_onError = Color(0xFFffffff)
val md_theme_light_errorContainer = Color(0xFFf9dedc)
val md_theme_light_onErrorContainer = Color(0xFF410e0b)
val md_theme_light_outline = Color(0xFF79747e)
/**
 * Background and surface have the same value here, and they do in the dark set as well.
 */
val md_theme_light_background = Color(0xFFfffbfe)
val md_theme_light_onBackground = Color(0xFF1c1b1f)
val md_theme_light_surface = Color(0xFFfffbfe)
val md_theme_light_onSurface = Color(0xFF1c1b1f)
val md_theme_light_surfaceVariant = Color(0xFFe7e0ec)
val md_theme_light_onSurfaceVariant = Color(0xFF49454f)
val md_theme_light_inverseSurface = Color(0xFF313033)
val md_theme_light_inverseOnSurface = Color(0xFFf4eff4)
/**
 * Equals dark primary, so each set's inverse primary is the other set's primary.
 */
val md_theme_light_inversePrimary = Color(0xFFd0bcff)
val md_theme_light_shadow = Color(0xFF000000)
val md_theme_light_surfaceTint = Color(0xFF6750a4)
val md_theme_light_outlineVariant = Color(0xFFcac4d0)
val md_theme_light_scrim = Color(0xFF000000)

/**
 * The dark set reuses several light values in swapped roles. For example, dark onPrimaryContainer
 * equals light primaryContainer, and dark onTertiaryContainer equals light tertiaryContainer.
 */
val md_theme_dark_primary = Color(0xFFd0bcff)
val md_theme_dark_onPrimary = Color(0xFF381e72)
val md_theme_dark_primaryContainer = Color(0xFF4f378b)
val md_theme_dark_onPrimaryContainer = Color(0xFFeaddff)
val md_theme_dark_secondary = Color(0xFFccc2dc)
val md_theme_dark_onSecondary = Color(0xFF332d41)
val md_theme_dark_secondaryContainer = Color(0xFF4a4458)
val md_theme_dark_onSecondaryContainer = Color(0xFFe8def8)
val md_theme_dark_tertiary = Color(0xFFefb8c8)
val md_theme_dark_onTertiary = Color(0xFF492532)
val md_theme_dark_tertiaryContainer = Color(0xFF633b48)
val md_theme_dark_onTertiaryContainer = Color(0xFFffd8e4)
val md_theme_dark_error = Color(0xFFf2b8b5)
val md_theme_dark_onError = Color(0xFF601410)
val md_theme_dark_errorContainer = Color(0xFF8c1d18)
val md_theme_dark_onErrorContainer = Color(0xFFf9dedc)
val md_theme_dark_outline = Color(0xFF938f99)
val md_theme_dark_background = Color(0xFF1c1b1f)
val md_theme_dark_onBackground = Color(0xFFe6e1e5)
val md_theme_dark_surface = Color(0xFF1c1b1f)
val md_theme_dark_onSurface = Color(0xFFe6e1e5)
/**
 * Shares its value with light onSurfaceVariant and dark outlineVariant.
 */
val md_theme_dark_surfaceVariant = Color(0xFF49454f)
val md_theme_dark_onSurfaceVariant = Color(0xFFcac4d0)
val md_theme_dark_inverseSurface = Color(0xFFe6e1e5)
val md_theme_dark_inverseOnSurface = Color(0xFF313033)
val md_theme_dark_inversePrimary = Color(0xFF6750a4)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFFd0bcff)
val md_theme_dark_outlineVariant = Color(0xFF49454f)
val md_theme_dark_scrim = Color(0xFF000000)

/**
 * Same value as light primary; the two need to change together to stay matched.
 */
val seed = Color(0xFF6750a4)
