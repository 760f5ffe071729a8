package unnamed;

import androidx.compose.runtime.Composer;

/** The group recovery's status section (GroupRecoveryUi.RecoveryStatusSection) under the name ChatBubbleLambda draws it by. */
public final class RecoveryStatusSection {
    public static void Render(int changed, ChatController chatController, Composer composer, AccountManager accountManager) {
        GroupRecoveryUi.RecoveryStatusSection(changed, chatController, composer, accountManager);
    }

    private RecoveryStatusSection() {
    }
}
