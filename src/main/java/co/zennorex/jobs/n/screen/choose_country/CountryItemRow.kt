/*
 * Draws one country entry as a full-width row: a 20 dp flag image, a 4 dp gap, then the country
 * name in grey 14 sp text, all centred vertically. The flag comes from a shared MutableState read
 * during composition, so changing it recomposes the row. The item's name serves as both the
 * image's content description and the visible text.
 */
package co.zennorex.jobs.n.screen.choose_country

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.network.choose_country.data.Item
import co.zennorex.jobs.n.R

class CountryItemRow (
    private val item: Item,
    private val countryFlag: MutableState<Int>
) {
    @Composable
    operator fun invoke() {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // countryFlag must hold a drawable resource id, because painterResource loads it as a
            // resource.
            Image(
                painter = painterResource(id = countryFlag.value),
                contentDescription = item.countryName,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The font family is built from the bundled poppins_regular font, and weight W400
            // matches that regular face.
            Text(
                text = item.countryName,
                color = Color(0xFF757575),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }
    }
}
