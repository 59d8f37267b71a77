/*
 * Static terms screen: a header row with a back arrow, the title and a transparent copy of it, a
 * divider, then a lazy list built from fixed title and body pairs. The only navigation is back,
 * and all the text lives in the list in this file.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.n.R

/**
 * Sections appear in list order. Each pair becomes one lazy item, so adding a section means adding
 * a pair here.
 */
private val terms = listOf(
    "Your account" to "You keep your phone number and e-mail up to date and do not share your account. " +
        "You can delete it at any time in Settings.",
    "Your profile and applications" to "What you put in your profile and send with an application is true. " +
        "A company you apply to sees your profile and the files you send it.",
    "Jobs and companies" to "Companies write their own job posts. We do not promise that a job is filled or that " +
        "a company answers.",
    "Changes" to "We may change these terms; the app shows the terms that apply.",
)

/**
 * Header with back arrow and centred title, a divider, then the terms.
 */
@Composable
fun TermsOfServiceScreen(navController: NavController) {
    // One font family shared by every text on the screen; it is built again on each composition.
    val poppins = FontFamily(Font(R.font.poppins_regular))
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween spreads the three children across the full width, with the arrow at the
        // start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow pops the current back-stack entry.
            Image(
                painter = painterResource(R.drawable.arrow_left),
                contentDescription = "Arrow Left",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { navController.popBackStack() }
            )
            Text(text = "Terms of service", fontFamily = poppins, fontWeight = FontWeight.W600, fontSize = 14.sp, color = Color(0xFF4A4A4A))
            // Invisible twin of the title keeps it centred
            Text(text = "terms", fontFamily = poppins, fontWeight = FontWeight.W600, fontSize = 14.sp, color = Color.Transparent)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFE4E7ED))
        )
        // Padded 16 dp with 12 dp between sections. It scrolls when the sections are taller than
        // the space under the header.
        LazyColumn(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each pair is split into title and text. Both Texts sit in one item, so they scroll
            // together and the 12 dp gap falls only between sections.
            terms.forEach { (title, text) ->
                item {
                    Text(text = title, color = Color(0xFF4A4A4A), fontSize = 14.sp, fontWeight = FontWeight.W600, fontFamily = poppins)
                    Text(text = text, color = Color(0xFF757575), fontSize = 14.sp, fontFamily = poppins)
                }
            }
        }
    }
}
