/*
 * Click handler that, in a coroutine on the given scope, sends the add-summary text to the view
 * model's updateSummary, or shows a long toast when that text is blank.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CompleteProfileAddSummaryClick(
  private val scope: CoroutineScope,
  private val applicationContext: Context,
  private val summaryUpdate: MutableState<String>,
  private val viewModel: CompleteProfileViewModel
) : Function0<Unit> {
  override fun invoke() {
    // Text made only of whitespace counts as blank, so it also gets the toast.
    if(!summaryUpdate.value.isNullOrBlank()){
      scope.launch {
        viewModel.updateSummary(summaryUpdate.value)
      }
    }else{Toast.makeText(applicationContext, "Please add Summary!", Toast.LENGTH_LONG).show()}
  }
}
