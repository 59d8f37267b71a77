/*
 * Keeps a shared list of entered code characters in step with one input box, replacing, appending
 * or removing the character for that box and then moving focus to the right box.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

// Updates the code digit at index and moves focus between the digit boxes
internal class CodeDigitChange(private val focusRequesters: List<FocusRequester>, private val index: Int, private val codeState: MutableState<List<Char>>) : Function1<String, Unit> {
    public override fun invoke(it: String) {
        // Nothing changes unless this box gives up focus, since freeFocus returns false otherwise.
        if(focusRequesters[index].freeFocus()) {
            val inputtedCodeList = codeState.value.toMutableList();
            if(it == "") {
                if(inputtedCodeList.size > index) {
                    inputtedCodeList.removeAt(index)
                    codeState.value = inputtedCodeList
                    focusRequesters.getOrNull(index)?.requestFocus()
                }
            } else {
                if(codeState.value.size > index) {
                    inputtedCodeList[index] = it.getOrNull(0) ?: ' '
                    codeState.value = inputtedCodeList
                } else {
                    // Appends at the end of the list, so ['1','2'] at index 2 with "5" gives
                    // ['1','2','5'] and focus moves to box 3.
                    inputtedCodeList.add(it.getOrNull(0) ?: ' ')
                    codeState.value = inputtedCodeList
                    focusRequesters.getOrNull(index + 1)?.requestFocus()
                }
            }
        }
    }
}
