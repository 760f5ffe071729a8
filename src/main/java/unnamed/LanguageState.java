package unnamed;

import java.util.List;

/**
 * The read-aloud settings page's state under the name that ChatScreenContent 1 holds it by: the ChatUiState (the
 * device's speech engines) that it hands on to ConversationContentBuilder.
 */
public class LanguageState extends ChatUiState {
    public LanguageState(List<EngineItem> engines) {
        super(engines);
    }
}
