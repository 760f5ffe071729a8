package unnamed;

import kotlin.coroutines.Continuation;

/** The clipboard as ClipboardAdapter offers it over the platform's: a clip written (null clears it) and read back (null when none). */
public interface ClipboardPort {
    Object writeClip(ClipContent clipContent, Continuation continuation);

    Object readClip(Continuation continuation);
}
