package unnamed;

/**
 * One track format weighed for selection (MultiComparator 7, 10 and 11, media3's track selection copy, whose own track
 * info is package-private): whether it keeps within the size limits and the renderer supports it fully, the selection
 * settings it was weighed under, and the ranks, the preference and the score that order candidates of one group.
 */
public final class FormatCandidate {
    public final Object settings;
    public final boolean withinLimits;
    public final boolean fullySupported;
    public final boolean isPreferred;
    public final boolean isMatching;
    public final boolean scoreEnabled;
    public final boolean scoreAvailable;
    public final int score;
    public final int primaryRank;
    public final int secondaryRank;

    public FormatCandidate(Object settings, boolean withinLimits, boolean fullySupported, boolean isPreferred,
            boolean isMatching, boolean scoreEnabled, boolean scoreAvailable, int score, int primaryRank,
            int secondaryRank) {
        this.settings = settings;
        this.withinLimits = withinLimits;
        this.fullySupported = fullySupported;
        this.isPreferred = isPreferred;
        this.isMatching = isMatching;
        this.scoreEnabled = scoreEnabled;
        this.scoreAvailable = scoreAvailable;
        this.score = score;
        this.primaryRank = primaryRank;
        this.secondaryRank = secondaryRank;
    }

    /** The better supported candidate is the greater: full renderer support first, then keeping within the limits. */
    public static int compareSupport(FormatCandidate first, FormatCandidate second) {
        return ComparisonChain.ACTIVE.compareFalseFirst(first.fullySupported, second.fullySupported)
                .compareFalseFirst(first.withinLimits, second.withinLimits).result();
    }
}
