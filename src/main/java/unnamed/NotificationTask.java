/*
 * Deferred work on one chat notification, run by b and chosen by kind. Kind 0 hands request's tag,
 * the group's messageId, request's id and the tag string to owner.updateNotificationText and
 * returns its result. Any other kind locks on a slot keyed by the notification id and request tag,
 * then searches the active notifications for one with that tag and id. If that notification's key
 * matches the group messageId, it is rebuilt with the tag string as remote input history and
 * posted silently under the same tag and id. b returns true only when that repost succeeds. A
 * failure in the lookup or the post, a missing notification or a mismatched key gives false.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;

public final class NotificationTask implements yx3 {
    public final byte kind;
    public final ChatNotificationManager owner;
    public final NotificationData request;
    public final String tag;

    public NotificationTask(ChatNotificationManager owner, NotificationData request, String tag, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.tag = tag;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return owner.updateNotificationText(request.tag, request.group.messageId, request.id, tag);
            default:
                ChatNotificationManager manager = owner;
                NotificationData data = request;
                String tag2 = tag;
                String groupId = data.tag;
                int notificationId = data.id;
                String channelId = data.group.messageId;
                // Both the lookup and the repost run while holding the object KeyedLockRegistry
                // returns for this id and tag.
                Object lock = KeyedLockRegistry.lockSlot(notificationId, groupId);
                // Starts false and changes only when a matching notification is found whose key
                // matches.
                boolean result;
                // Re-posts the matching active notification with the text added, if its channel still matches.
                synchronized (lock) {
                    result = false;
                    Object slot;
                    try {
                        NotificationManager nm = manager.context.getSystemService(NotificationManager.class);
                        // A null NotificationManager or a null active array leaves slot null, so b
                        // returns false.
                        StatusBarNotification[] active = nm != null ? nm.getActiveNotifications() : null;
                        if (active != null) {
                            int index = 0;
                            while (true) {
                                if (index >= active.length) {
                                    slot = null;
                                    break;
                                }
                                StatusBarNotification candidate = active[index];
                                // The tag comparison is null-safe, and the first notification
                                // matching both tag and id wins.
                                if (UiUtils.equalsNullSafe(candidate.getTag(), groupId) && candidate.getId() == notificationId) {
                                    slot = candidate;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            slot = null;
                        }
                    } catch (Throwable lookupErr) {
                        // An exception during the lookup is wrapped as a Failure, which the next
                        // line turns into a null notification, so b returns false instead of
                        // throwing.
                        slot = new Failure(lookupErr);
                    }
                    StatusBarNotification info = (StatusBarNotification) (slot instanceof Failure ? null : slot);
                    if (info != null) {
                        // A different key on the existing notification skips the repost, and
                        // result stays false.
                        if (MessageKind.matchesKey(channelId, MessageKind.keyOf(info.getNotification()))) {
                            try {
                                // Starting the builder from the existing notification keeps its
                                // content. setSilent and setOnlyAlertOnce stop the repost from
                                // alerting again.
                                NotificationCompat.Builder builder = new NotificationCompat.Builder(manager.context, info.getNotification());
                                builder.setRemoteInputHistory((CharSequence[]) new String[]{tag2});
                                builder.setSilent(true);
                                builder.setOnlyAlertOnce(true);
                                Notification rebuilt = builder.build();
                                Context context = manager.context;
                                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                                // Posting under the same tag and id replaces the existing
                                // notification instead of adding a second one.
                                notificationManager.notify(groupId, notificationId, rebuilt);
                                slot = Boolean.TRUE;
                            } catch (Throwable sendErr) {
                                slot = new Failure(sendErr);
                            }
                            Object boolResult = slot;
                            // A Failure from building or posting becomes false.
                            if (boolResult instanceof Failure) {
                                boolResult = Boolean.FALSE;
                            }
                            result = (Boolean) boolResult;
                        }
                    }
                }
                return result;
        }
    }
}
