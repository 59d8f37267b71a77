/*
 * Renders the inbox search box as a single-line outlined text field whose value is the shared
 * searchText state. Each edit is handed to SearchTextChangeHandler together with the scope, status
 * list, view model and a lambda that reads the filter map when called. Pressing the keyboard's
 * Done key runs HideKeyboardOnAction for the held keyboard controller. The class only stores these
 * collaborators; Content must be called from composition inside an AnimatedVisibilityScope.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel
import co.zennorex.jobs.n.R

import kotlinx.coroutines.CoroutineScope

/**
 * Collaborators are captured once at construction; the field reads and writes through the
 * MutableState and State objects, so updates made elsewhere show on recomposition.
 * keyboardController may be null and is passed on unchanged.
 */
class SearchFieldContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val searchText: MutableState<String>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val statusList: MutableList<String>,
    private val viewModel: InboxViewModel,
    private val filters: State<Map<String, Boolean>>
) {

    /**
     * Declared as an extension on AnimatedVisibilityScope, so callers need that receiver, though
     * the body does not use it.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The filter map is passed as a lambda rather than its value, so the handler sees the map
        // current when the text changes, not the one from composition. Both indicator colours are
        // transparent, so the visible outline comes only from the 1.dp border modifier. remember
        // keyed on keyboardController keeps one Done action until the controller changes.
        OutlinedTextField(
            value = searchText.value,
            onValueChange = SearchTextChangeHandler(scope, searchText, statusList, viewModel) { filters.value },
            modifier = Modifier
                .padding(end = 16.dp)
                .height(50.dp)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Color(0xFFE1E1E1),
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(8.dp)
                ),
            textStyle = TextStyle(
                color = Color(0xFFAAAAAA),
                fontSize = 13.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            ),
            placeholder = { SearchPlaceholder() },
            leadingIcon = { SearchLeadingIcon() },
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color(0xFFAAAAAA),
                backgroundColor = Color.Transparent,
                cursorColor = Color(0xFF1ED292),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = remember(keyboardController) { HideKeyboardOnAction(keyboardController) }
            ),
            singleLine = true,
        )
    }
}
