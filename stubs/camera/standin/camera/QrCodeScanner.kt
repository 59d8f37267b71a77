/*
 * The project's stand-in for the camera that scans a QR code, a device that can't be had here (no
 * camera or QR library is part of the app): the code's text is typed or pasted, and "Scan" hands it
 * to the screen as a scan would.
 */
package standin.camera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun QrCodeScanner(modifier: Modifier = Modifier, onCodeScanned: (String) -> Unit) {
    var code by remember { mutableStateOf("") }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            label = { Text("QR code") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Button(onClick = { if (code.isNotBlank()) onCodeScanned(code.trim()) }) { Text("Scan") }
    }
}
