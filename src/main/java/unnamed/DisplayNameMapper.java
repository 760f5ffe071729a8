package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A person's key to the name the folder editor shows for it (ChatFolderScreens.ChatFolderEditor joins
 * the rule's people with it): kind 3, the name of the key's profile, else its short npub.
 */
public final class DisplayNameMapper implements Function1 {
    public final AccountRepository accountRepository;
    public final byte kind;

    public DisplayNameMapper(AccountRepository accountRepository, byte kind) {
        this.accountRepository = accountRepository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        return accountRepository.displayName((String) key);
    }
}
