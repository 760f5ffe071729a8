package unnamed;

/** The sign-in's import states (ImportState) under the name LoginTask reads them by. */
public final class LoginChoice {
    public static final ImportState AmberLogin = ImportState.AmberLogin;
    public static final ImportState Creating = ImportState.Creating;

    private LoginChoice() {
    }
}
