package unnamed;

/** The word-range outcomes under the name the controller's range check compares with (DispatchingFunction 6). */
public interface RangeStatus {
    SearchOutcome Stale = WordRangeOutcome.Stale;
}
