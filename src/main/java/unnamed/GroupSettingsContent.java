/*
 * Re-invokes GroupSettingsScreen.render with eleven captured arguments when called as an oy3 with
 * a composer and a changed value. The composer is cast to sz3. The stored changedFlags, not the
 * incoming value, has bit 0 set and goes through IntUtils.updateChangedFlags before it is
 * forwarded.
 */
package unnamed;

public final class GroupSettingsContent implements oy3 {
  public final ListState scope;
  public final Long chatId;
  public final ay3 sender;
  public final ay3 messageList;
  public final Parser mediaState;
  public final EmptyIntRange viewState;
  public final DateFormatter listState;
  public final TimestampFilter dialogState;
  public final ChatCallbacks callbacks;
  public final yx3 navigation;
  public final ActionHolder settings;
  public final byte changedFlags;

  public GroupSettingsContent(ListState scope, Long chatId, ay3 sender, ay3 messageList, Parser mediaState,
      EmptyIntRange viewState, DateFormatter listState, TimestampFilter dialogState, ChatCallbacks callbacks,
      yx3 navigation, ActionHolder settings, int changed) {
    this.scope = scope;
    this.chatId = chatId;
    this.sender = sender;
    this.messageList = messageList;
    this.mediaState = mediaState;
    this.viewState = viewState;
    this.listState = listState;
    this.dialogState = dialogState;
    this.callbacks = callbacks;
    this.navigation = navigation;
    this.settings = settings;
    // Only the low 8 bits of changed survive the byte cast; 300 is stored as 44.
    this.changedFlags = (byte) changed;
  }

  @Override public final Object m(Object composer, Object changed) {
    sz3 composer2 = (sz3) composer;
    ((Integer) changed).intValue();

    // The incoming changed Integer was unboxed and discarded; only the stored byte feeds the
    // flags.
    byte flags = changedFlags;

    // A stored 0 becomes 1 after the OR, before updateChangedFlags transforms it.
    int changed2 = IntUtils.updateChangedFlags(flags | 1);
    GroupSettingsScreen.render(scope, chatId, sender, messageList, mediaState, viewState, listState, dialogState, callbacks, navigation, settings, composer2, changed2);
    return tp9.a;
  }
}
