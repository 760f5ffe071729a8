/*
 * Maps the ordinal of each NotificationTriggerFfi constant to a case number from 1 to 5 for switch
 * statements; any ordinal left unmapped stays 0.
 */
package unnamed;

import dev.ipf.marmotkit.NotificationTriggerFfi;

public abstract class NotificationTriggerOrdinals {

    public static final int[] $SwitchMap$dev$ipf$marmotkit$NotificationTriggerFfi;

    static {
        int[] is = new int[NotificationTriggerFfi.values().length];
        // Each assignment has its own guard, so a constant missing at run time throws
        // NoSuchFieldError, which is swallowed. That slot stays 0 and the remaining constants
        // still get mapped.
        try {
            is[NotificationTriggerFfi.NEW_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationTriggerFfi.GROUP_INVITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationTriggerFfi.REMOVED_FROM_GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationTriggerFfi.MADE_ADMIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationTriggerFfi.REMOVED_AS_ADMIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dev$ipf$marmotkit$NotificationTriggerFfi = is;
    }
}
