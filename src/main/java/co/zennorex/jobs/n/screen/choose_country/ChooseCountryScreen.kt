/*
 * Builds the country-choice screen from the view model's uiState. The dropdown lists
 * uiState.items, shows a loading indicator while uiState.isLoading is set, and marks each row with
 * a flag that flagOf looks up. Picking a row hands the item, the menu flag and the id state to
 * SelectCountryItemAction. Continue passes the context, the view model and the id state to
 * ContinueClickEffect inside a coroutine. The click itself does not navigate: the screen moves on
 * only once uiState.isSuccessGetDynamicPageId turns true, and the route is built from
 * uiState.dynamicPageId.
 */
package co.zennorex.jobs.n.screen.choose_country

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel
import co.zennorex.jobs.joblanding.network.choose_country.data.Item
import co.zennorex.jobs.n.R
import kotlinx.coroutines.launch

/**
 * First-run country choice: the countries from the backend in a dropdown; Continue keeps the pick
 * with its page and opens that page's home tab.
 */
@Composable
fun ChooseCountryScreen(
    navController: NavController,
    viewModel: ChooseCountryViewModel
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsState()
    // Whether the dropdown is open. The anchor box opens it, and both the dismiss handler and the
    // item action receive it.
    val expanded = remember { mutableStateOf(false) }
    // The row shown in the anchor box. It stays null until an item is picked, which leaves the
    // "Select country" placeholder in place.
    val selectedItem = remember { mutableStateOf<Item?>(null) }
    // The id that Continue passes on. It is written only through the item action, so it is still
    // null if Continue is tapped before any pick.
    val selectedCountryId = remember { mutableStateOf<String?>(null) }

    // The key is Unit, so this effect runs once when the screen enters composition and
    // recomposition does not restart it.
    LaunchedEffect(Unit) { GetCountriesEffect(viewModel)() }
    // The effect restarts whenever the flag changes and navigates only when the new value is true;
    // a false value does nothing. With a dynamicPageId of "12", the route is
    // "bottom-navigation-screen/12/home".
    LaunchedEffect(uiState.isSuccessGetDynamicPageId) {
        if (uiState.isSuccessGetDynamicPageId) {
            navController.navigate("bottom-navigation-screen/" + uiState.dynamicPageId + "/home")
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.better_icon),
            contentDescription = "Better Job Logo",
            modifier = Modifier.size(100.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "Choose your country",
            color = Color(0xFF4A4A4A),
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The outer box is the anchor the DropdownMenu is placed against, so the menu opens under
        // the field.
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp))
                    .clickable { expanded.value = true }
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Keying remember on the item recomputes the flag when the pick changes. A name
                // that flagOf does not match exactly, such as "sri lanka", gets the generic
                // country drawable.
                selectedItem.value?.let { CountryItemRow(it, remember(it) { mutableStateOf(flagOf(it.countryName)) })() }
                    ?: Text(text = "Select country", color = Color(0xFF757575), fontSize = 14.sp)
            }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // The indicator sits above the items in the menu's column and fades in and out
                // with isLoading. It receives both the menu scope and the animation scope.
                AnimatedVisibility(visible = uiState.isLoading) { LoadingIndicatorContent(this@DropdownMenu)(this) }
                // Each item gets one menu entry; an empty list leaves the menu holding only the
                // indicator or nothing at all. Each entry's click is the invoke of an action built
                // for that item.
                uiState.items.forEach { item ->
                    DropdownMenuItem(
                        text = { CountryItemRow(item, remember(item) { mutableStateOf(flagOf(item.countryName)) })() },
                        onClick = SelectCountryItemAction(item, scope, selectedItem, expanded, selectedCountryId)::invoke
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The effect runs in the scope from rememberCoroutineScope, and that scope is cancelled
        // when this screen leaves composition.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(Color(0xFF1ED292), RoundedCornerShape(8.dp))
                .clickable { scope.launch { ContinueClickEffect(context, viewModel, selectedCountryId)() } },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Continue",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }
    }
}

/** The flag drawable of a country, by its exact name, as CountryScreen picks it. */
private fun flagOf(countryName: String): Int = when (countryName) {
    "Myanmar" -> R.drawable.myanmar_flag
    "Cambodia" -> R.drawable.cambodia_flag
    "Thailand" -> R.drawable.thailand_flag
    "Sri Lanka" -> R.drawable.srilanka_flag
    "Singapore" -> R.drawable.singapore_flag
    "Vietnam" -> R.drawable.vietnam_flag
    else -> R.drawable.country
}
