package unnamed;

/**
 * A source of events that hands them on through one registered listener (DispatchFunction2 17): registering
 * sets the listener, and CleanupTask 23 clears it again on release.
 */
public class RegistrationSource extends ListenerHost implements Registrar {
    @Override
    public void register(ThreadHandoff handoff) {
        setListener(handoff);
    }
}
