/*
 * Captures the arguments of one of five composable calls and replays that call later through m,
 * where the Composer and an Integer arrive as the two arguments. kind picks the target: 0 calls
 * ContentComposables.d, 1 calls ResourceComposables.a, 2 calls
 * PermissionInstallUtils.InstallPrompt, 3 calls MarkdownRenderer.renderEllipsis, and any other
 * value calls ChatEditPolicy.b. The four Object slots are untyped. Each constructor must store
 * values in the slots that the matching case casts them from, and a mismatch shows up only as a
 * ClassCastException when m runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.Function;

public final class ComposableThunk implements oy3 {
    /**
     * Selects the switch branch in m. The typed constructors fix it at 1 or 4, and the general one
     * takes it from the caller.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Flag word forwarded to the target with its lowest bit forced on (count | 1) and then passed
     * through IntUtils.o0.
     */
    public final int count;
    /**
     * Every constructor narrows this to a byte, so only the low 8 bits of flags survive. For
     * example, 0x1FF is stored as -1 and widened back to the int -1 in m.
     */
    public final byte dispatchFlags;

    /**
     * General constructor for kinds whose second slot holds a Modifier, which are 0, 2 and 3.
     */
    public ComposableThunk(Object first, Modifier second, Object third, Function fourth, int count, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.count = count;
        this.dispatchFlags = (byte) flags;
    }

    /**
     * Builds a kind-4 thunk for ChatEditPolicy.b. onRetry goes to first and the status string goes
     * to second, which are the slots the default branch reads.
     */
    public ComposableThunk(String status0, ErrorPresentation sync, yx3 onRetry, ColorUtils color,
            int $fragment, int flags) {
        this.kind = 4;
        this.second = status0;
        this.third = sync;
        this.first = onRetry;
        this.fourth = color;
        this.count = $fragment;
        this.dispatchFlags = (byte) flags;
    }

    /**
     * Builds a kind-1 thunk. The PopupPositionProvider goes to second rather than first, because
     * case 1 reads it from there.
     */
    public ComposableThunk(PopupPositionProvider resource, yx3 content, ScreenFlags textTitle, ComposableLambda fragment, int $fragment, int flags) {
        this.kind = 1;
        this.second = resource;
        this.first = content;
        this.third = textTitle;
        this.fourth = fragment;
        this.count = $fragment;
        this.dispatchFlags = (byte) flags;
    }

    /**
     * The Integer argument is unboxed but its value is not used, so a null or non-Integer still
     * fails. The stored count is sent instead. Every branch returns tp9.a.
     */
    @Override
    public final Object m(Object e, Object p1) {
        switch (this.kind) {
            case 0: {
                yx3 content = (yx3) this.first;
                Modifier modifier = (Modifier) this.second;
                DialogProperties style = (DialogProperties) this.third;
                ComposableLambda fragment = (ComposableLambda) this.fourth;
                Composer composer = (Composer) e;
                ((Integer) p1).intValue();
                int bitsA = IntUtils.o0(this.count | 1);
                int dispatch = this.dispatchFlags;
                ContentComposables.d(content, modifier, style, fragment, composer, bitsA, dispatch);
                return tp9.a;
            }
            case 1: {
                PopupPositionProvider resource = (PopupPositionProvider) this.second;
                yx3 content = (yx3) this.first;
                ScreenFlags textTitle = (ScreenFlags) this.third;
                ComposableLambda fragment = (ComposableLambda) this.fourth;
                Composer composer = (Composer) e;
                ((Integer) p1).intValue();
                int bitsA = IntUtils.o0(this.count | 1);
                int dispatch = this.dispatchFlags;
                ResourceComposables.a(resource, content, textTitle, fragment, composer, bitsA, dispatch);
                return tp9.a;
            }
            case 2: {
                ay3 state = (ay3) this.first;
                Modifier modifier = (Modifier) this.second;
                ay3 uri = (ay3) this.third;
                ay3 arrangement = (ay3) this.fourth;
                Composer composer = (Composer) e;
                ((Integer) p1).intValue();
                int bitsA = IntUtils.o0(this.count | 1);
                int dispatch = this.dispatchFlags;
                PermissionInstallUtils.InstallPrompt(state, modifier, uri, arrangement, composer, bitsA, dispatch);
                return tp9.a;
            }
            case 3: {
                String text = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                TextStyle style = (TextStyle) this.third;
                ay3 onClick = (ay3) this.fourth;
                Composer composer = (Composer) e;
                ((Integer) p1).intValue();
                int bitsA = IntUtils.o0(this.count | 1);
                int dispatch = this.dispatchFlags;
                MarkdownRenderer.renderEllipsis(text, modifier, style, onClick, composer, bitsA, dispatch);
                return tp9.a;
            }
            // Reached for kind 4 and also for any kind outside 0 to 3. Only the kind-4 constructor
            // lays out the slots the way this branch reads them.
            default: {
                String status0 = (String) this.second;
                ErrorPresentation sync = (ErrorPresentation) this.third;
                yx3 onRetry = (yx3) this.first;
                ColorUtils color = (ColorUtils) this.fourth;
                Composer composer = (Composer) e;
                ((Integer) p1).intValue();
                int bitsA = IntUtils.o0(this.count | 1);
                int dispatch = this.dispatchFlags;
                ChatEditPolicy.b(status0, sync, onRetry, color, composer, bitsA, dispatch);
                return tp9.a;
            }
        }
    }
}
