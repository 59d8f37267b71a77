/*
 * Fills a lazy list with one item holding the skills form: a required-field note, a prompt, a
 * wrapping row of skill input fields, an add-more link and an update button. The skill list state,
 * the current skill text and the keyboard controller go to the field row, and the list state also
 * goes to both click actions. The update button passes the view model, the context held in the
 * Ref, the list and a remembered enabled flag to CreateSkillsAction.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
 * Implemented as a Function1 so an instance can be passed wherever a LazyListScope builder lambda
 * is expected.
 */
internal class CompleteProfileLazyColumnContent(
    private val addMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
    private val skill: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: CompleteProfileViewModel,
    private val applicationContext: Ref.ObjectRef<Context>
) : Function1<LazyListScope, Unit> {
  /**
   * FlowRow is marked experimental, hence the opt-in.
   */
  @OptIn(ExperimentalLayoutApi::class)
  public override fun invoke(LazyListScope: LazyListScope) {
    // Everything goes into one item, so the whole form is composed as a single list entry rather
    // than one entry per skill.
    LazyListScope.item {
      Spacer(modifier = Modifier.height(32.dp))

      MultiStyleText(
          text1 = "Indicated required",
          color1 = Color(4285887861),
          text2 = "*",
          color2 = Color(4285887861),
      )


      Spacer(modifier = Modifier.height(4.dp))



      Text(
          text = "Tell employer about your other skills",
          color = Color(4285164138),
          fontSize = 14.sp,
          fontWeight = FontWeight(400),
          fontFamily = FontFamily(Font(R.font.poppins_regular))
      )




      FlowRow(
          modifier = Modifier.fillMaxWidth(),
          content = { SkillFieldsFlowRowContent(addMoreSkillItem, skill, keyboardController)(this) }
      )

      Text(
          text = "+ Add more skills",
          modifier = Modifier
              .fillMaxWidth()
              .clickable {
                // Builds and immediately invokes a new action on each click, handing it the shared
                // skill list state.
                AddSkillItemAction(addMoreSkillItem)()
              },
          color = Color(4280210066),
          fontSize = 14.sp,
          fontWeight = FontWeight(400),
          fontFamily = FontFamily(Font(R.font.poppins_regular))
      )


      Spacer(modifier = Modifier.height(24.dp))
      // Remembered inside the item, so the flag survives recomposition; it starts true, which
      // leaves the button clickable until something sets it false.
      val updateVisible = remember { mutableStateOf(true) }
      // Full size with bottom alignment and 72dp bottom padding puts the button at the row's
      // bottom edge with that gap below it.
      Row(
          modifier = Modifier
              .fillMaxSize()
              .padding(bottom = 72.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Bottom
      ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(1.dp, Color(4280210066), RoundedCornerShape(8.dp))
                .background(Color(4280210066), shape = RoundedCornerShape(8.dp))
                .clickable(enabled = updateVisible.value) {
                  // The Ref's element is read when the click happens, so the context stored at
                  // that moment is used, not the one present when this object was built.
                  CreateSkillsAction(viewModel, applicationContext.element, addMoreSkillItem, updateVisible)()
                },
            contentAlignment = Alignment.Center
        ) {
          Text(
              text = "Update skills",
              color = Color(4294967295),
              fontSize = 14.sp,
              fontWeight = FontWeight(600),
              fontFamily = FontFamily(Font(R.font.poppins_regular))
          )
        }
      }
    }
  }
}
