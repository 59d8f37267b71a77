/*
 * Normalises a phone number to E.164 for a region and returns null when it is invalid or cannot be
 * parsed. Each failure is logged.
 */
package co.zennorex.jobs.n.data

import android.util.Log
import com.google.i18n.phonenumbers.PhoneNumberUtil

fun formatNumber(number: String, countryCode: String): String? {

    try {
        // Remove all non-digit characters except '+'
        val sanitizedNumber = number.filter { it.isDigit() || it == '+' }
        Log.d("PhoneNumberFormatting", "Sanitized number: $sanitizedNumber, Country code: $countryCode")

        val phoneUtil = PhoneNumberUtil.getInstance()
        // This local val hides the parameter. The region code is used only when the cleaned text
        // does not start with '+'.
        val number = phoneUtil.parse(sanitizedNumber, countryCode)

        if (phoneUtil.isValidNumber(number)) {
            return phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
        } else {
            Log.e("PhoneNumberFormatting", "Parsed number is invalid")
        }
    } catch (e: Exception) {
        Log.e("PhoneNumberFormatting", "Error formatting phone number", e)
    }
    return null
}
