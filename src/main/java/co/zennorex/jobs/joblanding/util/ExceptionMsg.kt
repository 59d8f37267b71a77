package co.zennorex.jobs.joblanding.util

object ExceptionMsg {
    /**
     * Wraps a server or exception message for the UI; the text is shown as it is.
     */
    fun showMsg(msg: String): UIErrorType = UIErrorType.Other(msg)
}
