package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The composer pane's separator modifiers (ComposerPaneKt.renderSeparator): {@code chain} is Modifier.then, and
 * {@code SEPARATOR_SPEC} the separator's thickness, one dp high as a divider is.
 */
public final class ModifierExtras {
    public static final Modifier SEPARATOR_SPEC = SizeModifiers.height(Modifier.Companion, 1.0F);

    private ModifierExtras() {
    }

    public static Modifier chain(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
