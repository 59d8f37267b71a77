/*
 * Builds a job search screen with a search field, a results list that asks for more as it scrolls,
 * and a filter bottom sheet. SearchFilter keeps all screen state in remembered snapshot lists and
 * states. It reads results and filter options from HomeViewModel's flows. Searches started here
 * call viewModel.refreshList with the term and null filters. The filter selections go to the
 * Submit handler, and a JobFilterInputRequest built from them goes to the paging listener in
 * AllSearchItems. Filter options are fetched each time the screen resumes and copied into Option
 * lists for the sheet, while LoaderX and LoaderXXL are the spinners both screens show.
 */
package co.zennorex.jobs.n.screen.search

import android.util.Log
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.contentColorFor
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.joblanding.network.api.home.data.JobSearchDataUIModel
import co.zennorex.jobs.joblanding.network.api.request_response.JobFilterInputRequest
import co.zennorex.jobs.joblanding.network.api.request_response.Salary
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.ErrorLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Search screen entry point. A non-blank searchTerm runs one search when the screen resumes. Typed
 * searches and the clear button also call refreshList, both with null filters. The filter icon
 * opens a sheet that collects location, date posted, experience, job type and salary choices into
 * the lists declared below. All of that state is remembered here and handed to the sheet's item
 * builder and the Submit action as live state holders.
 */
