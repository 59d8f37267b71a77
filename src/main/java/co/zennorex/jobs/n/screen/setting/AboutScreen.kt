/*
 * Draws the About settings page as a fixed header above a scrolling body. The header row holds a
 * back arrow that pops the navigation back stack, a centered title and an invisible copy of the
 * title. A full-width one-dp divider follows, then a lazy list whose single item is the content
 * from aboutScreenItem. The only outside input is the NavController, used just for going back.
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

@Composable
fun AboutScreen(navController: NavController) {
    // The column fills the screen, stacks its children from the top and centers them horizontally,
    // with 16 dp above and 32 dp below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // With SpaceBetween and three children, the gaps on either side of the title are equal, so
        // the title sits midway between the arrow and the invisible text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.arrow_left),
                contentDescription = "Arrow Left",
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // popBackStack returns to the previous destination; if nothing can be
                        // popped it returns false and the screen stays put.
                        navController.popBackStack()
                    }
            )

            val fontFamily = FontFamily(Font(R.font.poppins_regular))
            Text(
                text = "About",
                fontFamily = fontFamily,
                fontWeight = FontWeight.W600,
                fontSize = 14.sp,
                color = Color(0xFF4A4A4A)
            )

            // Invisible text that balances the row so the title stays centered
            val fontFamily2 = FontFamily(Font(R.font.poppins_regular))
            Text(
                text = "about",
                fontFamily = fontFamily2,
                fontWeight = FontWeight.W600,
                fontSize = 14.sp,
                color = Color.Transparent
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // This one-dp box is the divider under the header. It lies outside the padded row, so it
        // spans the full screen width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFE4E7ED))
        )
        // Only this list scrolls, while the header and divider above it stay fixed.
        LazyColumn {
            item {
                aboutScreenItem()
            }
        }
    }
}
