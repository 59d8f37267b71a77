/*
 * Builds a full-screen privacy page from three parts: a header row with a back arrow and title, a
 * 1dp divider, and a lazy list with one item. The arrow pops the navigation back stack. The item
 * keeps a local toggle and shows either Perivacy or WebViewScreenAiming. Each of those gets a
 * callback that flips the toggle, so the two swap in place without a navigation route.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.n.R

@Composable
fun PrivacyScreen(
    navController: NavController,
) {
    val context = LocalContext.current
    val applicationContext = context.applicationContext

    // The top and bottom padding apply to the whole page, while the horizontal padding is set only
    // on the header row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween places the arrow at the start, the title in the middle and its transparent
        // twin at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back Arrow Icon
            Image(
                painter = painterResource(id = R.drawable.arrow_left),
                contentDescription = "Arrow Left",
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // Returns to the previous destination. If nothing can be popped,
                        // popBackStack returns false and the screen stays.
                        navController.popBackStack()
                    }
            )
            Text(
                text = "Privacy",
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontWeight = FontWeight.W600
            )
            // Invisible twin of the title keeps it centered between the arrow and the row end
            Text(
                text = "privacy",
                color = Color.Transparent,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontWeight = FontWeight.W600
            )
        }

        Spacer(Modifier.height(16.dp))
        // Divider below the header row
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFE4E7ED))
        )
        // Holds a single item, which gives that item's content vertical scrolling in the space
        // below the fixed header and divider.
        LazyColumn() {
            item {
                // The toggle is remembered inside this item, so it starts as false each time the
                // item enters composition, for example when the screen is opened again.
                var webviewToggle by remember { mutableStateOf(false) }
                if (webviewToggle) {
                    // Whenever WebViewScreenAiming calls this lambda, the item recomposes and
                    // shows Perivacy again.
                    WebViewScreenAiming {
                        webviewToggle = false
                    }


                }else{
                    // Whenever Perivacy calls this lambda, the toggle turns true and the item
                    // recomposes to show WebViewScreenAiming instead.
                    Perivacy {
                        webviewToggle = true
                    }
                }
            }

        }


    }

}