@Composable
fun SearchFilter(
    navController: NavController,
    viewModel: HomeViewModel,
    searchTerm: String,
) {
    val ctx = LocalContext.current
    // The Toast for a blank search uses the application context taken from the composition's
    // context.
    val context = ctx.applicationContext
    val focusRequester = remember {
        FocusRequester()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsState()
    // items is read again on every recomposition, so the count text, filter icon and list always
    // show the latest value of viewModel.items.
    val searchItemState = viewModel.items.collectAsState()
    val items = searchItemState.value

    val searchInputTextState = remember {
        mutableStateOf("")
    }
    var searchInputText by searchInputTextState

    val bottomBarVisibleState = remember {
        mutableStateOf(false)
    }
    var bottomBarVisible by bottomBarVisibleState

    val selectedValues = remember { mutableStateListOf<String>() }
    // The holder is remembered, so every recomposition passes the same ObjectRef whose element is
    // selectedValues. This file only reads and clears selectedValues, so any other change to it
    // can only come through this ref in SearchFilterLazyItems or RefreshSearchAction.
    val selectedValuesRef = remember { Ref.ObjectRef<SnapshotStateList<String>>().apply { element = selectedValues } }

    // These lists and the two salary strings hold the user's filter choices. They are cleared
    // together whenever the sheet is toggled or the search is cleared, and an empty string means a
    // salary bound is not set.
    val selectedLocationValues = remember { mutableStateListOf<String>() }
    val minSalaryState = remember { mutableStateOf("") }
    var minSalary by minSalaryState
    val maxSalaryState = remember { mutableStateOf("") }
    var maxSalary by maxSalaryState
    val selectedDatePostedValues = remember { mutableStateListOf<String>() }
    val selectedExperienceValues = remember { mutableStateListOf<String>() }
    val selectedJobTypeValues = remember { mutableStateListOf<String>() }

    // Keyed on Unit, this runs once per entry of SearchFilter into composition. It waits 100 ms,
    // focuses the text field through focusRequester and opens the keyboard, so the field is ready
    // for typing on arrival.
    LaunchedEffect(key1 = Unit, block = {
        delay(100)
        focusRequester.requestFocus()
        keyboardController?.show()
    })

    val lifecycleOwner = LocalLifecycleOwner.current
    // This is remembered outside the lifecycle when, so it survives the RESUMED branch leaving
    // composition on pause. If it were inside, it would reset on each resume and the same
    // searchTerm would be searched again.
    val appliedSearchTermState = remember { mutableStateOf<String?>(null) }

    // Collecting currentStateFlow recomposes this when on every lifecycle change. Effects exist
    // only in the RESUMED branch, so they are cancelled when the state drops to STARTED and
    // launched anew on the next resume. The other branches only log.
    when (lifecycleOwner.lifecycle.currentStateFlow.collectAsState().value) {
        Lifecycle.State.DESTROYED -> {
            Log.d("state>>", "destroyed")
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

        Lifecycle.State.RESUMED -> {
            // Once per entry into RESUMED, not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.getFilterFieldData()
            }
            // Keyed on searchTerm, so it reruns only when the term changes, and a blank term does
            // nothing. Because it sits inside the RESUMED branch, it is launched again on return,
            // but a term already applied is skipped so the current query and results stay. It
            // runs without filters (null) and hides the keyboard 200 ms later, overriding the
            // focus requested on first composition.
            LaunchedEffect(key1 = searchTerm, block = {
                if (searchTerm.isBlank() || appliedSearchTermState.value == searchTerm) return@LaunchedEffect
                searchInputText = searchTerm
                viewModel.refreshList(searchTerm, null)
                appliedSearchTermState.value = searchTerm
                delay(200)
                keyboardController?.hide()
                focusManager.clearFocus()

            })
            Log.d("state>>", "resume")
        }
    }

    // These are UI copies of the ViewModel's option lists. Each entry becomes Option(label,
    // false), and the sheet's item builder receives these lists.
    val locationList = remember { mutableStateListOf<Option>() }
    val datePostedList = remember { mutableStateListOf<Option>() }
    val experienceList = remember { mutableStateListOf<Option>() }
    val jobTypeList = remember { mutableStateListOf<Option>() }


    // The effect is keyed on the list instance, so a new non-empty locationList replaces every
    // option with an unselected one, and null labels become "". An empty list leaves the previous
    // options in place. The three effects below follow the same rule.
    LaunchedEffect(uiState.locationList) {
        if (uiState.locationList.isNotEmpty()) {
            locationList.clear()
            locationList.addAll(uiState.locationList.map { Option(it ?: "", false) })
        }
    }


    LaunchedEffect(uiState.datePostedList) {
        if (uiState.datePostedList.isNotEmpty()) {
            datePostedList.clear()
            datePostedList.addAll(uiState.datePostedList.map { Option(it ?: "", false) })
        }
    }

    LaunchedEffect(uiState.experienceList) {
        if (uiState.experienceList.isNotEmpty()) {
            experienceList.clear()
            experienceList.addAll(uiState.experienceList.map { Option(it ?: "", false) })
        }
    }

    LaunchedEffect(uiState.jobTypeList) {
        if (uiState.jobTypeList.isNotEmpty()) {
            jobTypeList.clear()
            jobTypeList.addAll(uiState.jobTypeList.map { Option(it ?: "", false) })
        }
    }

    // derivedStateOf reads the four snapshot lists directly, so this updates without keys. It is
    // true only while all four are empty, and as soon as any one list fills, the sheet's loader
    // hides.
    val isFilterLoading by remember {
        derivedStateOf { locationList.isEmpty() && experienceList.isEmpty() && datePostedList.isEmpty() && jobTypeList.isEmpty() }
    }

    // Children of a Box draw in order, so the loader and error layers come first and the full-size
    // Column is drawn over them.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {


        // While isLoadingForSearch is true, this full-screen spinner shows at the same time as
        // LoaderX at the end of the result list.
        AnimatedVisibility(
            visible = uiState.isLoadingForSearch,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LoaderXXL()
        }

        // The error layer shows for any error value other than UIErrorType.Nothing.
        AnimatedVisibility(
            visible = uiState.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(error = uiState.error)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Image
                androidx.compose.foundation.Image(
                    painter = painterResource(id = R.drawable.search_icon_black),
                    contentDescription = "Arrow Left",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // The top-left image closes the screen by popping the navigation back
                            // stack.
                            navController.popBackStack()
                        },
                )

                // Text
                androidx.compose.material3.Text(
                    text = "Search",
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color(0xFF4A4A4A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                // With no results and no pills, the filter icon is drawn at 0 dp with no click
                // handler, so the sheet cannot be opened.
                if (items.isEmpty() && selectedValues.isEmpty()) {
                    androidx.compose.foundation.Image(
                        painter = painterResource(id = R.drawable.search_filter),
                        contentDescription = "Search Filter", modifier = Modifier
                            .size(0.dp),
                    )
                } else {
                    // Once results or pills exist, the icon becomes a 24 dp clickable that toggles
                    // the sheet.
                    androidx.compose.foundation.Image(
                        painter = painterResource(id = R.drawable.search_filter),
                        contentDescription = "Search Filter", modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // Each tap, whether opening or closing, wipes every selection and
                                // both salary bounds first. The sheet therefore always opens with
                                // nothing chosen, and a tap that closes it discards what was
                                // picked.
                                keyboardController?.hide()
                                selectedValues.clear()
                                selectedLocationValues.clear()
                                selectedDatePostedValues.clear()
                                selectedExperienceValues.clear()
                                selectedJobTypeValues.clear()
                                minSalary = ""
                                maxSalary = ""
                                bottomBarVisible = !bottomBarVisible
                            },
                    )
                }
            }
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .background(color = Color.Transparent, shape = RoundedCornerShape(8.dp))
                    .height(50.dp)
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFFE4E7ED), shape = RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The search glyph takes 16 dp only while the text is non-blank, and 0 dp
                        // otherwise.
                        Image(
                            painter = painterResource(id = R.drawable.search),
                            contentDescription = "Search Icon",
                            modifier = Modifier.size(if (searchInputText.isNotBlank()) 16.dp else 0.dp)
                        )
                        // The field is wired to focusRequester, which is what the
                        // first-composition effect focuses.
                        BasicTextField(
                            value = searchInputText,
                            onValueChange = {
                                searchInputText = it
                            },
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .focusRequester(focusRequester),
                            textStyle = TextStyle(
                                color = Color(0xFF4A4A4A),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W400,
                                fontFamily = FontFamily(Font(R.font.poppins_regular))
                            ),
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Search
                            ),
                            keyboardActions = KeyboardActions(
                                onSearch = {
                                    if (searchInputText.isNotBlank()) {
                                        keyboardController?.hide()
                                        focusManager.clearFocus()
                                        viewModel.refreshList(searchInputText, null)
                                    } else {
                                        // A blank search sends no request and only shows a long
                                        // Toast.
                                        Toast.makeText(
                                            context,
                                            "Type something to search!",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            )
                        )
                    }

                    // Clear button, shown while there is search text
                    AnimatedVisibility(visible = searchInputText.isNotBlank()) {
                        Image(
                            painter = painterResource(id = R.drawable.cancel),
                            contentDescription = "Cancel Icon",
                            modifier = Modifier
                                .size(16.dp)
                                .clickable {
                                    // The clear button resets every selection, the text and both
                                    // salaries. It then reloads with an empty term and no filters,
                                    // and since the text becomes blank, this button's own
                                    // AnimatedVisibility hides it.
                                    selectedValues.clear()
                                    selectedLocationValues.clear()
                                    selectedDatePostedValues.clear()
                                    selectedExperienceValues.clear()
                                    selectedJobTypeValues.clear()
                                    scope.launch {

                                    }

                                    searchInputText = ""
                                    minSalary = ""
                                    maxSalary = ""
                                    viewModel.refreshList("", null)
                                },
                        )
                    }
                }
            }


            //show pills based on select data
            AnimatedVisibility(visible = selectedValues.isNotEmpty()) {
                // Each selected value is shown as a plain Text pill in a horizontal row. The row
                // is visible only while selectedValues has entries.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    items(selectedValues.size) { index ->
                        Text(text = selectedValues[index])
                    }
                }

            }

            // The label depends on list size. For example, 12 results give "12 Jobs Available",
            // and an empty list gives "0 Job Available".
            Text(
                text = if (items.isNotEmpty()) "${items.size} Jobs Available" else "0 Job Available",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                color = Color(0xFF6A6A6A),
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )

            // This is rebuilt on every recomposition from the current selection lists and salary
            // strings. Unset salaries are sent as "".
            val jobFilterInputRequest = JobFilterInputRequest(
                location = selectedLocationValues,
                experience = selectedExperienceValues, job_type = selectedJobTypeValues,
                salary = Salary(minSalary = minSalary, maxSalary = maxSalary),
                date_posted = selectedDatePostedValues
            )

            // AllSearchItems receives the current items, text and filter request. Its paging
            // listener keeps the values it captured when its effect started.
            AllSearchItems(
                viewModel,
                navController,
                searchItemList = items,
                searchValue = searchInputText,
                jobFilterInputRequest = jobFilterInputRequest
            )
        }
    }

    // Emitted after the Box, with 50 dp of top padding, this column holds only the filter sheet.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {



        // The sheet is in composition only while bottomBarVisible is true. Hiding it by gesture
        // changes only bottomSheetState, so the sheet stays composed until bottomBarVisible turns
        // false.
        if (bottomBarVisible) {

            // Because the state is created inside the if, each opening makes a new state that
            // starts Expanded.
            val bottomSheetState =
                rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
            ModalBottomSheetLayout(
                sheetState = bottomSheetState,
                sheetContent = {

                    AnimatedVisibility(visible = isFilterLoading) {
                        LoaderXXL()
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "Filter",
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                            color = Color(0xFF6A6A6A),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = FontFamily(Font(R.font.poppins_regular))
                        )

                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // SearchFilterLazyItems returns a function that is applied to this
                            // LazyListScope, so its items come before the Submit item. Arguments
                            // are positional, so their order must match its parameters. Date
                            // posted, experience and job type lists go in new ObjectRef wrappers
                            // on each recomposition, each pointing at the same remembered list.
                            // The location list is passed directly.
                            SearchFilterLazyItems(
                                locationList,
                                selectedLocationValues,
                                keyboardController,
                                minSalaryState,
                                maxSalaryState,
                                Ref.ObjectRef<SnapshotStateList<Option>>().apply { element = datePostedList },
                                selectedDatePostedValues,
                                Ref.ObjectRef<SnapshotStateList<Option>>().apply { element = experienceList },
                                selectedExperienceValues,
                                Ref.ObjectRef<SnapshotStateList<Option>>().apply { element = jobTypeList },
                                selectedJobTypeValues,
                                scope,
                                bottomBarVisibleState,
                                selectedValuesRef,
                                viewModel,
                                searchInputTextState
                            )(this)

                            // The Submit button is the last item in the sheet's list,
                            // right-aligned in a full-width box.
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(10.dp)
                                ) {
                                    // Submit applies the chosen filters like Search: the sheet
                                    // closes and the list reloads with them.
                                    Button(
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .clip(RoundedCornerShape(60.dp))
                                            .padding(
                                                start = 18.dp,
                                                top = 14.dp,
                                                end = 18.dp,
                                                bottom = 16.dp
                                            ),
                                        shape = RoundedCornerShape(60.dp),
                                        contentPadding = PaddingValues(
                                            start = 30.dp,
                                            end = 30.dp,
                                            top = 15.dp,
                                            bottom = 15.dp
                                        ),
                                        colors = ButtonDefaults.buttonColors(Color.Black),
                                        onClick = RefreshSearchAction(
                                            selectedLocationValues,
                                            selectedDatePostedValues,
                                            selectedExperienceValues,
                                            selectedJobTypeValues,
                                            scope,
                                            bottomBarVisibleState,
                                            selectedValuesRef,
                                            viewModel,
                                            searchInputTextState,
                                            minSalaryState,
                                            maxSalaryState
                                        )) {
                                        Text(
                                            text = "Submit",
                                            textAlign = TextAlign.Center,
                                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                            color = Color.White,
                                            fontWeight = FontWeight.W600,
                                            fontSize = 14.sp,
                                        )
                                    }
                                }
                            }
                        }
                    }
                },
                content = {

                },
                modifier = Modifier.fillMaxWidth(),
                sheetShape = RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                sheetElevation = 16.dp,
                sheetBackgroundColor = Color.White,
                sheetContentColor = contentColorFor(backgroundColor = Color.White),
                scrimColor = Color.Transparent
            )
        }
    }


}

