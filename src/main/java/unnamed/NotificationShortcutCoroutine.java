package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Suspend lambda with two bodies chosen by kind: 0 builds a conversation
// shortcut for a notification, any other kind fetches a member.
public final class NotificationShortcutCoroutine extends ox8 implements ay3 {

    public final byte kind;
    public final Object first;
    public final String accountId;
    public final Object payload;
    public final Object extra;

    public NotificationShortcutCoroutine(Object first, String accountId, Object payload, Object extra,
                                         Continuation continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.first = first;
        this.accountId = accountId;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object c(Object p1) {
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                Continuation continuation = (Continuation) p1;
                return ((NotificationShortcutCoroutine) create(continuation)).invokeSuspend(unit);
            }
            default: {
                Unit unit = Unit.INSTANCE;
                Continuation continuation = (Continuation) p1;
                return ((NotificationShortcutCoroutine) create(continuation)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.first;
                NotificationPayload notificationPayload = (NotificationPayload) this.payload;
                sf8 previousShortcut = (sf8) this.extra;
                return new NotificationShortcutCoroutine(context, this.accountId, notificationPayload,
                        previousShortcut, continuation, (byte) 0);
            }
            default: {
                AccountHandle receiver = (AccountHandle) this.first;
                String handleHex = (String) this.payload;
                String contacts = (String) this.extra;
                return new NotificationShortcutCoroutine(receiver, accountId, handleHex,
                        contacts, continuation, (byte) 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        String id = this.accountId;
        Object firstValue = this.first;
        sf8 shortcut = null;
        switch (b) {
            case 0: {
                kz1.c1(result);
                Context receiver = (Context) firstValue;
                NotificationPayload notificationPayload = (NotificationPayload) payloadValue;
                String accountIdHex = notificationPayload.accountRef;
                String groupIdHex = notificationPayload.groupId;
                String rawTitle = notificationPayload.title;
                String avatarUrl = notificationPayload.pictureUrl;
                sf8 previousShortcut = (sf8) extraValue;

                String appName;
                String displayName;

                receiver.getClass();
                id.getClass();
                accountIdHex.getClass();
                groupIdHex.getClass();

                String trimmedTitle = ws8.T0(rawTitle).toString();
                if (ws8.t0(trimmedTitle)) {
                    appName = receiver.getString(R.string.app_name);
                    appName.getClass();
                } else {
                    appName = trimmedTitle;
                }

                CharSequence titleToResolve;
                if (previousShortcut != null && (titleToResolve = previousShortcut.f) != null) {
                    displayName = titleToResolve.toString();
                } else {
                    displayName = null;
                }

                String displayTitle = NotificationCardEnrichment.chooseDisplayName(appName, displayName);
                IconCompat icon = NotificationCardEnrichment.createIcon(displayTitle, id,
                        ImageCache.getCachedBitmap(avatarUrl));

                g37 person = new g37();
                person.a = displayTitle;
                person.b = icon;
                person.c_2 = null;
                person.d = id;
                person.e = false;
                person.f = false;

                Intent intent = new Intent(receiver, MainActivity.class);
                intent.setFlags(603979776);

                String tapToken = ArithmeticGuard.getTokenStore(receiver).issueToken(id);

                String accountIdHex2String = "unknown";
                if (!ws8.t0(id)) {
                    accountIdHex2String = id;
                }

                intent.setAction("dev.ipf.whitenoise.android.action.OPEN_NOTIFICATION");
                Uri uri = Uri.parse("whitenoise-notify://open/" + accountIdHex2String);
                intent.setData(uri);
                intent.putExtra("dev.ipf.whitenoise.android.extra.TAP_TOKEN", tapToken);
                intent.putExtra("dev.ipf.whitenoise.android.extra.ACCOUNT_REF", accountIdHex);
                intent.putExtra("dev.ipf.whitenoise.android.extra.GROUP_ID_HEX", groupIdHex);
                intent.putExtra("dev.ipf.whitenoise.android.extra.MESSAGE_ID_HEX", (String) null);
                intent.putExtra("dev.ipf.whitenoise.android.extra.KIND", NotificationKind.MESSAGE.name());

                sf8 shortcutInfoBuilder = new sf8();
                shortcutInfoBuilder.a = receiver;
                shortcutInfoBuilder.b = id;
                shortcutInfoBuilder.e = ws8.Q0(24, displayTitle);
                shortcutInfoBuilder.f = displayTitle;
                shortcutInfoBuilder.h = icon;

                Intent[] intents = {intent};
                shortcutInfoBuilder.c = intents;

                shortcutInfoBuilder.k = new h95(id);
                shortcutInfoBuilder.i = new g37[]{person};
                shortcutInfoBuilder.l = true;

                PersistableBundle bundle = ShortcutExtras.fromAccountRef(accountIdHex);
                if (bundle == null) {
                    Logger2.error("Required value was null.");
                    return null;
                }
                shortcutInfoBuilder.n = bundle;

                if (TextUtils.isEmpty(shortcutInfoBuilder.e)) {
                    Logger2.warn("Shortcut must have a non-empty label");
                } else {
                    Intent[] intentArray = shortcutInfoBuilder.c;
                    if (intentArray == null || intentArray.length == 0) {
                        Logger2.warn("Shortcut must have an intent");
                    } else {
                        return shortcutInfoBuilder;
                    }
                }
                return shortcut;
            }
            default: {
                kz1.c1(result);
                AccountHandle multiHolder = (AccountHandle) firstValue;
                return MemberFetcher.fetchMember((MultiHolder) multiHolder.multiHolder, id,
                        (String) payloadValue, (String) extraValue, null);
            }
        }
    }
}
