package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The roaming connection's icon in the automatic downloads' rows (ChipRowLambda 6 picks it for ConnectionType
 * ordinal 2, beside Wi-Fi, the cellular signal and data usage): material-icons' Public, a globe for a network
 * abroad.
 */
object MobileIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Public
}
