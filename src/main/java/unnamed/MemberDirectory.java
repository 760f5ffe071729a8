package unnamed;

/**
 * What a conversation's member rows show beside a member's name and key (MemberRowComposable:
 * {@code chatController.memberDirectory.lookup(memberIdHex)}): the member's profile picture, as the
 * app state reads it from the member's profile.
 */
public final class MemberDirectory {
    private final AccountManager accountManager;

    public MemberDirectory(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    public String lookup(String memberIdHex) {
        return accountManager.getAvatarUrl(memberIdHex);
    }
}
