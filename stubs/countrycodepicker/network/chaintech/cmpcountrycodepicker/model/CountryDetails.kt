/*
 * Stand-in for the country code picker library (network.chaintech cmp-country-code-picker), which no
 * registry serves for this build: the country a picker shows, with only the members the app reads.
 */
package network.chaintech.cmpcountrycodepicker.model

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** A country: its ISO code (e.g. "MM"), its dial code with "+" (e.g. "+95") and its name. */
data class CountryDetails(
    val countryCode: String,
    val countryPhoneNumberCode: String,
    val countryName: String,
) {
    /** The flag as the two regional-indicator letters of the ISO code. */
    val flag: String
        get() = countryCode.uppercase().map { String(Character.toChars(0x1F1A5 + it.code)) }.joinToString("")

    companion object {
        /** Every region libphonenumber knows, by name. */
        val all: List<CountryDetails> by lazy {
            PhoneNumberUtil.getInstance().supportedRegions.map(::of).sortedBy { it.countryName }
        }

        /** The country of an ISO code, its dial code from libphonenumber. */
        fun of(isoCode: String): CountryDetails {
            val code = isoCode.uppercase()
            return CountryDetails(
                countryCode = code,
                countryPhoneNumberCode = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(code),
                countryName = Locale("", code).displayCountry,
            )
        }
    }
}
