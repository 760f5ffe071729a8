package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Whether a chat's notifications of one kind follow the global channel or a channel of the chat's
 * own; stored by name (PreferenceStore, SearchComposables.loadRoutes).
 */
public enum ChannelPolicy {
    USE_GLOBAL_DEFAULT,
    CUSTOM_FOR_THIS_CHAT;

    public static final List<ChannelPolicy> ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
