/*
 * Bundles fifteen separate coroutine bodies for AccountManager into one class, and stateIndex5
 * picks which body runs. create copies the instance with the same index and manager. invoke builds
 * that copy and runs its invokeSuspend once with Unit. invokeSuspend dispatches on the index to
 * the chosen work: account sync, connectivity monitoring, cache resets, notification and shortcut
 * cleanup, lock-time lookup, legacy draft reading, auth state and session setup. Each body
 * finishes in that one call without passing a continuation on, so the index is the only state kept
 * beside the shared AccountManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import androidx.core.content.pm.ShortcutInfoCompat;
import dev.ipf.marmotkit.AccountSummaryFfi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppStateJob extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the body. Values 0 to 13 each have their own case, and any other value, normally 14,
     * runs the session body.
     */
    public final byte stateIndex5;
    public final AccountManager appState;

    public AppStateJob(AccountManager accountManager, Continuation continuation, byte stateIndex5) {
        super(2, continuation);
        this.stateIndex5 = stateIndex5;
        this.appState = accountManager;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        byte stateIndex5 = this.stateIndex5;
        AccountManager appState = this.appState;
        // Every index above 13, and any negative byte, becomes 14 in the copy, so create never
        // yields an index without a body.
        switch (stateIndex5){
            case 0: return new AppStateJob(appState, continuation, (byte) 0);
            case 1: return new AppStateJob(appState, continuation, (byte) 1);
            case 2: return new AppStateJob(appState, continuation, (byte) 2);
            case 3: return new AppStateJob(appState, continuation, (byte) 3);
            case 4: return new AppStateJob(appState, continuation, (byte) 4);
            case 5: return new AppStateJob(appState, continuation, (byte) 5);
            case 6: return new AppStateJob(appState, continuation, (byte) 6);
            case 7: return new AppStateJob(appState, continuation, (byte) 7);
            case 8: return new AppStateJob(appState, continuation, (byte) 8);
            case 9: return new AppStateJob(appState, continuation, (byte) 9);
            case 10: return new AppStateJob(appState, continuation, (byte) 10);
            case 11: return new AppStateJob(appState, continuation, (byte) 11);
            case 12: return new AppStateJob(appState, continuation, (byte) 12);
            case 13: return new AppStateJob(appState, continuation, (byte) 13);
            default:
                return new AppStateJob(appState, continuation, (byte) 14);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte stateIndex5 = this.stateIndex5;
        switch (stateIndex5) {
            case 0: {
                // Every body first hands the resume value to JobExecutor.rethrowIfFailed before it
                // touches the manager.
                JobExecutor.rethrowIfFailed(result);
                AccountManager manager = this.appState;
                Iterable accounts = manager.getAccounts();
                // Collects the hex id of each account in iteration order. The size hint only
                // presizes the list, so no accounts still reach applyAll as an empty list.
                ArrayList accountIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(accounts, 10));
                for (AccountSummaryFfi account : (Iterable<AccountSummaryFfi>) accounts) {
                    accountIds.add(account.getAccountIdHex());
                }
                manager.applyAll(accountIds);
                return Unit.INSTANCE;
            }
            case 1: {
                JobExecutor.rethrowIfFailed(result);
                AccountManager manager = this.appState;
                Unit unit = Unit.INSTANCE;
                // If the connectivity service is missing or has another type, the whole block is
                // skipped and the body just returns Unit.
                Object systemService = manager.appContext.getSystemService("connectivity");
                ConnectivityManager connectivity;
                if (systemService instanceof ConnectivityManager) {
                    connectivity = (ConnectivityManager) systemService;
                } else {
                    connectivity = null;
                }
                if (connectivity != null) {
                    Object snapshot;
                    // The three stages below each have their own try. A failure in one is logged
                    // as operation_failed and the next stage still runs. CancellationException is
                    // always rethrown, so coroutine cancellation passes through.
                    try {
                        Network activeNetwork = connectivity.getActiveNetwork();
                        NetworkHandleHolder handleHolder = manager.activeNetworkHandle;
                        Long handle;
                        if (activeNetwork != null) {
                            handle = activeNetwork.getNetworkHandle();
                        } else {
                            handle = null;
                        }
                        // The handle is written under the holder's lock, which orders the write
                        // with any other code that synchronizes on the same holder.
                        synchronized (handleHolder) {
                            handleHolder.handle = handle;
                        }
                        // hasActiveNetwork is derived from the handle. With no active network it
                        // is false, and the status passed to updateConnectivity is built with
                        // false.
                        manager.hasActiveNetwork = handle != null;
                        AccountManager.updateConnectivity(manager,
                                NetworkStatus.of(manager.hasActiveNetwork, manager.networkMonitor.isActive()), null, 2);
                        Set transports;
                        NetworkCapabilities capabilities;
                        // Falls back to an empty set when there is no active network, no
                        // capabilities for it, or transportsOf returns null, so manager.transports
                        // is never assigned null here.
                        if (activeNetwork == null
                                || (capabilities = connectivity.getNetworkCapabilities(activeNetwork)) == null
                                || (transports = AccountManager.transportsOf(capabilities)) == null) {
                            transports = EmptySet.INSTANCE;
                        }
                        manager.transports = transports;
                        // Connections are refreshed only when a network exists. With none, only
                        // the handle, status and transports change.
                        if (activeNetwork != null) {
                            manager.refreshConnections();
                        }
                        snapshot = unit;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        snapshot = new Failure(e);
                    }
                    if (Results.exceptionOrNull(snapshot) != null) {
                        Log.e("DMAppState", "operation_failed");
                    }
                    Object registration;
                    try {
                        // Registered after the initial snapshot has been stored, and attempted
                        // even when the snapshot stage failed.
                        connectivity.registerDefaultNetworkCallback(new DefaultNetworkCallback(manager, connectivity));
                        registration = unit;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        registration = new Failure(e);
                    }
                    if (Results.exceptionOrNull(registration) != null) {
                        Log.e("DMAppState", "operation_failed");
                    }
                    // Internet-capable, non-VPN networks.
                    NetworkRequest request = new NetworkRequest.Builder().addCapability(12).addCapability(15)
                            .build();
                    ValidatedNetworkCallback requestCallback = new ValidatedNetworkCallback(manager);
                    Object monitoring;
                    try {
                        // start receives the request and ValidatedNetworkCallback wrapped in a
                        // ConnectivityAction. Its isActive result then feeds the status written
                        // below.
                        manager.networkMonitor.start(new ConnectivityAction(connectivity, request, requestCallback, (byte) 13));
                        NetworkStateHolder stateHolder = manager.networkState;
                        boolean hasActiveNetwork = manager.hasActiveNetwork;
                        boolean monitorActive = manager.networkMonitor.isActive();
                        // state and ready are set together under the holder's lock, and
                        // publishNetworkState runs only afterwards, so it sees ready as true. If
                        // start throws, neither field changes and nothing is published.
                        synchronized (stateHolder) {
                            stateHolder.state = NetworkStatus.of(hasActiveNetwork, monitorActive);
                            stateHolder.ready = true;
                        }
                        manager.publishNetworkState();
                        monitoring = unit;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        monitoring = new Failure(e);
                    }
                    if (Results.exceptionOrNull(monitoring) != null) {
                        Log.e("DMAppState", "operation_failed");
                    }
                }
                return unit;
            }
            case 2:
                JobExecutor.rethrowIfFailed(result);
                this.appState.contentCache.invalidate();
                return Unit.INSTANCE;
            case 3: {
                JobExecutor.rethrowIfFailed(result);
                // Touches the lazy value so the group store gets initialised.
                GroupStore value = (GroupStore) this.appState.groupCache.getValue();
                return Unit.INSTANCE;
            }
            case 4: {
                JobExecutor.rethrowIfFailed(result);
                Context context = this.appState.appContext;
                long lastUnlocked = AppLockStore.getLastUnlockedAtMillis(context);
                // Returns the stored last-unlock time boxed as a Long. Body 8 does exactly the
                // same.
                return new Long(lastUnlocked);
            }
            case 5:
                JobExecutor.rethrowIfFailed(result);
                NotificationSetup.createNotificationChannels((Context) this.appState.notificationBuilder.context);
                return Unit.INSTANCE;
            case 6:
                JobExecutor.rethrowIfFailed(result);
                // The load result becomes the body's value, which invoke passes back. Body 11 is
                // identical.
                return this.appState.avatarCache.load();
            case 7:
                JobExecutor.rethrowIfFailed(result);
                UiUtils.clearNotifications(this.appState.notificationManager.context);
                return Unit.INSTANCE;
            case 8: {
                JobExecutor.rethrowIfFailed(result);
                Context context = this.appState.appContext;
                long lastUnlocked = AppLockStore.getLastUnlockedAtMillis(context);
                return new Long(lastUnlocked);
            }
            case 9: {
                JobExecutor.rethrowIfFailed(result);
                File cacheDir = this.appState.appContext.getCacheDir();
                // Builds the export value from the app's cache directory, and invoke returns it to
                // the caller.
                return ExportIntentFactory.forCacheDir(cacheDir);
            }
            case 10: {
                JobExecutor.rethrowIfFailed(result);
                ChatNotificationManager notifications = this.appState.notificationManager;
                Context context = notifications.context;
                Object fallback = EmptyList.INSTANCE;
                Object shortcuts;
                // Any Throwable from reading shortcuts becomes a Failure, which is replaced by an
                // empty list, so the body still reaches the cache clearing below.
                try {
                    shortcuts = EventCache.getShortcuts(context);
                } catch (Throwable t) {
                    shortcuts = new Failure(t);
                }
                Iterable iterable = (List) (!(shortcuts instanceof Failure) ? shortcuts : fallback);
                ArrayList shortcutIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                for (ShortcutInfoCompat item : (Iterable<ShortcutInfoCompat>) iterable) {
                    shortcutIds.add(item.getId());
                }
                ArrayList conversationIds = new ArrayList<>();
                int size = shortcutIds.size();
                int i = 0;
                while (i < size) {
                    Object next = shortcutIds.get(i);
                    i++;
                    String id = (String) next;
                    // Keeps only ids that begin with conversation-. Other shortcuts are left in
                    // place.
                    if (StringMatching.startsWith(id, "conversation-", false)) {
                        conversationIds.add(next);
                    }
                }
                // Duplicates are dropped through a set; for example, conversation-a, pinned,
                // conversation-a leaves just conversation-a. Removal is skipped when nothing
                // matches.
                List staleIds = ListUtils.toList(ListUtils.toSet(conversationIds));
                if (!staleIds.isEmpty()) {
                    try {
                        EventCache.removeShortcuts(context, staleIds);
                    } catch (Throwable t) {
                        // Failing to remove shortcuts is not fatal.
                    }
                }
                // Both caches are cleared whether removal ran, failed or was skipped.
                notifications.shortcutCache.clear();
                notifications.shortcutRecency.clear();
                return Unit.INSTANCE;
            }
            case 11:
                JobExecutor.rethrowIfFailed(result);
                return this.appState.avatarCache.load();
            case 12: {
                JobExecutor.rethrowIfFailed(result);
                LegacyDraftStore store = (LegacyDraftStore) this.appState.draftStore.getValue();
                Object drafts;
                try {
                    // A failed read of the legacy store logs a warning and yields an empty map, so
                    // this body always returns a Map.
                    drafts = store.storage.readAll();
                } catch (Throwable t) {
                    drafts = new Failure(t);
                }
                if (Results.exceptionOrNull(drafts) != null) {
                    Log.w("DMDrafts", "legacy_draft_store_unreadable");
                    drafts = EmptyMap.INSTANCE;
                }
                return (Map) drafts;
            }
            case 13: {
                JobExecutor.rethrowIfFailed(result);
                AccountManager manager = this.appState;
                // Only a pending auth state moves to ready. Any other state is left as it is, so a
                // repeated run changes nothing.
                if (manager.getAuthState() instanceof AuthPending) {
                    manager.setAuthState(AuthReady.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                JobExecutor.rethrowIfFailed(result);
                AccountManager manager = this.appState;
                Function1 sessionFactory = manager.sessionFactory;
                Context context = manager.appContext;
                // The factory is called with the app context on every run, and the new session
                // replaces activeSession before the listener is built from it.
                Object session = sessionFactory.invoke(context);
                Session activeSession = this.appState.activeSession = (Session) session;
                SessionRegistry registry = SessionRegistry.INSTANCE;
                SessionRegistry.Listener listener = new SessionRegistry.Listener(activeSession, null);
                boolean firstListener = false;
                // The new listener always replaces any earlier one under SessionRegistry.LOCK.
                // firstListener is true only when no listener was set before, and
                // SessionEvents.start then runs after the lock is released.
                synchronized (SessionRegistry.LOCK) {
                    if (SessionRegistry.listener == null) {
                        firstListener = true;
                    }
                    SessionRegistry.listener = listener;
                }
                if (firstListener) {
                    SessionEvents.start();
                }
                return session;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final byte stateIndex5 = this.stateIndex5;
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) p1;
        final Continuation continuation = (Continuation) p2;
        // For bodies 0, 1, 2, 3, 5, 7, 10 and 13 the result is dropped and Unit is returned. Every
        // other index returns what its body produced, such as the Long from 4 or the session from
        // 14.
        switch (stateIndex5) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 10:
            case 13:
                ((AppStateJob) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((AppStateJob) this.create(scope, continuation)).invokeSuspend(unit);
        }
    }

}
