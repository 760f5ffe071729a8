package unnamed;

import kotlin.Unit;

/** kotlin.Unit's one value under the name the first commit's Java bodies give it ({@code UnitResult.INSTANCE}). */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
