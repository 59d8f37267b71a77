/*
 * Turns snake_case into spaced words with capitalised initials: "job_title" becomes "Job Title".
 */
package co.zennorex.jobs.n.data

fun convertToTitleCase(input: String): String {
    return input.split("_") // Split the string by underscore
        .joinToString(" ") { word ->
            if (word.isNotEmpty()) {
                (if (word[0].isLowerCase()) word[0].titlecase() else word[0].toString()) + word.substring(1)
            } else {
                word
            }
        }
}
