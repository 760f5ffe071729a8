package unnamed;


/** The runtime's updateChangedFlags under ComposeLambda3's name (a restart's changed word), as RecomposeFlags hands it on. */
public final class coverage {
    private coverage() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
