package unnamed;

/** The dictation's idle state (IdleDictation) under the name the first commit reads it by. */
public final class DictationIdleState {
    public static final IdleDictation INSTANCE = IdleDictation.INSTANCE;

    private DictationIdleState() {
    }
}
