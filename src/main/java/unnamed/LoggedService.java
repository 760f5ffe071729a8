package unnamed;

/** The service whose class name names the logger of RequestLogTracker's variant 3. */
public final class LoggedService {
}
