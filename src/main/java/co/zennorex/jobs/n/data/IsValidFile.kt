/*
 * Checks whether a file extension is allowed for an upload category; profile and company_logo
 * accept images only, while the document categories also accept office and PDF formats.
 */
package co.zennorex.jobs.n.data

fun isValidFile(fileType: String, fileExtension: String): Boolean {
    val validExtensions = mapOf(
        "profile" to listOf("jpeg", "jpg", "png"),
        "company_logo" to listOf("jpeg", "jpg", "png"),
        "cv" to listOf("jpeg", "jpg", "png", "pdf", "ppt", "pptx", "doc", "docx", "xls", "xlsx", "csv"),
        "cover_letter" to listOf("jpeg", "jpg", "png", "pdf", "ppt", "pptx", "doc", "docx", "xls", "xlsx", "csv"),
        "assignment" to listOf("jpeg", "jpg", "png", "pdf", "ppt", "pptx", "doc", "docx", "xls", "xlsx", "csv"),
        "offer" to listOf("jpeg", "jpg", "png", "pdf", "ppt", "pptx", "doc", "docx", "xls", "xlsx", "csv"),

        )
    // An unknown fileType returns false. Only the extension is lowercased, so ("cv", "PDF")
    // passes, but ".pdf" with a dot or "CV" as the key does not.
    return validExtensions[fileType]?.contains(fileExtension.lowercase()) ?: false
}
