package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.SharedPreferences;

import dev.ipf.marmotkit.AuditLogSettingsFfi;
import dev.ipf.marmotkit.NotificationSettingsFfi;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

public final class SettingsActionHandler implements ay3 {
    public final byte kind;

    public final AccountManager viewModel;

    public SettingsActionHandler(AccountManager viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object obj) {
        switch (kind) {
            case 18:
                return viewModel.resolveAccountKey((String) obj);
            case 19:
                return viewModel.archivedAccounts((String) obj);
            case 20:
                return SessionHelper.create((ScopeArg) obj, viewModel);
            case 21:
                boolean by = (Boolean) obj;
                MessageSender3 messageSender3 = viewModel.sender;
                {
                    synchronized (messageSender3.lock) {
                        PrefsState prefsState = (PrefsState) messageSender3.counterState.getValue();
                        if (prefsState.globalDefaultEnabled != by) {
                            MutableStateFlow counterState = messageSender3.counterState;
                            PrefsState updated = PrefsState.copy(prefsState, by, null, 2);
                            counterState.setValue(updated);
                            messageSender3.preferences.edit().putBoolean("globalDefaultEnabled", by).apply();
                        }
                    }
                }
                viewModel.validateSelectedAccount();
                return tp9.a;

            case 22:
                boolean by2 = (Boolean) obj;
                viewModel.refreshNotificationPermission();
                if (by2) {
                    viewModel.launchAccountJob(new CacheBackend(viewModel, null, (byte) 8));
                } else {
                    viewModel.enableDefaultNotifications();
                }
                return tp9.a;

            case 23:
                NotificationSetting setting = (NotificationSetting) obj;
                viewModel.setNotificationSetting(setting);
                return tp9.a;

            case 24: {
                NotificationSetting settings = (NotificationSetting) obj;
                viewModel.setNotificationSetting(settings);
                return tp9.a;
            }

            case 25: {
                NotificationSetting settings = (NotificationSetting) obj;
                viewModel.setNotificationSetting(settings);
                return tp9.a;
            }

            case 26:
                NotificationSettingsFfi settingsFfi = (NotificationSettingsFfi) obj;
                viewModel.updateSettingsState(settingsFfi);
                return tp9.a;

            case 27:
                NativePushFallbackOwner nativePushFallbackOwner = (NativePushFallbackOwner) obj;
                viewModel.pendingDisables.remove(nativePushFallbackOwner.accountRef);
                return tp9.a;

            case 28: {
                NotificationSetting settings = (NotificationSetting) obj;
                viewModel.setNotificationSetting(settings);
                return tp9.a;
            }

            default:
                AuditLogSettingsFfi auditLogSettingsFfi = (AuditLogSettingsFfi) obj;
                viewModel.accountListState.setValue(auditLogSettingsFfi);
                return tp9.a;

            case 0:
                fb8 scope = (fb8) obj;
                scope.a(new ComposableLambdaImpl(2048385999, true, new SecuritySettingsLambda((AccountRepository) this.viewModel, (byte) 0)));
                scope.a(new ComposableLambdaImpl(541104710, true, new SecuritySettingsLambda((AccountRepository) this.viewModel, (byte) 1)));
                scope.a(new ComposableLambdaImpl(-1523975353, true, new SecuritySettingsLambda((AccountRepository) this.viewModel, (byte) 2)));
                scope.a(new ComposableLambdaImpl(705911880, true, new SecuritySettingsLambda((AccountRepository) this.viewModel, (byte) 3)));
                return tp9.a;
            case 1:
                return this.viewModel.resolveAccountKey((String) obj);
            case 2:
                this.viewModel.switchAccount((String) obj);
                return tp9.a;
            case 3:
                return this.viewModel.resolveDisplayName3((String) obj);
            case 4:
                return this.viewModel.resolveAccountKey((String) obj);
            case 5:
                return this.viewModel.findAccountByQuery((String) obj);
            case 6:
                String pubkey = (String) obj;
                String selectedAccountPubkey = this.viewModel.getActivePubkeyHex();
                if (selectedAccountPubkey != null) {
                    return this.viewModel.annotationSink.lookup(selectedAccountPubkey, pubkey);
                }
                return null;
            case 7:
                return this.viewModel.resolveAccountKey((String) obj);
            case 8:
                return this.viewModel.archivedAccounts((String) obj);
            case 9:
                boolean isLoading = (Boolean) obj;
                this.viewModel.accountActivationState.setValue(isLoading);
                SharedPreferences sharedPreferences = this.viewModel.prefs;
                sharedPreferences.edit().putBoolean("developer_mode", isLoading).apply();
                return tp9.a;
            case 10:
                boolean allowed = (Boolean) obj;
                this.viewModel.accountsFlow.setValue(allowed);
                SharedPreferences sharedPreferences2 = this.viewModel.prefs;
                sharedPreferences2.edit().putBoolean("streaming_debug_mode", allowed).apply();
                return tp9.a;
            case 11:
                Boolean bl = (Boolean) obj;
                boolean allowed2 = bl;
                MutableState chatState2 = this.viewModel.appUnlockRequiredState;
                SharedPreferences prefs = this.viewModel.prefs;
                this.viewModel.refreshBiometricState();
                if (allowed2 && !this.viewModel.isLoaded()) {
                    chatState2.setValue(Boolean.FALSE);
                    prefs.edit().putBoolean("require_app_unlock", false).apply();
                    this.viewModel.dispatchStateFlag(R.string.toast_app_lock_screen_lock_required, false);

                } else {
                    boolean required = (Boolean) obj;
                    chatState2.setValue(required);
                    prefs.edit().putBoolean("require_app_unlock", allowed2).apply();
                    if (allowed2) {
                        this.viewModel.refreshAfterReturn();
                    } else {
                        this.viewModel.setBiometricReady(false);
                        this.viewModel.accountsFlow2.setValue(null);
                        this.viewModel.refreshNotificationSubscriptions();
                    }
                }
                return tp9.a;
            case 12:
                boolean locked = !((Boolean) obj);
                this.viewModel.loggedInState.setValue(locked);
                SharedPreferences prefs2 = this.viewModel.prefs;
                prefs2.edit().putBoolean("allow_chat_screenshots", locked).apply();
                Function1 accountsState2 = this.viewModel.eligibilityGate;
                if (accountsState2 != null) {
                    accountsState2.invoke(locked);
                }
                return tp9.a;
            case 13:
                boolean forceUndetectable = (Boolean) obj;
                this.viewModel.featureFlags.setValue(forceUndetectable);
                this.viewModel.prefs.edit().putBoolean("force_incognito_keyboard", forceUndetectable).apply();
                return tp9.a;
            case 14:
                ChatTarget target = (ChatTarget) obj;
                this.viewModel.launchAccountJob(new Action(this.viewModel, target, null, (byte) 11));
                return tp9.a;
            case 15:
                DisposableEffectScope scopeOwner = (DisposableEffectScope) obj;
                return new CleanupTask(this.viewModel, (byte) 15);
            case 16:
                return viewModel.resolveAccountKey((String) obj);
            case 17:
                viewModel.switchAccount((String) obj);
                return tp9.a;
        }
    }
}
