package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * A text context menu item from a text classification (f3 kind 25): the classification, the index of the RemoteAction
 * it offers (negative for the classification's own intent) and that action's icon, if any.
 */
public final class m29 extends y19 {
    public final TextClassification b;
    public final int c;
    public final Drawable d;

    public m29(TextClassification classification, int actionIndex, Drawable icon) {
        this.b = classification;
        this.c = actionIndex;
        this.d = icon;
    }
}
