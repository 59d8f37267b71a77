/*
 * Shows the list of countries from the view model, lets the user pick one, and saves the pick with
 * a bottom "Save change" button. Three remembered strings hold the pending pick apart from the
 * view model's stored country. Each time the lifecycle reaches RESUMED, the screen loads the list
 * and resets the pending pick from the view model. On save, a user without a bearer token has the
 * pick written into the view model and the dynamic page id requested. A user with a token has the
 * id passed to updateCountryIdToServer. When uiState reports that the page id fetch succeeded, the
 * screen pops back.
 */
package co.zennorex.jobs.n.screen.setting

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.ErrorLayout
import kotlinx.coroutines.launch

/**
 * FlowRow is an experimental layout API, so the opt-in is needed for the country list below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CountryScreen(
    viewModel: ChooseCountryViewModel,
    navController: NavController
) {
    val scope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsState()
    // An empty string means no pick. Remember keeps these values across recompositions but not
    // after the screen leaves composition.
    val selectedCountryId = remember { mutableStateOf("") }
    val selectedCountryName = remember { mutableStateOf("") }
    val selectedCountryCode = remember { mutableStateOf("") }
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Collecting the lifecycle state as Compose state makes the effect below restart on every
    // lifecycle change. Coming back from another destination therefore runs the RESUMED branch
    // again.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    LaunchedEffect(lifecycleState) {
        when (lifecycleState) {
            Lifecycle.State.RESUMED -> {
                // The work runs in the composition scope rather than the effect's own scope. A
                // later lifecycle change that restarts the effect does not cancel a load already
                // in flight.
                scope.launch {
                    // Candidate data is fetched only when the token differs from an empty string
                    // and no candidate id is held yet.
                    if (viewModel.bearerToken != "") {
                        if (viewModel.candidateId.isNullOrBlank()) {
                            viewModel.getCandidateData()
                        }
                    }
                    viewModel.getCountriesList()
                    // The pick is copied from the view model after the list request. Every resume
                    // therefore replaces any unsaved pick with the stored country.
                    selectedCountryId.value = viewModel.countryId
                    selectedCountryName.value = viewModel.countryName
                    selectedCountryCode.value = viewModel.countryCode
                }
                // This log line runs as soon as the coroutine is launched, before the launched
                // work finishes.
                Log.d("state>>", "resume")
            }

            Lifecycle.State.INITIALIZED -> {
                Log.d("state>>", "initialized")
            }

            Lifecycle.State.CREATED -> {
                Log.d("state>>", "created")
            }

            Lifecycle.State.STARTED -> {
                Log.d("state>>", "started")
            }

            Lifecycle.State.DESTROYED -> {
                Log.d("state>>", "destroyed")
            }

            else -> {}
        }
    }

    // The effect is keyed on the success flag, so it runs once each time the flag changes, and it
    // acts only when the flag is true.
    LaunchedEffect(uiState.isSuccessGetDynamicPageId) {
        if (uiState.isSuccessGetDynamicPageId) {
            if (viewModel.bearerToken.isNullOrBlank()) {
                // If all three pending values are set, they are committed. Otherwise the view
                // model's current values are written back to it. For example, an empty pending id
                // falls through to that second branch.
                if (selectedCountryId.value != "" && selectedCountryName.value != "" && selectedCountryCode.value != "") {
                    viewModel.updateCountryId(selectedCountryId.value)
                    viewModel.updateCountryName(selectedCountryName.value)
                    viewModel.updateCountryCode(selectedCountryCode.value)
                    Log.d("co>>", selectedCountryName.value)
                } else {
                    viewModel.updateCountryId(viewModel.countryId)
                    viewModel.updateCountryName(viewModel.countryName)
                    viewModel.updateCountryCode(viewModel.countryCode)
                    Log.d("co>>", viewModel.countryName)
                }
                navController.popBackStack()
            } else {
                // With a token, nothing more is written here before leaving the screen.
                navController.popBackStack()
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = uiState.isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
        }
        // Box draws later children on top. The Column and the bottom button are drawn over this
        // error layout.
        AnimatedVisibility(
            visible = uiState.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(errorType = uiState.error)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceBetween spreads the arrow, title and spacer text across the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Image(
                    painter = painterResource(id = R.drawable.arrow_left),
                    contentDescription = "Arrow Left",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // Going back this way drops the pending pick without saving it.
                            navController.popBackStack()
                        }
                )
                Text(
                    text = "Select country",
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_regular)
                    )
                )
                // Invisible twin of the title keeps it centered between the arrow and the row end
                Text(
                    text = "country",
                    color = Color.Transparent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_regular)
                    )
                )
            }

            Spacer(modifier = Modifier.height(height = 24.dp))
            // The list is composed only while at least one country is present.
            AnimatedVisibility(
                visible = uiState.countries.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // One item per row makes the FlowRow a vertical list with 16 dp between entries.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    maxItemsInEachRow = 1
                ) {
                    repeat(uiState.countries.size) { index ->
                        val item = uiState.countries[index]
                        // This remember is tied to the call position of each index. The when block
                        // below overwrites it on every recomposition, so the flag follows the
                        // current item's name. For example, "Thailand" maps to thailand_flag, and
                        // any unlisted name maps to the default country drawable.
                        val countryFlag = remember {
                            mutableStateOf(R.drawable.country)
                        }
                        // Names are matched exactly, so a different spelling or casing falls to
                        // the default drawable.
                        when (item.countryName) {
                            "Myanmar" -> countryFlag.value = R.drawable.myanmar_flag
                            "Cambodia" -> countryFlag.value = R.drawable.cambodia_flag
                            "Thailand" -> countryFlag.value = R.drawable.thailand_flag
                            "Sri Lanka" -> countryFlag.value = R.drawable.srilanka_flag
                            "Singapore" -> countryFlag.value = R.drawable.singapore_flag
                            "Vietnam" -> countryFlag.value = R.drawable.vietnam_flag
                            else -> countryFlag.value = R.drawable.country
                        }
                        // A tap anywhere on the row sets the same three values as the radio button
                        // does.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    selectedCountryId.value = item.id
                                    selectedCountryName.value =
                                        item.countryName
                                    selectedCountryCode.value =
                                        item.countryCode
                                },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Weight 1f gives this inner row the remaining width, which pushes the
                            // radio button to the row's end.
                            Row(
                                Modifier.weight(1f),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Image(
                                    painter = painterResource(id = countryFlag.value),
                                    contentDescription = item.countryName,
                                    modifier = Modifier.size(20.dp)
                                )
                                Spacer(modifier = Modifier.width(width = 8.dp))
                                Text(
                                    text = item.countryName,
                                    color = Color(0xFF757575),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W400,
                                    fontFamily = FontFamily(
                                        Font(R.font.poppins_regular)
                                    )
                                )
                            }
                            // Selection is decided by id alone. Two items sharing an id would both
                            // show as selected.
                            RadioButton(
                                selected = (selectedCountryId.value == item.id),
                                onClick = {
                                    selectedCountryId.value = item.id
                                    selectedCountryName.value =
                                        item.countryName
                                    selectedCountryCode.value =
                                        item.countryCode
                                }
                            )
                        }
                    }
                }
            }
        }
        // Filling the whole Box with bottom alignment pins the button to the bottom edge. Because
        // it is declared last in the Box, it is drawn over the list.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Box(
                modifier = Modifier
                    .clickable {
                        scope.launch {
                            // There are three cases: with a pick and no token, the pick is stored
                            // locally; with a pick and a token, only the id goes to
                            // updateCountryIdToServer; with no pick, the page id is requested for
                            // the stored country.
                            if (selectedCountryId.value != "") {
                                if (viewModel.bearerToken.isNullOrBlank()) {
                                    viewModel.updateCountryId(selectedCountryId.value)
                                    viewModel.updateCountryName(selectedCountryName.value)
                                    viewModel.updateCountryCode(selectedCountryCode.value)
                                    // viewModel.countryId is read after the three update calls,
                                    // just before the page id request.
                                    viewModel.getDynamicPagesId(viewModel.countryId)
                                } else {
                                    viewModel.updateCountryIdToServer(selectedCountryId.value)
                                }
                            } else {
                                // With no pending pick, the request uses the stored id. Its
                                // success still reaches the effect above, which pops the screen.
                                viewModel.getDynamicPagesId(viewModel.countryId)
                            }
                        }
                    }
                    .height(40.dp)
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                    .background(Color(0xFF1ED292), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Save change",
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_regular)
                    )
                )
            }
        }
    }
}
