/*
 * Converts per-chat notification settings as six fields in a fixed order. These are three strings
 * for account reference, account id and group id, then a muted flag, an optional mute-until time
 * and an updated-at time. read, allocationSize_I7RO_PI and write must list the same converters in
 * the same order, because each field is located only by its position.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeChatNotificationSettingsFfi implements FfiConverterRustBuffer<ChatNotificationSettingsFfi> {
  public static final FfiConverterTypeChatNotificationSettingsFfi INSTANCE = new FfiConverterTypeChatNotificationSettingsFfi();

  private FfiConverterTypeChatNotificationSettingsFfi() {}

  @Override
  public ChatNotificationSettingsFfi read(ByteBuffer buf) {
    return new ChatNotificationSettingsFfi(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalLong.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ChatNotificationSettingsFfi value) {
    // Starts from 0 and adds each field's size. The three strings and the optional long vary with
    // the value, so the total differs from one instance to another.
    return (
      (0)
        + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountRef()))
        + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountIdHex()))
        + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex()))
        + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMuted()))
        + (FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getMutedUntilMs()))
        + (FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUpdatedAtMs()))
    );
  }

  @Override
  public void write(ChatNotificationSettingsFfi value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getAccountRef(), buf);
    FfiConverterString.INSTANCE.write(value.getAccountIdHex(), buf);
    FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getMuted(), buf);
    FfiConverterOptionalLong.INSTANCE.write(value.getMutedUntilMs(), buf);
    FfiConverterLong.INSTANCE.write(value.getUpdatedAtMs(), buf);
  }
}
