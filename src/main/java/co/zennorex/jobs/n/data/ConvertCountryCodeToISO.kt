package co.zennorex.jobs.n.data

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Maps a calling code to its main region, e.g. "+44" gives "GB" and "1" gives "US"; non-numeric
 * input returns null.
 */
fun convertCountryCodeToISO(countryCode: String): String? {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        // Remove '+' sign to pass as an integer
        val cleanCode = countryCode.replace("+", "").toInt()
        val region = phoneUtil.getRegionCodeForCountryCode(cleanCode)
        if (region.isNullOrEmpty() || region == "ZZ") null else region
    } catch (e: Exception) {
        // Print the error and return null for invalid input
        e.printStackTrace()
        null
    }
}
