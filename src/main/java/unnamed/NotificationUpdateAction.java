/*
 * Builds and posts one chat notification as a coroutine step while holding the lock slot for the
 * notification's id and tag. invokeSuspend reads the current sender from $scope. With no sender,
 * it only applies the builder defaults and posts. With a sender, it may load expanded message
 * history, chooses a big-text or messaging style, posts, and on failure retries once without
 * history. Two Function0 gates are checked before any work and again just before posting, and the
 * result is TRUE only when a post succeeded.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import dev.ipf.marmotkit.NotificationUpdateFfi;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationUpdateAction extends SuspendLambdaBase implements oy3 {
    public final CacheSlot $action;
    public final ChatNotificationManager $body;
    /**
     * $groupKey and $source steer the sender path. $source true skips history loading and the
     * big-text style, and $groupKey false drops the message id hex passed to getExpandedMessages.
     */
    public final boolean $groupKey;
    public final NotificationPayload $notification;
    public final Function0 $peer;
    public final Function0 $result;
    public final ObservableValue $scope;
    public final boolean $source;
    public final Function0 $this_withNotificationsEnabledAndVisibility;
    public final NotificationCompat.Builder $tag;
    public final NotificationAppearance $appearance;
    public final NotificationUpdateFfi $update;

    public NotificationUpdateAction(ObservableValue observableValue, NotificationPayload notificationContent, Function0 function0, Function0 function02, boolean z, ChatNotificationManager chatNotificationManager, NotificationUpdateFfi notificationUpdateFfi, NotificationCompat.Builder notificationBuilder, NotificationAppearance notificationAppearance, CacheSlot managerHandle, Function0 function03, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.$scope = observableValue;
        this.$notification = notificationContent;
        this.$peer = function0;
        this.$this_withNotificationsEnabledAndVisibility = function02;
        this.$source = z;
        this.$body = chatNotificationManager;
        this.$update = notificationUpdateFfi;
        this.$tag = notificationBuilder;
        this.$appearance = notificationAppearance;
        this.$action = managerHandle;
        this.$result = function03;
        this.$groupKey = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationUpdateAction(this.$scope, this.$notification, this.$peer, this.$this_withNotificationsEnabledAndVisibility, this.$source, this.$body, this.$update, this.$tag, this.$appearance, this.$action, this.$result, this.$groupKey, continuation);
    }

    @Override
    public final Object m(Object obj, Object continuation) {
        return ((NotificationUpdateAction) create((kotlin.Pair) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean zPostNotification = false;
        boolean zPostNotification2 = false;
        ChatSupport.rethrowIfFailed(obj);
        // A null sender selects the plain path: no history is loaded and no style is set, only the
        // defaults are applied before posting.
        NotificationSender sender = (NotificationSender) this.$scope.value;
        if (sender == null) {
            KeyedLockRegistry keyedLockRegistry = KeyedLockRegistry.INSTANCE;
            NotificationPayload content = this.$notification;
            String tag = content.tag;
            int id = content.id;
            Function0 function0 = this.$peer;
            Function0 function02 = this.$this_withNotificationsEnabledAndVisibility;
            ChatNotificationManager chatNotificationManager = this.$body;
            NotificationCompat.Builder builder = this.$tag;
            NotificationAppearance appearance = this.$appearance;
            CacheSlot manager = this.$action;
            Function0 function03 = this.$result;
            // Threads that synchronize on the same slot object run one at a time, so the reads,
            // builds and posts for one id and tag do not interleave. Every return below happens
            // inside the block and releases the lock.
            synchronized (KeyedLockRegistry.lockSlot(id, tag)) {
                if (!(Boolean) function0.invoke() || !(Boolean) function02.invoke()) {
                    return Boolean.FALSE;
                }
                // The long from stateCheck is passed to applyNotificationDefaults with the
                // appearance icon and color. On the sender path the same value also becomes the
                // expanded-message timestamp and the messaging-style argument.
                long jLongValue = ((Number) chatNotificationManager.stateCheck.invoke()).longValue();
                chatNotificationManager.applyNotificationDefaults(builder, appearance.icon, appearance.color, jLongValue);
                Notification before = builder.build();
                before.getClass();
                KeyedLockRegistry.requireName(NotificationStage.BEFORE_WRITE, this.$notification.tag);
                // The gates are read again after the build because they may have changed in the
                // meantime. If either is now false, nothing is posted and the result stays false.
                if ((Boolean) function0.invoke() && (Boolean) function02.invoke()) {
                    zPostNotification2 = chatNotificationManager.postNotification(manager, this.$notification.tag, this.$notification.id, before, function03);
                    if (zPostNotification2) {
                        KeyedLockRegistry.requireName(NotificationStage.AFTER_WRITE, this.$notification.tag);
                    } else {
                        // A failed post cancels the notification under this id and tag.
                        manager.cancel(this.$notification.id, this.$notification.tag);
                    }
                }
            }
            return Boolean.valueOf(zPostNotification2);
        }
        KeyedLockRegistry keyedLockRegistry2 = KeyedLockRegistry.INSTANCE;
        NotificationPayload content2 = this.$notification;
        String tag2 = content2.tag;
        int id2 = content2.id;
        Function0 function04 = this.$peer;
        Function0 function05 = this.$this_withNotificationsEnabledAndVisibility;
        boolean z2 = this.$source;
        ChatNotificationManager chatNotificationManager2 = this.$body;
        NotificationUpdateFfi notificationUpdateFfi = this.$update;
        NotificationCompat.Builder builder2 = this.$tag;
        NotificationAppearance appearance2 = this.$appearance;
        CacheSlot manager2 = this.$action;
        Function0 function06 = this.$result;
        boolean z3 = this.$groupKey;
        synchronized (KeyedLockRegistry.lockSlot(id2, tag2)) {
            if (!(Boolean) function04.invoke() || !(Boolean) function05.invoke()) {
                return Boolean.FALSE;
            }
            List listSingletonList;
            // With $source true the history list stays null, which also rules out the big-text
            // branch and the retry below.
            if (z2) {
                listSingletonList = null;
            } else {
                String tag3 = this.$notification.tag;
                int id3 = this.$notification.id;
                // The message id hex is kept only when it is non-null, non-blank and $groupKey is
                // true. For example, "  ", or any value when $groupKey is false, becomes null
                // before getExpandedMessages.
                String messageIdHex = notificationUpdateFfi.getMessageIdHex();
                if (messageIdHex != null) {
                    if (StringUtils.isBlank(messageIdHex)) {
                        messageIdHex = null;
                    }
                    if (messageIdHex == null || !z3) {
                        messageIdHex = null;
                    }
                }
                listSingletonList = chatNotificationManager2.getExpandedMessages(id3, tag3, messageIdHex);
            }
            // Stage markers follow this order: AFTER_READ once history is loaded, BEFORE_WRITE
            // after the build, and AFTER_WRITE only after a successful post.
            KeyedLockRegistry.requireName(NotificationStage.AFTER_READ, this.$notification.tag);
            long jLongValue2 = ((Number) chatNotificationManager2.stateCheck.invoke()).longValue();
            chatNotificationManager2.applyNotificationDefaults(builder2, appearance2.icon, appearance2.color, jLongValue2);
            String messageBody2 = this.$notification.body;
            int size = (listSingletonList == null ? oc3.X : listSingletonList).size();
            String bodyText;
            // A long single message without history is shown as expanded text instead of a messaging style.
            if (!z2 && size == 0 && (bodyText = messageBody2.toString()).codePointCount(0, bodyText.length()) >= 160) {
                builder2.setContentTitle(this.$notification.fallbackTitle);
                builder2.setContentText(this.$notification.messageText);
                NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                NotificationPayload content3 = this.$notification;
                textStyle.bigText(content3.messageText);
                builder2.setStyle(textStyle);
                String str = this.$notification.body;
                // The extras carry the full body, the stateCheck timestamp and the sender's Person
                // bundle under three keys.
                Bundle bundle = new Bundle();
                bundle.putCharSequence("dev.ipf.whitenoise.extra.EXPANDED_SINGLE_MESSAGE_BODY", str);
                bundle.putLong("dev.ipf.whitenoise.extra.EXPANDED_SINGLE_MESSAGE_TIMESTAMP", jLongValue2);
                bundle.putBundle("dev.ipf.whitenoise.extra.EXPANDED_SINGLE_MESSAGE_SENDER", sender.person.toBundle());
                builder2.addExtras(bundle);
            } else {
                // The history list, which may be null, goes to buildMessagingStyle together with
                // the conversation, the appearance title and the sender person.
                builder2.setStyle(ChatNotificationManager.buildMessagingStyle(this.$notification, sender.conversation, appearance2.title, listSingletonList, sender.person, jLongValue2));
            }
            Notification before2 = builder2.build();
            before2.getClass();
            KeyedLockRegistry.requireName(NotificationStage.BEFORE_WRITE, this.$notification.tag);
            if ((Boolean) function04.invoke() && (Boolean) function05.invoke()) {
                zPostNotification = chatNotificationManager2.postNotification(manager2, this.$notification.tag, this.$notification.id, before2, function06);
                if (zPostNotification) {
                    KeyedLockRegistry.requireName(NotificationStage.AFTER_WRITE, this.$notification.tag);
                }
                if (!zPostNotification) {
                    String str2 = this.$notification.tag;
                    int notificationId = this.$notification.id;
                    // The retry below runs only if the history was non-empty and both gates still
                    // pass. Otherwise the result stays false after the cancel.
                    manager2.cancel(notificationId, str2);
                    // Retry without the expanded message history.
                    if (listSingletonList != null && !listSingletonList.isEmpty() && (Boolean) function04.invoke() && (Boolean) function05.invoke()) {
                        builder2.setStyle(ChatNotificationManager.buildMessagingStyle(this.$notification, sender.conversation, appearance2.title, null, sender.person, jLongValue2));
                        Notification before3 = builder2.build();
                        before3.getClass();
                        boolean zPostNotification3 = chatNotificationManager2.postNotification(manager2, this.$notification.tag, this.$notification.id, before3, function06);
                        if (zPostNotification3) {
                            KeyedLockRegistry.requireName(NotificationStage.AFTER_WRITE, this.$notification.tag);
                        }
                        if (!zPostNotification3) {
                            String str3 = this.$notification.tag;
                            int retryId = this.$notification.id;
                            manager2.cancel(retryId, str3);
                        }
                        // The overall result becomes the retry's outcome, and a failed retry also
                        // cancels under the same id and tag.
                        zPostNotification = zPostNotification3;
                    }
                }
            }
        }
        return Boolean.valueOf(zPostNotification);
    }
}
