package unnamed;

/** The device's profile directory (StateMachineTask 6). */
public final class Accounts {
    public static final AccountDirectory DIRECTORY = new AccountDirectory();

    private Accounts() {
    }
}
