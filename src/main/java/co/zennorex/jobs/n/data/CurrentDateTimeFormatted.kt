package co.zennorex.jobs.n.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun CurrentDateTimeFormatted(): String {
    // remember keeps this timestamp fixed across recompositions; it renews only when the
    // composable re-enters composition, in the system default zone.
    val currentDateTime = remember { LocalDateTime.now() } // Get the current date and time
    val formatter = remember { DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss") } // Define the format
    return currentDateTime.format(formatter) // Format the current date and time
}
