package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * DialogProperties as NostrEventReaderKt's event card and video player build them: DialogOptions (the five values
 * with their constructor's $default mask) under that file's name.
 */
public class ContainerProperties extends DialogOptions {
    public ContainerProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int mask) {
        super(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows, mask);
    }
}
