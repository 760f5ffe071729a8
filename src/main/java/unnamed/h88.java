package unnamed;

import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Compose ui's SemanticsProperties under the callers' name: s the content data type key
 * (ChatAppUtils.isAutoLaunchEnabled, compose ui's isAutofillable: a node typed None is not autofilled).
 */
public final class h88 {
    private h88() {
    }

    public static final SemanticsPropertyKey<ContentDataType> s = SemanticsProperties.INSTANCE.getContentDataType();
}
