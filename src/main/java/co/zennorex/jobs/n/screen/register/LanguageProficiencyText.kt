/*
 * Row content that shows one proficiency label as 14 sp, weight 400 grey text in the regular
 * Poppins font resource; the RowScope is not used.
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

internal class LanguageProficiencyText(private val languageProficiency: String) :
    @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The font family is built again on each composition of this content, from the single
        // regular font resource.
        val family = FontFamily(Font(R.font.poppins_regular))
        Text(
            languageProficiency,
            color = Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = family
        )
    }
}
