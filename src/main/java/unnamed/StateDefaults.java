package unnamed;

/** The defaults that SwitchableSuspendLambda 13 takes before it reads its flag (StateDefaultsKt.DEFAULT); it reads none of them. */
public final class StateDefaults {
}
