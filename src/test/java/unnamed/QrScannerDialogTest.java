/*
 * Composes QrScannerDialog in a Robolectric activity with counting dismiss and scan callbacks,
 * then answers with a denial the camera permission request it makes on first composition. The
 * dialog must ask for the camera, stay open until the answer arrives, and then dismiss exactly
 * once without reporting any scan.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The key field's QR scanner: it asks for the camera first, and a refused permission closes it. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerDialogTest {
    @Test
    public void aRefusedCameraPermissionClosesTheScanner() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicInteger dismissed = new AtomicInteger();
        AtomicInteger scanned = new AtomicInteger();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            QrScannerDialogKt.QrScannerDialog(() -> {
                dismissed.incrementAndGet();
                return Unit.INSTANCE;
            }, text -> {
                scanned.incrementAndGet();
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        };
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // Wrapping the content as a composable lambda instance lets ComposeView run it as
        // composable content.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        // Running the main looper performs the first composition, which issues the permission
        // request.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertEquals(0, dismissed.get());
        // Delivering the denial through the activity reaches the dialog's permission result
        // callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal dismisses the dialog once, and no scan result is ever reported.
        assertEquals(1, dismissed.get());
        assertEquals(0, scanned.get());
    }
}
