package co.zennorex.jobs.n.screen.register

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// The profile forms' date buttons. Each shows the picked month as "MMM yyyy" (or its label while
// none is picked) and reports a pick twice: as that text and as "yyyy-MM-dd", the form the
// view model sends. The formats follow the default locale, as the savers' conversions do.

/**
 * Opens the system date picker on the shown date (today when none). With [clearable] the picker
 * also offers "Present", which empties both forms: an open end date.
 */
private fun pickDate(
    context: Context, date: String, format: (String) -> Unit, formatInYMD: (String) -> Unit, clearable: Boolean
) {
    val calendar = Calendar.getInstance()
    runCatching { SimpleDateFormat("MMM yyyy", Locale.getDefault()).parse(date) }.getOrNull()?.let { calendar.time = it }
    val dialog = DatePickerDialog(context, { _, year, month, day ->
        val picked = Calendar.getInstance().apply { set(year, month, day) }.time
        format(SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(picked))
        formatInYMD(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(picked))
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    if (clearable) {
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Present") { _, _ ->
            format("")
            formatInYMD("")
        }
    }
    dialog.show()
}

@Composable
private fun DateBox(
    modifier: Modifier, buttonIsUsedFor: String, date: String, enabled: Boolean, trailingIcon: Boolean, onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(45.dp)
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(4.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = date.ifEmpty { buttonIsUsedFor },
            color = if (!enabled) Color(0xFFD9D9D9) else if (date.isEmpty()) Color(0xFFBDBDBD) else Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
        if (trailingIcon) {
            Image(
                painter = painterResource(id = R.drawable.calendar),
                contentDescription = "Calendar Icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/** A month button for a start or end date; an end date's picker can also clear it to "Present". */
@Composable
fun DateButton(
    context: Context,
    buttonIsUsedFor: String,
    date: String,
    format: (String) -> Unit,
    formatInYMD: (String) -> Unit,
    isForEndDate: Boolean
) {
    DateBox(Modifier, buttonIsUsedFor, date, enabled = true, trailingIcon = false) {
        pickDate(context, date, format, formatInYMD, isForEndDate)
    }
}

/** The education end date: off while the candidate is still studying. */
@Composable
fun DateButtonForEducationEndDate(
    context: Context,
    buttonIsUsedFor: String,
    date: String,
    format: (String) -> Unit,
    formatInYMD: (String?) -> Unit,
    isCurrentStudying: Boolean
) {
    DateBox(Modifier, buttonIsUsedFor, date, enabled = !isCurrentStudying, trailingIcon = false) {
        pickDate(context, date, format, formatInYMD, false)
    }
}

/** A full-width date field with a calendar icon, off when [disabled]. */
@Composable
fun DateButtonWithTrailingIcon(
    context: Context,
    buttonIsUsedFor: String,
    date: String,
    format: (String) -> Unit,
    formatInYMD: (String) -> Unit,
    disabled: Boolean
) {
    DateBox(Modifier.fillMaxWidth(), buttonIsUsedFor, date, enabled = !disabled, trailingIcon = true) {
        pickDate(context, date, format, formatInYMD, false)
    }
}

/** The certificate's expiration date: off while the credential does not expire. */
@Composable
fun DateButtonWithTrailingIconForExpireDate(
    context: Context,
    buttonIsUsedFor: String,
    date: String,
    format: (String) -> Unit,
    formatInYMD: (String) -> Unit,
    isCredentialExpire: Boolean
) {
    DateBox(Modifier.fillMaxWidth(), buttonIsUsedFor, date, enabled = !isCredentialExpire, trailingIcon = true) {
        pickDate(context, date, format, formatInYMD, false)
    }
}
