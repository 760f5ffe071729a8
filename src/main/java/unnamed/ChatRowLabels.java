package unnamed;

import dev.ipf.marmotkit.UserProfileMetadataFfi;

/** What a user's row in a people list shows (ListItemContentLambda 2): its title and its avatar. */
public final class ChatRowLabels {
    private ChatRowLabels() {
    }

    /** The user's display name as the account knows it (its short npub when it has none). */
    public static String titleOf(ChatRow row, AccountManager accountManager) {
        return accountManager.displayNameFor(row.id);
    }

    /** The avatar's URL: the picture of the user's profile, or null without a profile or picture. */
    public static String imageOf(ChatRow row, UserProfileMetadataFfi profile) {
        return profile != null ? profile.getPicture() : null;
    }
}
