package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal LocalColorScheme;
    public static final ProvidableCompositionLocal LocalTypography;
    public static final ProvidableCompositionLocal LocalShape;
    public static final ValueLocal LocalSpacing;
    public static final ProvidableCompositionLocal LocalAlpha;
    public static final ProvidableCompositionLocal LocalFontSize;
    /** The platform's LocalContext, as the dictation dialogs read it (the app settings intent's context). */
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
    /** compose-ui's LocalView (SharePickerComposables' back dispatcher). */
    public static final ProvidableCompositionLocal LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();
    /** compose-ui's LocalDensity (the disappearing timer section's dp to px). */
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();

    /**
     * Always throws. For example, "Spacing" gives the message "CompositionLocal Spacing not
     * present".
     */
    public static final void errorNotProvided(String name) {
        String message = "CompositionLocal " + name + " not present";
        throw new IllegalStateException(message.toString());
    }

    static {
        // Each key is built from its own factory tag. LocalAlpha is the only ThemeLocalKey built
        // with flag 0. The others use 1.
        DispatcherCoroutineScope ALPHA = new DispatcherCoroutineScope((byte) 3);
        LocalAlpha = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), ALPHA);

        DispatcherCoroutineScope localFontSize = new DispatcherCoroutineScope((byte) 4);
        LocalFontSize = CompositionLocalKt.staticCompositionLocalOf(localFontSize);

        // Spacing uses a ValueLocal over a StaticValueFactory instead of a ThemeLocalKey.
        StaticValueFactory LOCAL_SPACING = new StaticValueFactory((byte) 2);
        LocalSpacing = new ValueLocal(LOCAL_SPACING);

        DispatcherCoroutineScope localShape = new DispatcherCoroutineScope((byte) 5);
        LocalShape = CompositionLocalKt.staticCompositionLocalOf(localShape);

        DispatcherCoroutineScope localColorScheme = new DispatcherCoroutineScope((byte) 6);
        LocalColorScheme = CompositionLocalKt.staticCompositionLocalOf(localColorScheme);

        DispatcherCoroutineScope localTypography = new DispatcherCoroutineScope((byte) 7);
        LocalTypography = CompositionLocalKt.staticCompositionLocalOf(localTypography);
    }
}
