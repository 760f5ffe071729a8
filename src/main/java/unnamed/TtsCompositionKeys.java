package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose ui's composition locals under the names the screens give them, and the error of a local that has no default (as CompositionLocals.errorNotProvided). */
public final class TtsCompositionKeys {
    public static final ProvidableCompositionLocal DISTANCE_THRESHOLD = CompositionLocalsKt.getLocalViewConfiguration();
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    /** LocalDensity under LayoutUtils2.renderAnimatedContent's name (its bar turns its measured height into dp with it). */
    public static final ProvidableCompositionLocal LOCAL_VIEW_ITEM = CompositionLocalsKt.getLocalDensity();
    /** LocalClipboardManager (ComposableLambdaImpl's and DictationDialogs' copy actions). */
    public static final ProvidableCompositionLocal e = CompositionLocalsKt.getLocalClipboardManager();
    /** LocalClipboardManager under DonateTokens.DonateContent's name (it reads it as a ClipboardManager). */
    public static final ProvidableCompositionLocal localColorScheme = e;
    /** LocalClipboard under NostrEventReaderKt.NostrEventEmbed's name (its copy hands it to ClipboardCopier). */
    public static final ProvidableCompositionLocal resultHandlerLocal = CompositionLocalsKt.getLocalClipboard();

    private TtsCompositionKeys() {
    }

    public static void errorNotProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /**
     * LocalViewConfiguration as the text input node's local config (ScopedAction 1: foundation's legacy text input
     * request takes the node's field state, selection manager and this view configuration when the input starts).
     */
    public static final ProvidableCompositionLocal localConfigKey = CompositionLocalsKt.getLocalViewConfiguration();

    /**
     * The read-aloud voices provided to what is composed inside (AppStateCallback 20 reads it and takes the first);
     * like compose's own required locals, it has no default: reading it with none provided fails.
     */
    public static final ProvidableCompositionLocal localTtsVoice = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal localTtsVoice not present");
    });
}
