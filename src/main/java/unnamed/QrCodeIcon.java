package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' QrCodeScanner under the called name: the scan button (string "scan_qr_code"), as GroupScreens.kt draws it. */
public final class QrCodeIcon {
    private QrCodeIcon() {
    }

    public static ImageVector get() {
        return QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE);
    }
}
