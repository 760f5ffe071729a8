package unnamed;

/**
 * The composer pane's voice-message recorder as ComposerPaneKt.renderPane and MessageComposer.InputBar take it
 * ({@link VoiceRecorder}, which ChatMessageComposables passes).
 */
public interface Recorder {
}
