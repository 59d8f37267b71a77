/*
 * Builds the body of a lazy list as one item holding a required-field note, a prompt, a wrapping
 * row of skill entries and an update button. The class is itself the list builder: passing an
 * instance where a LazyListScope lambda is expected calls invoke, which adds that item. The skill
 * list state goes to both the FlowRow content and the button's click action, so both work on the
 * same list. The view model and the context reference are only forwarded to the click action here.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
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
import kotlin.jvm.internal.Ref

/**
 * The fields are fixed when the builder is made. The skill list is held as a MutableState, so
 * composables that read it inside the item see its current value rather than a copy taken at
 * construction.
 */
internal class AddMoreSkillsLazyColumn(
    private val updateAddMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: CompleteProfileViewModel,
    private val applicationContext: Ref.ObjectRef<Context>,
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(it: LazyListScope) {
        // Everything is placed in a single item, so the list has one entry and none of the parts
        // below is composed lazily on its own.
        it.item {
            Spacer(modifier = Modifier.height(32.dp))
            // The asterisk is passed as its own segment with its own color, here the same grey as
            // the label.
            MultiStyleText(
                "Indicated required",
                Color(0xFF757575),
                "*",
                Color(0xFF757575)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Tell employer about your other skills",
                color = Color(0xFF6A6A6A),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                // SkillItemsContent is built from the list state and keyboard controller, then
                // called at once with this FlowRowScope. Its composables are therefore emitted
                // inside the row and wrap to a new line when the width runs out.
                SkillItemsContent(updateAddMoreSkillItem, keyboardController)(this)
            }
            // Button pinned to the bottom of the item
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 72.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The whole 40 dp box is the click target. A new SubmitSkillsAction is built each
                // time this item recomposes, always from the same list state, view model and
                // context reference.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                        .background(Color(0xFF1ED292), RoundedCornerShape(8.dp))
                        .clickable(
                            onClick = SubmitSkillsAction(viewModel, applicationContext, updateAddMoreSkillItem)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Update skills",
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }
            }
        }
    }
}
