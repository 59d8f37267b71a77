/*
 * Fixed opaque colors for Compose; each literal is ARGB with alpha FF.
 */
package co.zennorex.jobs.n.theme

import androidx.compose.ui.graphics.Color

val colorBlackGrey = Color(0xFF4A4A4A)
val colorGrey = Color(0xFF6A6A6A)
val colorWhiteGrey = Color(0xFFAAAAAA)
val colorBlueGrey = Color(0xFFA7BAC5)
val colorGreen = Color(0xFF1ED292)
val colorBlue = Color(0xFF1082DE)
val colorWhite = Color(0xFFFFFFFF)
