package co.zennorex.jobs.n.data

import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlin.Pair

/**
 * Splits an international phone number into its calling code and national number, or returns null
 * when parsing fails.
 */
fun splitPhoneNumber(numberWithCountryCode: String): Pair<String, String>? {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        // With a null default region, the input must carry a leading "+" and country code. For
        // example, "+4930123456" gives ("49", "30123456").
        val parsedNumber = phoneUtil.parse(numberWithCountryCode, null)

        val countryCallingCode = parsedNumber.countryCode.toString() // e.g. 49
        val nationalNumber = parsedNumber.nationalNumber.toString()

        Pair(countryCallingCode, nationalNumber)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
