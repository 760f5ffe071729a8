package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.google.mlkit.common.internal.MlKitInitProvider;
import java.lang.reflect.Field;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-in key's QR scan (SelectableCopyTextRow's scan button, QrScannerDialog) from MainActivity's start. Robolectric's
 * camera yields no frames and ML Kit's decoder is native, so the scanner's decoded value is handed to the callback that the
 * dialog's frame analyzer calls (its remembered onScanned).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScanTest {
    private static final String NPUB = "npub1sg6plzptd64u62a878hep2kev88swjh3tw00gjsfl8f237lmu63q0uf63m";

    @Test
    public void theScanOpensTheScannerClosesOnCancelAndFillsTheKeyWithTheScannedValue() throws ReflectiveOperationException {
        startMlKit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StartedApp app = new StartedApp(new android.content.Intent());
        app.untilShown("Sign in");
        app.click("Sign in");
        app.untilShown("Account key");

        scan(app);
        app.click("Cancel");
        assertFalse(app.texts().contains("Scan QR code"));

        scan(app);
        analyzerCallback().invoke(NPUB);
        app.frames(5);
        assertFalse(app.texts().contains("Scan QR code"));
        SemanticsNode field = app.nodes().stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).findFirst().orElseThrow();
        assertEquals(NPUB, field.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
    }

    /**
     * Android starts the manifest's ML Kit provider with the app; Robolectric leaves it to the test. Its context lives as long
     * as the test JVM's sandbox, so a test that ran before may have started it already.
     */
    static void startMlKit() {
        try {
            Robolectric.setupContentProvider(MlKitInitProvider.class, "dev.ipf.whitenoise.android.mlkitinitprovider");
        } catch (IllegalStateException alreadyStarted) {
            // MlKitContext is already initialized
        }
    }

    /** Taps the field's scan button (the one button inside the key field while it and the clipboard are empty). */
    @SuppressWarnings("unchecked")
    private static void scan(StartedApp app) {
        List<SemanticsNode> nodes = app.nodes();
        SemanticsNode field = nodes.stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).findFirst().orElseThrow();
        SemanticsNode button = nodes.stream()
                .filter(n -> n != field && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && inside(n.getBoundsInRoot(), field.getBoundsInRoot()))
                .findFirst().orElseThrow();
        ((Function0<Boolean>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        app.frames(5);
        app.untilShown("Scan QR code", "Cancel");
    }

    private static boolean inside(androidx.compose.ui.geometry.Rect inner, androidx.compose.ui.geometry.Rect outer) {
        float x = (inner.getLeft() + inner.getRight()) / 2, y = (inner.getTop() + inner.getBottom()) / 2;
        return outer.getLeft() <= x && x < outer.getRight() && outer.getTop() <= y && y < outer.getBottom();
    }

    /** The onScanned that the scanner's frame analyzer hands a decoded QR code's text to (its captured, remembered state). */
    @SuppressWarnings("unchecked")
    static Function1<String, ?> analyzerCallback() throws ReflectiveOperationException {
        PreviewView preview = null;
        for (View window : windows()) if (preview == null) preview = find(window);
        Field analyzerField = androidx.camera.view.CameraController.class.getDeclaredField("mAnalysisAnalyzer");
        analyzerField.setAccessible(true);
        Object analyzer = analyzerField.get(preview.getController());
        for (Field captured : analyzer.getClass().getDeclaredFields()) {
            captured.setAccessible(true);
            if (captured.get(analyzer) instanceof State<?> state && state.getValue() instanceof Function1<?, ?> callback) return (Function1<String, ?>) callback;
        }
        throw new AssertionError("no callback in " + analyzer);
    }

    private static PreviewView find(View view) {
        if (view instanceof PreviewView preview) return preview;
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            PreviewView found = find(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() throws ReflectiveOperationException {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        return (List<View>) field.get(global);
    }
}
