/*
 * Reads the active account on each composition and, when one is set, draws a row of swatches and a
 * hex field under the top bar. A swatch tap writes its colour straight through setActionColor.
 * Typed text lives only in this composition's remembered state and reaches setActionColor through
 * parseHex and the Apply button. parseHex alone decides both the field's error display and whether
 * the button is enabled.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The Action color page (SettingsScreen's case 7, under the settings bar): the colour of the active account's buttons
 * and highlights (the theme's accent, AccountManager.accentColor). A swatch sets it at once; a custom colour is typed
 * as six hex digits (with or without '#') and set with Apply. Without an active account there is nothing to choose.
 */
object ActionColorScreen {
    /** The swatches offered, as packed ARGB colours. */
    private val swatches = listOf(0xFF6750A4, 0xFF1E88E5, 0xFF00897B, 0xFF43A047, 0xFFF9A825, 0xFFEF6C00, 0xFFE53935, 0xFFD81B60)

    /** "#RRGGBB" or "RRGGBB" as an opaque packed ARGB colour; null for anything else. */
    fun parseHex(text: String): Long? {
        // Whitespace goes first, then at most one leading '#': " #1e88e5 " becomes "1e88e5", while
        // "##1E88E5" keeps one '#' and fails the length check.
        val digits = text.trim().removePrefix("#")
        // The per-character check also keeps out a leading '+' or '-', which toLong(16) would
        // accept, so "-00001" gives null rather than a negative number.
        if (digits.length != 6 || !digits.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) return null
        // Forces full alpha: "1E88E5" parses to 0x1E88E5, and or-ing 0xFF000000 gives 0xFF1E88E5;
        // the result is a Long, so the top byte does not make it negative.
        return 0xFF000000 or digits.toLong(16)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit) {
        val account = accounts.getActivePubkeyHex()
        Scaffold(topBar = { BackTopBar(R.string.action_color, onBack) }) { padding ->
            Column(
                Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Without an account only the message shows; return@Column ends the column's
                // content there, so no swatch or field is composed.
                if (account == null) {
                    Text(stringResource(R.string.action_color_no_active_account))
                    return@Column
                }
                Text(stringResource(R.string.action_color_subtitle), style = MaterialTheme.typography.bodyMedium)
                // A swatch gets its 3 dp ring only when this light-variant accent equals it
                // exactly, so a custom colour that matches no swatch rings none.
                val chosen = accounts.accentColor(ThemeVariant.Light, account)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    for (swatch in swatches) {
                        // Masking with 0xFFFFFF drops the alpha for the label: 0xFF43A047 reads
                        // "#43A047", the same form the hex field takes.
                        val label = stringResource(R.string.action_color_swatch_content_description, "#%06X".format(swatch and 0xFFFFFF))
                        // swatch.toInt() keeps the low 32 bits, which Color(Int) reads as ARGB, so
                        // 0xFF6750A4 draws opaque even though that Int is negative.
                        Box(
                            Modifier.size(40.dp)
                                .background(Color(swatch.toInt()), CircleShape)
                                .border(if (swatch == chosen) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                                .semantics { contentDescription = label }
                                .clickable { accounts.setActionColor(swatch) },
                        )
                    }
                }
                var hex by remember { mutableStateOf("") }
                val parsed = parseHex(hex)
                OutlinedTextField(
                    hex, { hex = it }, Modifier.fillMaxWidth(), singleLine = true,
                    label = { Text(stringResource(R.string.custom_hex_color)) },
                    isError = hex.isNotBlank() && parsed == null,
                    supportingText = if (hex.isNotBlank() && parsed == null) ({ Text(stringResource(R.string.invalid_hex_color)) }) else null,
                )
                // The button is disabled while parsed is null, so a click hands setActionColor a
                // colour parsed from the current text.
                Button(onClick = { accounts.setActionColor(parsed) }, enabled = parsed != null) { Text(stringResource(R.string.apply_color)) }
            }
        }
    }
}
