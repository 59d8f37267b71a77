package co.zennorex.jobs.joblanding.util

/**
 * What a screen shows for a failed call: Nothing means no error, Network a connection or parse
 * failure, Other a message from the server or an exception, ErrorAPIHandle a failed API call whose
 * message may be missing.
 */
sealed class UIErrorType {
    object Nothing : UIErrorType()
    object Network : UIErrorType()
    data class Other(val message: String) : UIErrorType()
    data class ErrorAPIHandle(val message: String?) : UIErrorType()
}
