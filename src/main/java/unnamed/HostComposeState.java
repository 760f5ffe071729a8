package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import java.util.UUID;
import kotlin.jvm.functions.Function0;

/**
 * The window of a composed bottom sheet (ComposeUiDefaults.composeInHost, a copy of material3's sheet dialog): a dialog
 * over the host View's window, edge to edge, whose only view is [composeView]. Back and a touch outside the content call
 * onDismissRequest (back only while the properties' flag is set); the properties' secure policy sets FLAG_SECURE, with
 * Inherit taking the host window's; the content colour (a packed Compose colour) picks light or dark status-bar icons.
 * The UUID keys the content's saved state.
 */
public final class HostComposeState extends ComponentDialog {
    public Function0 onDismissRequest;
    public InheritMode properties;
    public long contentColor;
    public final View hostView;
    public final HostComposeView composeView;

    public HostComposeState(Function0 onDismissRequest, InheritMode properties, long contentColor, View hostView, LayoutDirection layoutDirection, Density density, UUID windowId) {
        super(hostView.getContext());
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.contentColor = contentColor;
        this.hostView = hostView;
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        composeView = new HostComposeView(getContext(), window);
        composeView.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:" + windowId);
        composeView.setClipChildren(false);
        composeView.setElevation(8f * density.getDensity());
        ViewTreeLifecycleOwner.set(composeView, ViewTreeLifecycleOwner.get(hostView));
        ViewTreeViewModelStoreOwner.set(composeView, ViewTreeViewModelStoreOwner.get(hostView));
        ViewTreeSavedStateRegistryOwner.set(composeView, ViewTreeSavedStateRegistryOwner.get(hostView));
        setContentView(composeView);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (HostComposeState.this.properties.flag) {
                    HostComposeState.this.onDismissRequest.invoke();
                }
            }
        });
        updateParameters(onDismissRequest, properties, contentColor, layoutDirection);
    }

    /** Takes the newest callback, properties, colour and direction without building the window again. */
    public final void updateParameters(Function0 onDismissRequest, InheritMode properties, long contentColor, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.contentColor = contentColor;
        boolean secure = properties.mode == SecureFlagPolicy.SecureOn
                || (properties.mode == SecureFlagPolicy.Inherit && ModalBottomSheet_androidKt.isFlagSecureEnabled(hostView));
        getWindow().setFlags(secure ? WindowManager.LayoutParams.FLAG_SECURE : 0, WindowManager.LayoutParams.FLAG_SECURE);
        composeView.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // Dark content sits on a light sheet, which wants dark (light-appearance) status-bar icons.
        int argb = (int) (contentColor >>> 32);
        boolean darkContent = Color.alpha(argb) != 0 && (0.299 * Color.red(argb) + 0.587 * Color.green(argb) + 0.114 * Color.blue(argb)) / 255 <= 0.5;
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(darkContent);
    }

    /** Leaves the content's composition, after the window is gone. */
    public final void disposeComposition() {
        composeView.disposeComposition();
    }

    @Override
    public final void cancel() {
        // A touch outside or a cancel is a dismiss request: the caller's state decides whether the sheet goes.
        onDismissRequest.invoke();
    }
}
