package unnamed;

import java.util.List;

/**
 * The read-aloud settings' state as its engine row reads it (SettingsScreenLambda 22): the speech engines on the device,
 * as EngineItem (package id and label), in the order the row searches them for the selected one.
 */
public class SettingsScreenLambdaState {
    public final List<EngineItem> engines;

    public SettingsScreenLambdaState(List<EngineItem> engines) {
        this.engines = engines;
    }
}
