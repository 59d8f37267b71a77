/*
 * Draws the languages held in a ref as stacked full-width columns inside a caller's FlowRow. Each
 * column shows the language name and, when one is set, its proficiency level. The list is read
 * from the ref during composition, and an empty list draws nothing. The ref is a plain holder, not
 * Compose state, so reassigning its element does not by itself cause a recomposition; the caller
 * has to trigger one.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.LanguageUIModel
import co.zennorex.jobs.n.R
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalLayoutApi::class)
internal class LanguageListContent(
    private val languageList: Ref.ObjectRef<List<LanguageUIModel>>,
) {
    @Composable
    fun FlowRowScope.Content() {
        // Loops by index and reads languageList.element again each time; with three languages,
        // index 0 gets no divider while indexes 1 and 2 each get one above them.
        repeat(languageList.element.size) { index ->
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Divider between consecutive languages
                if(index != 0) {
                    // 16dp above and 16dp below the 1dp line put 33dp between consecutive entries.
                    Spacer(modifier = Modifier.height(16.dp))
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(
                                color = Color(0xFFE4E7ED)
                            ),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                Text(
                    text = languageList.element[index].languageName,
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_regular),
                    ),
                    fontWeight = FontWeight.W500,
                )
                // The proficiency text is added only when the level is not an empty string.
                if(languageList.element[index].proficiencyLevel != "") {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = languageList.element[index].proficiencyLevel,
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(R.font.poppins_regular),
                        ),
                        fontWeight = FontWeight.W500,
                    )
                }
            }
        }
    }
}
