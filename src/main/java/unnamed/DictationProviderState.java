package unnamed;

/**
 * A dictation session's state under the name that the microphone permission's answer
 * (DispatchFunction2 22) reads SpeechController.getState() by; {@link ProviderState} is this type.
 */
public interface DictationProviderState {
}
