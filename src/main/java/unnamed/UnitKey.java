package unnamed;

import kotlin.Unit;

/** Kotlin's Unit as an effect's one constant key (SearchComposables' sheet: set up once for the sheet's life). */
public final class UnitKey {
    public static final Unit instance = Unit.INSTANCE;

    private UnitKey() {
    }
}
