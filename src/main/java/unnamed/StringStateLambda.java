/*
 * Captures eleven values and, when invoked as composable content, passes all of them to
 * GroupDetailsKt.GroupInfoFields in the order the constructor received them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

public final class StringStateLambda implements Function2 {
    public final String titleText;
    public final String bodyText;
    public final String confirmText;
    public final String dismissText;
    public final String subtitle;
    public final ImageBitmap style;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final boolean dismissable;
    public final Function0 onDismiss;
    public final String tag;

    /**
     * The trailing flags argument is not stored; each other argument maps to one field.
     */
    public StringStateLambda(String str, String str2, String str3, String str4, String str5, ImageBitmap bitmapResult, boolean z, Function0 function0, boolean z2, Function0 function02, String str6, int flags) {
        this.titleText = str;
        this.bodyText = str2;
        this.confirmText = str3;
        this.dismissText = str4;
        this.subtitle = str5;
        this.style = bitmapResult;
        this.enabled = z;
        this.onConfirm = function0;
        this.dismissable = z2;
        this.onDismiss = function02;
        this.tag = str6;
    }

    /**
     * obj is the Composer; obj2 is never read, and a fixed BridgeVerifier(1) value goes where the
     * change flags would be.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupDetailsKt.GroupInfoFields(this.titleText, this.bodyText, this.confirmText, this.dismissText, this.subtitle, this.style, this.enabled, this.onConfirm, this.dismissable, this.onDismiss, this.tag, (Composer) obj, MlsProviderFactoryBridge.BridgeVerifier(1));
        return Unit.INSTANCE;
    }
}
