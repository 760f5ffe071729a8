package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The share sheet's dismissal (kind 1, ShareScreenUi.ShareSheet): with the overflow menu or the account
 * switcher open, both are closed; with neither open, the share is finished
 * (ShareActions.finish). Kind 7 (f3 kind 25) is a classified text context menu item's click: it starts the
 * classification's own intent.
 */
public final class yc8 implements Function0 {
    public final ShareState state;
    public final ShareActions actions;
    public final Context context;
    public final TextClassification classification;
    public final byte kind;

    public yc8(ShareState state, ShareActions actions, byte kind) {
        this.state = state;
        this.actions = actions;
        this.context = null;
        this.classification = null;
        this.kind = kind;
    }

    public yc8(Context context, TextClassification classification, byte kind) {
        this.state = null;
        this.actions = null;
        this.context = context;
        this.classification = classification;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 7) {
            Intent intent = this.classification.getIntent();
            if (intent != null) {
                this.context.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
        if (this.kind != 1) {
            throw new IllegalStateException("yc8: unknown kind " + this.kind);
        }
        if ((Boolean) this.state.menuOpen.getValue() || (Boolean) this.state.switcherOpen.getValue()) {
            this.state.menuOpen.setValue(Boolean.FALSE);
            this.state.switcherOpen.setValue(Boolean.FALSE);
        } else {
            this.actions.finish.invoke();
        }
        return Unit.INSTANCE;
    }
}
