/*
 * Shows a demo screen with a bottom sheet of menu rows and a centered button that toggles the
 * sheet. BottomSheetMenu remembers one sheet state and wraps it in the scaffold state. It launches
 * the button's expand or collapse calls in a remembered coroutine scope, because those calls
 * suspend. RowItem draws each clickable icon-and-title row that fills the sheet.
 */
package co.zennorex.jobs.n.screen.example

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R
import kotlinx.coroutines.launch

@Composable
fun BottomSheetMenu(
    onClose: () -> Unit
) {
    // The sheet starts collapsed, so only its peek strip shows on first composition; remembering
    // keeps this state across recompositions.
    val sheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    // The scaffold reads and animates this same sheet state, so the button below drives the sheet
    // the scaffold shows.
    val scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(sheetState)
    // The scope is tied to this composition and is cancelled when the composable leaves, which
    // ends any running sheet animation.
    val coroutineScope = rememberCoroutineScope()

    // Each row takes 8 + 40 + 8 = 56dp plus a 4dp spacer, so the 48dp peek height shows only part
    // of the first row while collapsed.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetContent = {
            RowItem(
                title = "Profile",
                resourceId = R.drawable.ic_arrow_back,
                onClick = {},
            )
            RowItem(
                title = "Profile",
                resourceId = R.drawable.ic_arrow_back,
                onClick = {},
            )
            RowItem(
                title = "Profile",
                resourceId = R.drawable.ic_arrow_back,
                onClick = {},
            )
            Spacer(Modifier.height(16.dp))
        },
        sheetPeekHeight = 48.dp,
        content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color.LightGray),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Button(
                    onClick = {
                        // Toggles the sheet between collapsed and expanded
                        coroutineScope.launch {
                            // The state is read when the coroutine runs, not when the button is
                            // tapped; any state other than collapsed, including expanded, leads to
                            // collapse.
                            if (scaffoldState.bottomSheetState.isCollapsed) {
                                scaffoldState.bottomSheetState.expand()
                            } else {
                                scaffoldState.bottomSheetState.collapse()
                            }
                        }
                    },
                    content = { Text(text = "Expand or collapse") }
                )
            }

        },
    )
}

/**
 * Lays out one menu row: icon then title, vertically centered, with the whole padded row
 * clickable. resourceId must be a drawable that painterResource can load.
 */
@Composable
fun RowItem(title: String, resourceId: Int, onClick: () -> Unit) {
    Row(
        Modifier
            .padding(8.dp)
            .height(40.dp)
            .clickable { onClick() },
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // Small left inset before the icon; the 16dp spacer after the icon separates it from the
        // title.
        Spacer(Modifier.width(4.dp))
        Image(
            painter = painterResource(id = resourceId),
            contentDescription = null,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
        )
    }
    // This spacer sits outside the Row, so it goes into the caller's layout; in the sheet's column
    // it adds 4dp below each row.
    Spacer(Modifier.height(4.dp))
}
