/*
 * Holds the arguments of one composable call and replays it when the Compose runtime invokes it
 * with a composer and changed flags, with kind choosing the body. Kind 0 draws a clickable rounded
 * surface whose content is another lambda built from hint, detail and label. Every other kind
 * calls ProfilePictureViewer with all six stored values and so acts as its restart lambda.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.shape.CornerBasedShape;

/**
 * kind is set once at construction and read on each invoke to pick the branch; the first
 * constructor takes it from its last argument.
 */
public final class ContentLambda7 implements Function2 {
    public final byte kind;
    public final String description;
    public final String hint;
    public final String detail;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;

    public ContentLambda7(
            String description,
            String hint,
            String detail,
            String label,
            boolean enabled,
            Function0 onClick,
            int initialState,
            byte kind) {
        this.kind = kind;
        this.description = description;
        this.hint = hint;
        this.detail = detail;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Always produces the kind 0 surface variant.
     */
    public ContentLambda7(
            boolean enabled,
            String description,
            Function0 onClick,
            String hint,
            String detail,
            String label) {
        this.kind = 0;
        this.enabled = enabled;
        this.description = description;
        this.onClick = onClick;
        this.hint = hint;
        this.detail = detail;
        this.label = label;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // Low two bits equal to 2 mean no change and no forced run, so shouldExecute may
                // skip and the else branch jumps to the end of the group instead of redrawing.
                if (composer2.shouldExecute((changedFlags & 3) != 2, 1 & changedFlags)) {
                    CornerBasedShape shape = DpFactory.SHAPE;
                    // The background color comes from the theme object supplied through the
                    // composition local and is read again on every run, so a theme change recolors
                    // the surface.
                    long onSurface = ((ThemeHolder) composer2.consume(ComposeLocals.themeLocal)).palette.input;
                    Modifier modifier2 = UiUtils.withCorners(EmptyModifier.INSTANCE, shape);
                    String ruleLabel = this.description;
                    Function0 onClick2 = this.onClick;
                    Role action = fx7.box(0);
                    // The clickable modifier is built on top of the corner-shaped one and receives
                    // enabled, description as its label, and onClick.
                    Modifier clickableModifier = IntUtils.clickable(
                            modifier2, this.enabled, ruleLabel, action, onClick2, 8);
                    SurfaceBox2.surface(
                            clickableModifier,
                            shape,
                            onSurface,
                            0L,
                            0.0f,
                            4.0f,
                            null,
                            ComposableLambdaFactory.composableLambda(-867331300,
                                    new SettingsScreenLambda(this.hint, this.detail, this.label, (byte) 10), composer2),
                            composer2,
                            12779520,
                            88);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Passes updateChangedFlags(1) instead of the incoming changed value, so each
                // replay runs ProfilePictureViewer with bit 0 set.
                ProfileComposables2.ProfilePictureViewer(
                        this.description,
                        this.hint,
                        this.detail,
                        this.label,
                        this.enabled,
                        this.onClick,
                        (Composer) composer,
                        IntUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Same call as kind 1, so any kind other than 0 replays ProfilePictureViewer.
            default:
                ProfileComposables2.ProfilePictureViewer(
                        this.description,
                        this.hint,
                        this.detail,
                        this.label,
                        this.enabled,
                        this.onClick,
                        (Composer) composer,
                        IntUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
