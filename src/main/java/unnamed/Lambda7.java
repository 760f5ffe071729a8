package unnamed;

/**
 * A callback of seven arguments, the third a Long: Invoker, which logs a telemetry event from its record, step,
 * start time, outcome, origin and two counts, is one.
 */
public interface Lambda7 {
    Object invoke(Object first, Object second, Long third, Object fourth, Object fifth, Object sixth, Object seventh);
}
