package unnamed;

import java.util.List;

/**
 * The read-aloud settings page's state as ConversationContentBuilder reads it: the device's speech engines, which it
 * calls [members] (the engine row shows only when there is one) and hands on to the engine row (SettingsScreenLambda
 * 22) as the SettingsScreenLambdaState it is.
 */
public class ChatUiState extends SettingsScreenLambdaState {
    public final List<EngineItem> members;

    public ChatUiState(List<EngineItem> engines) {
        super(engines);
        this.members = engines;
    }
}
