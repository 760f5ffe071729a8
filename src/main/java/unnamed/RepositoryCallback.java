package unnamed;

/**
 * MainShellViewModel.resolveSession's hook on the account switch (AccountClient.onChange), under
 * the name the shell gives it: ThunkAction's kind 14, which stops the app state's current chat
 * list session when another account becomes the active one.
 */
public final class RepositoryCallback extends ThunkAction {
    public RepositoryCallback(AccountManager accountManager, byte kind) {
        super(accountManager, kind);
    }
}
