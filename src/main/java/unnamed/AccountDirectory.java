package unnamed;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

/**
 * The device's user profiles by their serial number (UserManager): the profile that a chat notification channel
 * belongs to, for which its system settings page is opened (StateMachineTask 6, Accounts.DIRECTORY). The app's
 * account manager attaches it to the application context when it starts.
 */
public final class AccountDirectory {
    private volatile UserManager userManager;

    final void attach(Context context) {
        this.userManager = context.getSystemService(UserManager.class);
    }

    /** The profile under this serial number; null while unattached or when the device has no such profile. */
    public final UserHandle byId(long serialNumber) {
        UserManager manager = this.userManager;
        return manager == null ? null : manager.getUserForSerialNumber(serialNumber);
    }

    /** Whether the profile runs unlocked, so that a page can open in it; false while unattached. */
    public final boolean isUnlocked(UserHandle account) {
        UserManager manager = this.userManager;
        return manager != null && manager.isUserUnlocked(account);
    }
}
