package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * material-icons and Compose ui's alpha under the shrunk names that ChatComposablesKt calls, each icon
 * chosen by the label beside it: GroupActions' new group, scan QR code and its query action rows, and
 * StatusIcon's not-connected state (the connected one is v0b's CheckCircle); dlb.a dims a disabled row
 * (LabeledListItem: 1.0 enabled, 0.45 not; also ComposeLambda4). tjb and ujb are MessageContent's
 * collapse and expand icons (MessageStatusLine: showDetails picks which).
 */
object emb { @JvmStatic fun c(): ImageVector = Icons.Filled.GroupAdd }
object clb { @JvmStatic fun h(): ImageVector = Icons.Filled.QrCodeScanner }
object blb { @JvmStatic fun a(): ImageVector = Icons.Filled.Add }
object glb { @JvmStatic fun i(): ImageVector = Icons.Filled.CloudOff }
object dlb { @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha) }
object tjb { @JvmStatic fun a(): ImageVector = Icons.Filled.ExpandLess }
object ujb { @JvmStatic fun b(): ImageVector = Icons.Filled.ExpandMore }
