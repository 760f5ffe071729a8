package unnamed;

import android.content.Context;

/**
 * A {@link ClassifierHolder} for one kind of text (BackgroundTask 15): the classifier it keeps is a
 * classification session that the context's TextClassificationManager opens for the kind's widget
 * type ("edittext" for editable text, "textview" for static text).
 */
public final class SuspendFunction extends ClassifierHolder {
    public final TextKind kind;

    public SuspendFunction(Context context, TextKind kind) {
        super(context);
        this.kind = kind;
    }
}
