/*
 * Callback that ignores its string argument and prints the fixed text OTP.
 */
package co.zennorex.jobs.n.screen

internal object MyAppPrintOtpLogIn: Function1<String, Unit> {
  override fun invoke(value: String) {
        println("OTP")
      }
}
