package unnamed;

import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal LocalColorScheme;
    public static final ProvidableCompositionLocal LocalTypography;
    public static final ProvidableCompositionLocal LocalShape;
    public static final ProvidableCompositionLocal LocalSpacing;
    public static final ProvidableCompositionLocal LocalAlpha;
    public static final ProvidableCompositionLocal LocalFontSize;
    /** The platform's LocalContext, as the dictation dialogs read it (the app settings intent's context). */
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
    /** The same LocalContext under the name the scroll spec's default reads it by (ViewAndErrorMapper 22: the leanback check). */
    public static final ProvidableCompositionLocal localContext = b;
    /** compose-ui's LocalView (SharePickerComposables' back dispatcher). */
    public static final ProvidableCompositionLocal LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();
    /** The same LocalView under the name ComposeUiDefaults' popup host reads it by. */
    public static final ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
    /** compose-ui's LocalDensity (the disappearing timer section's dp to px). */
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
    /** The same LocalDensity under the name the composer pane reads it by (its heights' dp to px). */
    public static final ProvidableCompositionLocal DENSITY = localDensity;
    /** A handle on the composition's view (ViewHandle over LocalView), as the composer pane reads it. */
    public static final ProvidableCompositionLocal VIEW_HANDLE = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ViewHandle((View) scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalView())));

    /**
     * Always throws. For example, "Spacing" gives the message "CompositionLocal Spacing not
     * present".
     */
    public static final void errorNotProvided(String name) {
        String message = "CompositionLocal " + name + " not present";
        throw new IllegalStateException(message.toString());
    }

    static {
        // compose-ui's own locals (AndroidCompositionLocals), which the compose view provides: in its order,
        // Configuration, Context, Resources, ImageVectorCache, ResourceIdCache, View.
        LocalAlpha = AndroidCompositionLocals_androidKt.getLocalConfiguration();

        LocalFontSize = AndroidCompositionLocals_androidKt.getLocalContext();

        LocalSpacing = AndroidCompositionLocals_androidKt.getLocalResources();

        LocalShape = AndroidCompositionLocals_androidKt.getLocalImageVectorCache();

        LocalColorScheme = AndroidCompositionLocals_androidKt.getLocalResourceIdCache();

        LocalTypography = AndroidCompositionLocals_androidKt.getLocalView();
    }
}
