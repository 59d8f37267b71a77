/*
 * Ignores the string it is given and prints the fixed text OTP to standard output.
 */
package co.zennorex.jobs.n.screen

internal object MyAppPrintOtpRegister: Function1<String, Unit> {
  override fun invoke(value: String) {
        println("OTP")
      }
}
