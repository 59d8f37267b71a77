/*
 * The composable LanguageScreen takes no parameters, and its empty body emits nothing.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.runtime.Composable

@Composable
fun LanguageScreen() {

}
