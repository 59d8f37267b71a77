/*
 * Shows phone digits split into groups of three with dashes, while the stored text stays
 * unchanged.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneNumberMask : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text
        var output = ""

        // Insert a dash before every group of three characters after the first
        for (i in trimmed.indices) {
            if (i % 3 == 0 && i != 0) {
                output += "-"
            }
            output += trimmed[i]
        }

        val offsetMapping = object : OffsetMapping {
            // Adds one for each full group before the cursor, so offset 4 maps to 5, just after
            // "555-".
            override fun originalToTransformed(offset: Int): Int =
                if (offset <= 0) offset else offset + (offset - 1) / 3

            // Every four displayed characters include one dash, so displayed offset 5 maps back to
            // 4.
            override fun transformedToOriginal(offset: Int): Int = offset - offset / 4
        }

        return TransformedText(AnnotatedString(output), offsetMapping)
    }
}
