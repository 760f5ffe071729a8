/*
 * Two-argument function object bound to a receiver, where kind picks the method that m forwards
 * to. The targets are snapshot loading, the background connection toggle, notification updates,
 * profile fetch, push-registration clearing, chat notify mode, and by default a lookup of an open
 * chat controller. Constructors pass the arity, receiver, class, name and signature to az3, and
 * that name is meant to match the method the kind calls. load and dispatch are typed entry points
 * for kind 0 and the default kind.
 */
package unnamed;

import dev.ipf.marmotkit.NotificationUpdateFfi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ServiceFunctionAdapter extends az3 implements oy3 {
    public final byte kind;

    public ServiceFunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        this.kind = b;
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Always kind 5, bound to a ChatNotifyModeResolver with arity 2.
     */
    public ServiceFunctionAdapter(Object obj) {
        this.kind = 5;
        super(2, obj, ChatNotifyModeResolver.class, "mode", "mode(Ljava/lang/String;Ljava/lang/String;)Ldev/ipf/whitenoise/android/state/ChatNotifyMode;", 0);
    }

    /**
     * Byte 4 records clearPushRegistrationForOwnerLocked. Any other byte records
     * setBackgroundConnectionEnabled, which matches case 1 of m.
     */
    public ServiceFunctionAdapter(AccountRepository accountRepository, byte b) {
        this.kind = b;
        super(2, accountRepository, AccountRepository.class, b == 4 ? "clearPushRegistrationForOwnerLocked" : "setBackgroundConnectionEnabled", b == 4 ? "clearPushRegistrationForOwnerLocked(Ldev/ipf/whitenoise/android/state/NativePushFallbackOwner;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "setBackgroundConnectionEnabled(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // Each branch casts obj and obj2 to its method's types, so a mismatched argument throws
        // ClassCastException. The getClass() calls throw NullPointerException for null strings or
        // a null update.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                return ((AccountRepository) Y).loadSnapshot(str, str2);
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Continuation continuation = (Continuation) obj2;
                return ((AccountRepository) Y).setBackgroundConnectionEnabled(booleanValue, continuation);
            case 2:
                NotificationUpdateFfi notificationUpdateFfi = (NotificationUpdateFfi) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                notificationUpdateFfi.getClass();
                return ((AccountRepository) Y).processNotificationUpdate(notificationUpdateFfi, booleanValue2);
            case 3:
                String str3 = (String) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((AccountRepository) Y).fetchUserProfile(str3, continuation2);
            case 4:
                NativePushFallbackOwner fallbackOwner = (NativePushFallbackOwner) obj;
                Continuation continuation3 = (Continuation) obj2;
                return ((AccountRepository) Y).clearPushRegistrationForOwnerLocked(fallbackOwner, continuation3);
            case 5:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                str4.getClass();
                str5.getClass();
                return ((ChatNotifyModeResolver) Y).mode(str4, str5);
            // Any kind above 5 arrives here. Only str7 is null-checked; str6 is passed as is to
            // each controller's b1.
            default:
                String str6 = (String) obj;
                String str7 = (String) obj2;
                str7.getClass();
                AccountRepository repository = (AccountRepository) Y;
                ChatController match;
                // The scan holds repository.ioLock and does not stop at the first hit, so when
                // several controllers match, the last one in iteration order wins.
                synchronized (repository.ioLock) {
                    Iterable iterable = repository.listeners;
                    iterable.getClass();
                    Object found = null;
                    for (Object next : iterable) {
                        ChatController controller = (ChatController) next;
                        controller.getClass();
                        if (controller.b1(str6, str7)) {
                            found = next;
                        }
                    }
                    match = (ChatController) found;
                }
                // A match is wrapped with the repository in a MessageBundle, built after the lock
                // is released; no match returns null.
                if (match != null) {
                    return new MessageBundle(match, repository);
                }
                return null;
        }
    }

    /**
     * Kind 0 (the app state's conversationDictationDraftSnapshot) under the name SpeechController
     * calls it by: a conversation's draft and its revision.
     */
    public final ConversationDictationDraftSnapshot load(String accountRef, String groupIdHex) {
        return (ConversationDictationDraftSnapshot) invoke(accountRef, groupIdHex);
    }

    /**
     * The default kind (the app state's ttsHistoryPagerFor, ThunkAction 13) under the name
     * TtsWindowController calls it by: the history pager of the conversation that holds the
     * message, or null when no open conversation matches.
     */
    public final Object dispatch(String groupId, String messageId) {
        return invoke(groupId, messageId);
    }
}
