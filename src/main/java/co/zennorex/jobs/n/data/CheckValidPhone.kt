/*
 * Checks a phone number against a region with libphonenumber and returns false instead of throwing
 * when parsing fails.
 */
package co.zennorex.jobs.n.data

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

fun checkValidPhone(
    applicationContext: Context,
    phone: String,
    countryNameCode: String
): Boolean {
    val phoneUtil by lazy { PhoneNumberUtil.createInstance(applicationContext) }

    try {
        val phoneNumber = phoneUtil.parse(phone, countryNameCode)
        return phoneUtil.isValidNumber(phoneNumber)
    } catch (e: Exception) {
        return false
    }
}
