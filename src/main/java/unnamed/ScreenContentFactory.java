/*
 * Adds one composable screen entry to a ContentBuilder through its method a. The title, account
 * model, theme variant and label go unchanged into a new ScreenContentLambda, wrapped in a tracked
 * ComposableLambdaImpl with a fixed key. Mode 0 builds ScreenContentLambda mode 1 under one key;
 * every other mode builds mode 0 under another key. Each call adds a new entry, so invoking it
 * twice adds two.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenContentFactory implements Function1 {
    public final byte mode;
    public final ThemeVariant onAction;
    public final AccountManager model;
    public final String title;
    public final String label;

    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            // Mode 0 maps to ScreenContentLambda mode 1, not 0; the key tells its group apart from
            // the default branch's.
            case 0: {
                ((ContentBuilder)o).getClass();
                ((ContentBuilder)o).a(new ComposableLambdaImpl(-1908029811, true, new ScreenContentLambda(this.title, this.model, this.onAction, this.label, (byte)1)));
                return instance;
            }
            // Any mode other than 0 lands here and builds ScreenContentLambda mode 0.
            default: {
                ((ContentBuilder)o).getClass();
                ((ContentBuilder)o).a(new ComposableLambdaImpl(1820025452, true, new ScreenContentLambda(this.title, this.model, this.onAction, this.label, (byte)0)));
                return instance;
            }
        }
    }

    public ScreenContentFactory(final String title, final AccountManager model, final ThemeVariant onAction, final String label, final byte mode) {
        this.mode = mode;
        this.title = title;
        this.model = model;
        this.onAction = onAction;
        this.label = label;
    }
}
