/*
 * Holds the sheet window and one composition's values; invoke passes them to
 * HostComposeState.updateParameters, which resets FLAG_SECURE, the layout direction and the
 * status-bar icon appearance on the existing window.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After each composition of ComposeUiDefaults.composeInHost: hands the newest callback, properties, colour and direction to the open window. */
public final class HostEffectLambda implements Function0<Unit> {
    public final HostComposeState host;
    public final Function0 onDismissRequest;
    public final InheritMode properties;
    /**
     * A packed Compose colour; updateParameters takes its top 32 bits as ARGB to choose dark or
     * light status-bar icons.
     */
    public final long contentColor;
    public final LayoutDirection layoutDirection;

    public HostEffectLambda(HostComposeState host, Function0 onDismissRequest, InheritMode properties, long contentColor, LayoutDirection layoutDirection) {
        this.host = host;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.contentColor = contentColor;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Unit invoke() {
        // Replaces the stored callback too, so back presses and outside touches reach this
        // composition's onDismissRequest.
        host.updateParameters(onDismissRequest, properties, contentColor, layoutDirection);
        return Unit.INSTANCE;
    }
}
