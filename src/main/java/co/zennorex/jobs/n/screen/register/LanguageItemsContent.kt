/*
 * Renders the language step of a profile form inside a lazy list item: a required-field hint, a
 * flow of per-language rows, an add-more link and a submit button. All row data lives in the
 * caller's MutableState and SnapshotStateMap objects. This composable hands those same objects to
 * the row content and to the add action, so any edits made there are what the submit button later
 * reads. On tap, the button walks the current list in a coroutine from the given scope. It shows a
 * toast for each row with a blank language and calls viewModel.createLanguage for every other row.
 */
package co.zennorex.jobs.n.screen.register

import kotlin.jvm.internal.Ref
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.n.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This can only be called inside a lazy list item block because it extends LazyItemScope. The
 * opt-in is needed because FlowRow is an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LazyItemScope.LanguageItemsContent(
    addMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>,
    language: MutableState<String>,
    proficiencyLevels: MutableState<String>,
    keyboardController: SoftwareKeyboardController?,
    dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    languageProficiencyList: List<String>,
    scope: CoroutineScope,
    applicationContext: Context,
    viewModel: CompleteProfileViewModel
) {

    // The font family is rebuilt on every recomposition, and all three texts below use it.
    val poppinsRegular = FontFamily(Font(R.font.poppins_regular))

    Spacer(modifier = Modifier.height(32.dp))

    MultiStyleText(
        "Indicated required",
        Color(0xFF757575),
        "*",
        Color(0xFF757575)
    )

    Spacer(modifier = Modifier.height(4.dp))

    Text(
        text = "Tell employer about language you speak",
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        color = Color(0xFF6A6A6A),
        fontFamily = poppinsRegular
    )

    FlowRow(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The caller's list is placed in a Ref.ObjectRef holder before it is passed on. The row
        // object is then built, and its Content is composed in the same expression.
        ProficiencyRowContent(
            addMoreLanguageItem = addMoreLanguageItem,
            language = language,
            proficiencyLevels = proficiencyLevels,
            keyboardController = keyboardController,
            dropdownExpandedStates = dropdownExpandedStates,
            languageProficiencyList = Ref.ObjectRef<List<String>>().apply { element = languageProficiencyList }
        ).run { Content() }
    }

    // Each click builds the action from the same list state and invokes it at once, so that class
    // must define an invoke operator.
    Text(
        text = "+ Add more language",
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        color = Color(0xFF1ED292),
        fontFamily = poppinsRegular,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { AddMoreLanguageAction(addMoreLanguageItem)() }
    )

    Spacer(modifier = Modifier.height(24.dp))

    // Disabled after the first language is sent, so the button can't submit twice
    val isClickableCreateLanguage = remember { mutableStateOf(true) }

    // fillMaxSize with bottom alignment pushes the button to the bottom of whatever height the
    // item receives. The 72dp bottom padding keeps it off the edge.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 72.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFF1ED292),
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = Color(0xFF1ED292),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(enabled = isClickableCreateLanguage.value) {
                    // An empty list shows a toast straight away and launches nothing.
                    if (addMoreLanguageItem.value.isNotEmpty()) {
                        // The list value is read when the coroutine runs, not when the tap
                        // happens. Rows are handled in list order.
                        scope.launch {
                            addMoreLanguageItem.value.forEach {
                                // A row is rejected when its language is blank, so a row with a
                                // language but no proficiency is still sent.
                                // Each blank row shows its own toast, so several can stack.
                                if (it.language.isBlank()) {
                                    Toast.makeText(
                                        applicationContext,
                                        "Please add Language Name!",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    // The flag only drops once a row with a language is found. If
                                    // every row is blank, the button stays enabled so the user can
                                    // retry. Remaining rows are still processed after the flag
                                    // drops. For example, rows "English", "" and "French" give one
                                    // toast and two createLanguage calls, and the button ends up
                                    // disabled.
                                    isClickableCreateLanguage.value = false
                                    viewModel.createLanguage(
                                        it.language,
                                        it.proficiencyLevels
                                    )
                                }
                            }
                        }
                    } else {
                        // This toast runs directly in the click handler rather than inside the
                        // coroutine.
                        Toast.makeText(
                            applicationContext,
                            "Please add Language!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // The label and colours stay the same when the button is disabled, so the disabled
            // state is not visible.
            Text(
                text = "Update language skills",
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                color = Color(0xFFFFFFFF),
                fontFamily = poppinsRegular
            )
        }
    }
}
