package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Process;
import android.os.UserManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The chat notification settings' channel loader (NotificationSettingsContent's effect, run again
 * when the request, the stored routes, the account, the chat or its subtitle change): without a
 * request or an active account the list is empty (the screen shows its loading row); else the chat's
 * channels are made through the publisher (the chat under the account, by its name or subtitle), and
 * the list becomes the chat's settings rows (SwitchableSuspendLambda 12, read off the main thread), each
 * with the chat's own channel that it routes to, where the system holds it.
 */
public final class LoadConversationChannels extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long making the chat's channels may take before the rows are listed anyway (the publisher's step limit). */
    public static final long CHANNEL_TIMEOUT_MILLIS = 5000L;

    public final ChatNotificationRequest request;
    public final String activePubkeyHex;
    public final ChannelShortcutPublisher publisher;
    public final Context context;
    public final String conversationKey;
    public final String subtitle;
    public final MutableState channels;
    public final GroupNotificationState groupState;
    public int label;

    public LoadConversationChannels(ChatNotificationRequest request, String activePubkeyHex,
            ChannelShortcutPublisher publisher, Context context, String conversationKey, String subtitle,
            MutableState channels, GroupNotificationState groupState, Continuation completion) {
        super(2, completion);
        this.request = request;
        this.activePubkeyHex = activePubkeyHex;
        this.publisher = publisher;
        this.context = context;
        this.conversationKey = conversationKey;
        this.subtitle = subtitle;
        this.channels = channels;
        this.groupState = groupState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadConversationChannels(request, activePubkeyHex, publisher, context, conversationKey, subtitle,
                channels, groupState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadConversationChannels) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (request == null || activePubkeyHex == null) {
                    channels.setValue(EmptyList.INSTANCE);
                    return Unit.INSTANCE;
                }
                // The chat's key as a notification's tag ("accountRef|groupId"), so the channels are
                // the ones its notifications post to.
                String name = request.chatName != null ? request.chatName : subtitle;
                NotificationPayload payload = new NotificationPayload(activePubkeyHex + "|" + conversationKey, 0, name, "",
                        null, activePubkeyHex, null, activePubkeyHex, !request.direct, name);
                label = 1;
                if (publisher.ensureChannels(context, payload, null, CHANNEL_TIMEOUT_MILLIS, this) == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 1: {
                ResultKt.throwOnFailure(result);
                label = 2;
                result = BuildersKt.withContext(publisher.getDispatcher(),
                        new SwitchableSuspendLambda(groupState, request, null, (byte) 12), this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 2: {
                ResultKt.throwOnFailure(result);
                List rows = (List) result;
                ArrayList items = new ArrayList(rows.size());
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                // The serial number of the app's own profile, which holds its channels.
                UserManager users = context.getSystemService(UserManager.class);
                Long profile = users == null ? null : users.getSerialNumberForUser(Process.myUserHandle());
                for (Object row : rows) {
                    // A row routed to the chat's own channel carries that channel as the system holds it.
                    ConversationChannel channel = null;
                    if (((ChatPolicyRow) row).target instanceof ChatChannelAttributes attributes && manager != null) {
                        NotificationChannel systemChannel = manager.getNotificationChannel(attributes.channelId);
                        if (systemChannel != null && profile != null) {
                            channel = new ConversationChannel(systemChannel.getId(), systemChannel.getConversationId(), profile);
                        }
                    }
                    items.add(new ChannelItem((ChatPolicyRow) row, channel, profile));
                }
                channels.setValue(items);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
