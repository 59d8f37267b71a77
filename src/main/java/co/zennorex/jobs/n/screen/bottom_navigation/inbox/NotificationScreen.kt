package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R

/**
 * The inbox tab: the notifications, paged on scroll, with a search field and a status filter bar
 * (Complete / Pending / Reject). A row opens the notification's detail.
 */
@Composable
fun NotificationScreen(
    viewModel: InboxViewModel,
    navController: NavController,
) {
    val uiState = viewModel.uiState.collectAsState()
    val items = viewModel.items.collectAsState()
    val filters = viewModel.filters.collectAsState()
    val searchText = remember { mutableStateOf("") }
    val statusList = remember { mutableListOf<String>() }
    val searchVisible = remember { mutableStateOf(false) }
    val filterBarVisible = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    LaunchedEffect(lifecycleState.value) {
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            LoadMoreInboxItems(viewModel, statusList) { filters.value }()
        }
    }
    LaunchedEffect(filters.value) {
        RefreshInboxOnChange(viewModel, statusList, { filters.value }, { searchText.value })()
    }
    LaunchedEffect(listState) {
        observeListEnd(listState, statusList, viewModel, filters, searchText)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = uiState.value.isLoading && items.value.isEmpty() && viewModel.bearerToken.isNullOrBlank().not(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CircularProgressIndicator(color = Color(0xFF1ED292))
        }
        AnimatedVisibility(
            visible = uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            InboxErrorContent { uiState.value }(this)
        }
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Inbox",
                    color = Color(0xFF6A6A6A),
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    fontWeight = FontWeight(600)
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { searchVisible.value = !searchVisible.value },
                        painter = painterResource(id = R.drawable.search),
                        contentDescription = "Search Icon"
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Image(
                        modifier = Modifier
                            .size(width = 20.dp, height = 18.dp)
                            .clickable(onClick = ToggleFilterBarVisibility(filterBarVisible)),
                        painter = painterResource(id = R.drawable.filter),
                        contentDescription = "Filter Icon"
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            AnimatedVisibility(visible = searchVisible.value) {
                with(SearchFieldContent(keyboardController, searchText, scope, statusList, viewModel, filters)) {
                    Content()
                }
            }
            AnimatedVisibility(visible = filterBarVisible.value) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    filters.value.forEach { (key, value) ->
                        Checkbox(
                            checked = value,
                            onCheckedChange = { viewModel.updateFilter(key, it) },
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color(0xFF1ED292),
                                uncheckedColor = Color(0xFFA7BAC5),
                                checkmarkColor = Color.White
                            )
                        )
                        Text(
                            text = key,
                            modifier = Modifier.clickable { viewModel.updateFilter(key, !value) },
                            color = Color(0xFF6A6A6A),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            fontWeight = FontWeight(500)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            LazyColumn(
                modifier = Modifier.padding(bottom = 80.dp),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(count = items.value.size, key = ItemIdLookup(items.value)) { index ->
                    // Each row keeps its own status colour: the row writes it while composing.
                    val statusColor = remember { mutableStateOf(Color(0xFF606060)) }
                    with(NotificationItem(items.value, statusColor, navController)) { Content(index) }
                }
            }
        }
    }
}

@Composable
fun SearchPlaceholder() {
    Text(
        text = "Search",
        color = Color(0xFFAAAAAA),
        fontSize = 13.sp,
        fontWeight = FontWeight.W400,
        fontFamily = FontFamily(Font(R.font.poppins_regular))
    )
}

@Composable
fun SearchLeadingIcon() {
    Image(
        modifier = Modifier.size(20.dp),
        painter = painterResource(id = R.drawable.search),
        contentDescription = "Search"
    )
}
