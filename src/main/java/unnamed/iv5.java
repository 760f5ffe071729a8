package unnamed;

/** The switch map of StateDispatchLambda's choice (UnitHolder): entry i runs the (i + 1)th of its eleven actions. */
public final class iv5 {
    public static final int[] $SwitchMap$unnamed$yu5 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

    private iv5() {
    }
}
