package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A text field's paste button (ClipboardPasteContent): hands the callback the clipboard's text, the primary
 * clip's first item as text; an empty clipboard hands on nothing.
 */
public final class ClipboardPasteLambda implements Function0 {
    private final ClipboardManager clipboard;
    private final Context context;
    private final Function1 onChange;

    public ClipboardPasteLambda(ClipboardManager clipboard, Context context, Function1 onChange, byte kind) {
        this.clipboard = clipboard;
        this.context = context;
        this.onChange = onChange;
    }

    @Override
    public Object invoke() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).coerceToText(context);
            if (text != null) {
                onChange.invoke(text.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
