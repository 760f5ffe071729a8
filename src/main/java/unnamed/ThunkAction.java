package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import dev.ipf.whitenoise.android.R;

import java.util.Objects;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/* Runs one of the view model's actions, selected by kind. */
public class ThunkAction implements Function0 {
    /**
     * Selects the branch that invoke runs. Kind 23 and every unlisted value end in the same idle
     * reset.
     */
    public final byte kind;
    public final AccountManager accountManager;

    public ThunkAction(AccountManager accountManager, byte kind) {
        this.kind = kind;
        this.accountManager = accountManager;
    }

    /** The branch's value under the name a caller that reads it as a supplier uses (SyncCoordinator's flags). */
    public final Object get() {
        return invoke();
    }

    /**
     * Returns the branch's value, or tp9.a for branches that run only for their effect.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        AccountManager accountManager = this.accountManager;
        boolean z = false;
        switch (i) {
            case 0:
                // True only when the activity is active and notification privacy is off.
                if (accountManager.activityState.active && !accountManager.isNotificationPrivacyEnabled()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                IntCounter counter = accountManager.accountLoader;
                counter.set(counter.get() + 1);
                return Unit.INSTANCE;
            case 4:
                Context context = accountManager.appContext;
                // getClass() throws NullPointerException here if the context is null, before any
                // helper is built.
                context.getClass();
                NotificationFetcher notificationFetcher = new NotificationFetcher(accountManager);
                NotificationLookup notificationLookup = new NotificationLookup(notificationFetcher);
                return new NotificationResolution(notificationLookup, new SessionHelper(notificationLookup, new NotificationTextResolver(context, notificationFetcher, notificationLookup, (byte) 1), new NotificationTextResolver(context, notificationFetcher, notificationLookup, (byte) 0), notificationFetcher, (byte) 19));
            case 6:
                ChatNotificationManager chatNotificationManager = accountManager.notificationBuilder;
                return new ChatNotificationBuilder(new ThunkAction(accountManager, (byte) 15), new ServiceFunctionAdapter(2, accountManager, AccountManager.class, "shouldPostNotification", "shouldPostNotification(Ldev/ipf/marmotkit/NotificationUpdateFfi;Z)Z", 0, (byte) 2), new RelayKey(0, chatNotificationManager, ChatNotificationManager.class, "canPostNotifications", "canPostNotifications()Z", 0), new ChatStateWatcher(accountManager, null, (byte) 9), new SettingsProbe(accountManager, null, (byte) 15));
            case 7:
                ChatWorkManager chatWorkManager = PendingForwardStore.pendingStoreLock;
                Context context3 = accountManager.appContext;
                context3.getClass();
                PendingForwardHolder pendingForwardHolder = PendingForwardStore.instance;
                // The holder is checked once without the lock and again inside it, so two callers
                // racing here still create only one holder.
                if (pendingForwardHolder == null) {
                    synchronized (chatWorkManager) {
                        pendingForwardHolder = PendingForwardStore.instance;
                        if (pendingForwardHolder == null) {
                            pendingForwardHolder = new PendingForwardHolder(new SettingsAction2(context3, (byte) 8));
                            PendingForwardStore.instance = pendingForwardHolder;
                        }
                    }
                }
                return pendingForwardHolder;
            case 9:
                return accountManager.appContext.getString(R.string.group_system_someone);
            case 10:
                Context context4 = accountManager.appContext;
                Objects.requireNonNull(context4);
                return new DraftKeystore(context4);
            case 11:
                Context context5 = accountManager.appContext;
                Objects.requireNonNull(context5);
                return new NotificationSettings2(context5);
            case 14:
                ChatSession chatSession = accountManager.currentAccount;
                // Skipped when there is no session or it is already stopped, so a repeated call
                // does not stop it twice.
                if (chatSession != null && !chatSession.stopped) {
                    chatSession.stop(true);
                }
                return Unit.INSTANCE;
            case 15:
                return Boolean.valueOf(accountManager.isNotificationPrivacyEnabled());
            case 18:
                // Kinds 18 to 21 are the query, removal and snapshot callbacks handed to the
                // dictation session built by kind 5.
                return accountManager.dataStore.tryLock(accountManager.stateLock3);
            case 19:
                accountManager.dataStore.unlock(accountManager.stateLock3);
                return Unit.INSTANCE;
            case 20:
                return accountManager.dbHelper.snapshot().finishAfterSilenceMillis;
            case 21:
                return accountManager.dbHelper.snapshot().deliveryMode;
            case 23:
                accountManager.setNotificationSetting(SelfUpdateIdle.INSTANCE);
                return Unit.INSTANCE;
            default:
                accountManager.setNotificationSetting(SelfUpdateIdle.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
