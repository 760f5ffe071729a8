package unnamed;

import kotlin.Unit;

/** kotlin.Unit's one value under the name the first commit's Java bodies give it ({@code UnitValue.INSTANCE}). */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
