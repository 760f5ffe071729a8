package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The self-update dialogs' fixed contents (ChatAppUtils.SelfUpdateDialog, SelfUpdateProgressDialog),
 * built once: the titles "Install update?" (c), "Update ready to install" (f), "Permission needed" (i)
 * with its message (j), "Update failed" (l), and the progress dialog's empty confirm slot (m).
 */
public final class jma {
    public static final ComposableLambdaImpl c = new ComposableLambdaImpl(-1357046317, false, new SettingsContentLambda((byte) 15));
    public static final ComposableLambdaImpl f = new ComposableLambdaImpl(-1357046314, false, new SettingsContentLambda((byte) 16));
    public static final ComposableLambdaImpl i = new ComposableLambdaImpl(-1357046311, false, new SettingsContentLambda((byte) 11));
    public static final ComposableLambdaImpl j = new ComposableLambdaImpl(-1357046310, false, new SettingsContentLambda((byte) 12));
    public static final ComposableLambdaImpl l = new ComposableLambdaImpl(-1357046308, false, new SettingsContentLambda((byte) 13));
    public static final ComposableLambdaImpl m = new ComposableLambdaImpl(-1357046307, false, new SettingsContentLambda((byte) 14));

    private jma() {
    }
}
