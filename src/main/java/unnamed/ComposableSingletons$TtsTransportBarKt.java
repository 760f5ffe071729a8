package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

/**
 * The read-aloud transport bar's fixed button contents (TtsTransportBar), each one of
 * ComposableLambdaDispatcher's transport icons with its label: 1 stop (the top row's close), then the
 * bottom row in order: 2 previous message, 3 skip back, 4 pause (while reading), 5 play (while
 * paused), 6 skip forward, 7 next message.
 */
public final class ComposableSingletons$TtsTransportBarKt {
    public static final Function2 lambda1 = new ComposableLambdaImpl(-1841364401, false, new ComposableLambdaDispatcher((byte) 2));
    public static final Function2 lambda2 = new ComposableLambdaImpl(-1841364402, false, new ComposableLambdaDispatcher((byte) 3));
    public static final Function2 lambda3 = new ComposableLambdaImpl(-1841364403, false, new ComposableLambdaDispatcher((byte) 4));
    public static final Function2 lambda4 = new ComposableLambdaImpl(-1841364404, false, new ComposableLambdaDispatcher((byte) 5));
    public static final Function2 lambda5 = new ComposableLambdaImpl(-1841364405, false, new ComposableLambdaDispatcher((byte) 6));
    public static final Function2 lambda6 = new ComposableLambdaImpl(-1841364406, false, new ComposableLambdaDispatcher((byte) 7));
    public static final Function2 lambda7 = new ComposableLambdaImpl(-1841364407, false, new ComposableLambdaDispatcher((byte) 8));

    private ComposableSingletons$TtsTransportBarKt() {
    }
}
