/*
 * Builds the language-skills part of a registration screen as one lazy-list item: a required-field
 * note, a hint, the editable language entries and an "Update language skills" button. The class is
 * used as a function on LazyListScope, so calling it adds the item to whatever lazy list invokes
 * it. The entry list is a MutableState handed in by the caller and shared between the language
 * content and the button. Tapping the button reads that list, checks it, and sends each entry to
 * the view model from a coroutine in the caller's scope.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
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
 * Because it implements (LazyListScope) -> Unit, an instance can be passed wherever a lazy-list
 * content lambda is expected. The constructor only stores state owned by the caller, so the same
 * list, dropdown map and view model are used every time it is invoked.
 */
@OptIn(ExperimentalLayoutApi::class)
class LanguageSkillsItems(
    private val updateAddMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>,
    private val keyboardController: SoftwareKeyboardController?,
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private  var languageProficiencyList: List<String>,
    private val scope: CoroutineScope,
    private var applicationContext: Context,
    private val viewModel: CompleteProfileViewModel
) : (LazyListScope) -> Unit {

    /**
     * Every call adds exactly one item, so the header, the entries and the button scroll and
     * recompose together as a single block.
     */
    override operator fun invoke(lazyColumn: LazyListScope) {

        lazyColumn.item {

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
                color = Color(0xFF6A6A6A),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
            )

            // The MutableState object itself is passed, not its current value, so the language
            // content and the button below work from the same list holder.
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                // Language Section
                CompleteProfileLanguageContent(
                    updateAddMoreLanguageItem,
                    keyboardController,
                    dropdownExpandedStates,
                    languageProficiencyList
                )
            }

            // The 72.dp bottom padding leaves space under the button at the end of the list.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 72.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The click handler reads updateAddMoreLanguageItem.value when the tap happens,
                // not at composition, so it acts on the entries as they are at that moment.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                        .background(Color(0xFF1ED292), RoundedCornerShape(8.dp))
                        .clickable {
                            // An empty list never starts a coroutine. It only shows the toast
                            // ending in "!", which is a different text from the per-entry toast
                            // below.
                            if (updateAddMoreLanguageItem.value.isNotEmpty()
                            ) {
                                // All updates run in one coroutine in list order. For a list of
                                // three entries, updateLanguage is called up to three times, one
                                // after another.
                                scope.launch {

                                    // Each entry is checked on its own: it needs a non-blank id
                                    // plus a non-blank language. For example, id "3" with
                                    // language "" and proficiency "Fluent" is not sent.
                                    // Entries that fail the check each show a toast while valid
                                    // ones are still sent, so one tap may show several toasts.
                                    updateAddMoreLanguageItem.value.forEach { data ->

                                        if (data.id.isNotBlank() && data.language.isNotBlank()) {

                                            // The proficiency is sent as it is, even when blank.
                                            // Only the id and the language name are checked.
                                            viewModel.updateLanguage(
                                                data.id,
                                                data.language,
                                                data.proficiencyLevels
                                            )

                                        } else {
                                            // The stored applicationContext is used for the toast,
                                            // so the message does not depend on the composable's
                                            // own context.
                                            Toast.makeText(
                                                applicationContext,
                                                "Please add Language Name",
                                                Toast.LENGTH_LONG
                                            ).show()

                                        }

                                    }


                                }

                            } else {

                                Toast.makeText(
                                    applicationContext,
                                    "Please add Language Name!",
                                    Toast.LENGTH_LONG
                                ).show()

                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Update language skills",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    )
                }
            }
        }
    }
}