/**
 * Draws a full-width section heading in 16 sp medium Poppins, with 16 dp of space above and below.
 */
@Composable
fun TitleText(name: String) {
    Text(
        text = name,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        color = Color(0xFF4A4A4A),
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        fontFamily = FontFamily(Font(R.font.poppins_regular))
    )
}


/**
 * Shows the result rows and a footer spinner while loading. It also starts a listener that checks
 * each new layout and asks for the next page when the last row becomes visible. It draws nothing
 * at all when searchItemList is empty.
 */
@Composable
fun AllSearchItems(
    viewModel: HomeViewModel, navController: NavController,
    searchItemList: List<JobSearchDataUIModel>,
    searchValue: String,
    jobFilterInputRequest: JobFilterInputRequest
) {
    // uiState is collected again here, only to decide whether the footer loader is shown.
    val uiState by viewModel.uiState.collectAsState()
    // listState is remembered outside the isNotEmpty branch. It therefore outlives an emptied list
    // and is the same key when the paging effect starts again.
    val listState: LazyListState = rememberLazyListState()

    if (searchItemList.isNotEmpty()) {
        // Each new layout is checked for a visible last row, which asks for the next page. The
        // block keeps the searchValue and jobFilterInputRequest it captured at launch, because
        // only listState is the key. The effect sits inside the isNotEmpty branch, so an emptied
        // list cancels it and the next non-empty list starts it again with fresh values.
        LaunchedEffect(listState) {
            // AllSearchItemsLayoutInfo(listState) supplies the value snapshotFlow observes.
            // AllSearchItemsScrollListener receives each emitted value, together with the captured
            // search value and filter request.
            snapshotFlow(AllSearchItemsLayoutInfo(listState))
                .collect(AllSearchItemsScrollListener<Any>(viewModel, searchValue, jobFilterInputRequest))
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(10.dp)
        ) {
            // Each row is built by calling the function returned by AllSearchItemContent with this
            // item scope and the row index.
            items(searchItemList.size) { index ->
                AllSearchItemContent(searchItemList, navController)(this, index)
            }
            // While a search loads, a small spinner is added as one extra item after the last
            // result.
            if (uiState.isLoadingForSearch) item { LoaderX() }
        }
    }
}

/**
 * The small loader at the end of the result list.
 */
@Composable
fun LoaderX() {
    // Fills the width only, so as a list item it takes 24 dp for the spinner plus 16 dp of padding
    // on each side, 56 dp in all.
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color(0xFF1ED292))
    }
}

/**
 * The large loader over the whole screen or sheet.
 */
@Composable
fun LoaderXXL() {
    // Fills all the space it is given, so the 48 dp spinner is centred in the whole screen or the
    // whole sheet.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(48.dp), color = Color(0xFF1ED292))
    }
}
