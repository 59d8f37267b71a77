/*
 * Renders one dropdown item per education-level name, as the content of a dropdown menu's column
 * scope. Clicking an item stores its name in the selected-level state and then collapses the menu
 * by writing false into the expanded flag. Both states are shared MutableStates, so readers
 * elsewhere recompose after a click.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R
import kotlin.jvm.internal.Ref

/**
 * The list is read through a Ref, so each composition iterates whatever list the reference holds
 * at that moment.
 */
internal class EducationLevelMenuContent(
    private val eduLevelList: Ref.ObjectRef<List<String>>,
    private val selectedEducationLevelState: MutableState<String>,
    private val eduLevelDropDownExpandedState: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(dropdownMenuItemScope: ColumnScope) {
        // Items appear in list order, and an empty list yields a menu with no items.
        eduLevelList.element.forEach { educationLevelName: String ->
            DropdownMenuItem(
                onClick = remember(educationLevelName) {
                    {
                        // The handler is remembered per name, so it is rebuilt only when that name
                        // changes. It selects the value before closing the menu.
                        selectedEducationLevelState.value = educationLevelName
                        eduLevelDropDownExpandedState.value = false
                    }
                },
                modifier = Modifier.fillMaxSize(),
            ) {
                Text(
                    text = educationLevelName,
                    fontWeight = FontWeight.W400,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    color = Color(0xFF4A4A4A),
                )
            }
        }
    }
}
