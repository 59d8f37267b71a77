/*
 * Draws the label for one proficiency menu item: the proficiency string as 14sp, regular-weight,
 * dark grey text in the bundled Poppins regular font resource.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

internal class ProficiencyMenuItemText(
    private val languageProficiency: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The RowScope receiver is not used, so the text is laid out with default modifiers.
        Text(
            text = languageProficiency,
            color = Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
}
