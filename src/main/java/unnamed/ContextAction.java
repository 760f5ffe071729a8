package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The link confirmation's Open (ChipRowLambda 26's text button, labelled link_confirm_open): the confirmation is
 * closed, its state (the link waiting to be confirmed) cleared, and the link opened with ACTION_VIEW; when no app
 * handles it, nothing happens, as with a tapped link (DispatchedLambda 24).
 */
public final class ContextAction implements Function0<Unit> {
    public final Context context;
    public final String link;
    public final MutableState state;
    public final byte kind;

    public ContextAction(Context context, String link, MutableState state, byte kind) {
        this.context = context;
        this.link = link;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(null);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException unused) {
        }
        return Unit.INSTANCE;
    }
}
