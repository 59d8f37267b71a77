/*
 * Supplies the theme's Typography. Only bodyLarge is set here, so the other text styles keep the
 * Material 3 defaults.
 */
package co.zennorex.jobs.n.data

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Set of Material typography styles to start with
private val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)

/**
 * Returns the same private instance on every call.
 */
fun getTypography(): Typography {
    return typography
}
