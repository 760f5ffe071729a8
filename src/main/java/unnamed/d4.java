package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The vibration pattern row's preview button content (VibrationComposables): SettingsPreviewLambda's
 * kind 20 ("Preview" and the pattern's label), under the name the row builds it by.
 */
public final class d4 implements Function2 {
    private final SettingsPreviewLambda body;

    public d4(Object label, byte kind) {
        this.body = new SettingsPreviewLambda((String) label, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
