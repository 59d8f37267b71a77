/*
 * String callback that discards its argument and prints the fixed text OTP.
 */
package co.zennorex.jobs.n.screen

object MyAppPrintOtpUnused: Function1<String, Unit> {
  override fun invoke(value: String) {
        println("OTP")
      }
}
