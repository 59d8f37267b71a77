/*
 * Draws the company-name field's label text from shared string state, falling back to a fixed
 * prompt. The state is read during composition, so any write to it recomposes this text.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

// Shows the entered company name, or a hint while it is blank.
private class CompanyNamePlaceholderText(
    private val companyName: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        val title = companyName.value
        // Whitespace-only input counts as blank, so a value of three spaces shows the prompt
        // rather than the spaces.
        val placeholder = if (title.isNullOrBlank()) "Enter your current company name" else title
        Text(
            text = placeholder,
            color = Color(0xFFAAAAAA),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
}
