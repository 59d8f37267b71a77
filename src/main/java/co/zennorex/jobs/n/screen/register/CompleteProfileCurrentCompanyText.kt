/*
 * Shows the current-company string in a fixed color, and recomposes whenever that state's value
 * changes because the value is read here.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
private fun CompleteProfileCurrentCompanyText(updateCurrentCompany: MutableState<String>) {
  Text(text = updateCurrentCompany.value, color = Color(0xFF4A4A4A))
}
