package unnamed;

/**
 * A text-to-speech engine the read-aloud settings offer (SettingsScreenLambda kind 22: the engine row
 * shows the label of the engine whose id is the chosen one): id is the engine's package name, label
 * the name it shows (TextToSpeech.EngineInfo's name and label).
 */
public final class EngineItem {
    public final String id;
    public final String label;

    public EngineItem(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
