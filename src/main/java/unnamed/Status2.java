package unnamed;

/**
 * A pick's status as MultiActionTask 15 forwards it to its callback; TimeoutStatus is the kind that
 * holds a deadline, after which the pick goes back to its time step.
 */
public interface Status2 {
}
