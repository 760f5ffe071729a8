package unnamed;

/**
 * The settings pane's place as ConversationPane names it (its creationStep state, handed to the settings
 * screen as the home list's viewport, and StateLambda 6 resolves it as a SettingsHomeViewport): the
 * viewport is the one implementation; INITIAL is the top of the home list.
 */
public interface CreationStep {
    SettingsHomeViewport INITIAL = SettingsHomeViewport.DEFAULT;
}
