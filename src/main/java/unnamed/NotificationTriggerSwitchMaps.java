package unnamed;

import dev.ipf.marmotkit.NotificationTriggerFfi;

public abstract class NotificationTriggerSwitchMaps {
  public static final int[] $SwitchMap$unnamed$y75;

  static {
    int[] triggerOrdinals = new int[NotificationTrigger.values().length];
    try {
      triggerOrdinals[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      triggerOrdinals[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      triggerOrdinals[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      triggerOrdinals[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      triggerOrdinals[4] = 5;
    } catch (NoSuchFieldError e) {}
    int[] ffiOrdinals = new int[NotificationTriggerFfi.values().length];
    try {
      ffiOrdinals[NotificationTriggerFfi.NEW_MESSAGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ffiOrdinals[NotificationTriggerFfi.GROUP_INVITE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ffiOrdinals[NotificationTriggerFfi.REMOVED_FROM_GROUP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ffiOrdinals[NotificationTriggerFfi.MADE_ADMIN.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ffiOrdinals[NotificationTriggerFfi.REMOVED_AS_ADMIN.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$y75 = triggerOrdinals;
    int[] categoryOrdinals = new int[NotificationCategory.values().length];
    try {
      categoryOrdinals[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      categoryOrdinals[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      categoryOrdinals[3] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      categoryOrdinals[4] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      categoryOrdinals[0] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
