package unnamed;

import kotlin.jvm.functions.Function1;

/** A selected item's text, as AccountFunctionAdapter 9 joins the selection's items. */
public final class SelectionItemText implements Function1 {
    public static final SelectionItemText INSTANCE = new SelectionItemText();

    private SelectionItemText() {
    }

    @Override
    public final Object invoke(Object item) {
        return ((TextSelectionState.Item) item).text;
    }
}
