package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of DictationDialogs.MicrophoneDialog (kind 2): composes the dialog again with the same
 * dismiss and open-settings actions. Built from a text and a context instead, it is the encrypted backup's
 * Copy button (BackupScreenContent): the backup goes to the clipboard.
 */
public final class ErrorLambda implements Function2<Composer, Integer, Unit>, Function0<Unit> {
    public final Function0 onDismiss;
    public final Function0 onOpenSettings;
    public final int changed;
    public final byte kind;
    public final String text;
    public final Context context;

    public ErrorLambda(String text, Context context) {
        this(null, null, 0, (byte) 3, text, context);
    }

    public ErrorLambda(Function0 onDismiss, Function0 onOpenSettings, int changed, byte kind) {
        this(onDismiss, onOpenSettings, changed, kind, null, null);
    }

    private ErrorLambda(Function0 onDismiss, Function0 onOpenSettings, int changed, byte kind, String text, Context context) {
        this.onDismiss = onDismiss;
        this.onOpenSettings = onOpenSettings;
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    /** The Copy button: the text to the clipboard. */
    @Override
    public Unit invoke() {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("encrypted backup", text));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        DictationDialogs.MicrophoneDialog(this.onDismiss, this.onOpenSettings, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
