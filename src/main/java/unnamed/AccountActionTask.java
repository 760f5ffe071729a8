/*
 * Runs one of six account actions picked by the action byte, each against the same repository and
 * the Compose state it was built with. Actions 0 and 1 put an import state into the UI state first
 * and then start a repository job. Action 2 pauses automatic attachment downloads for the active
 * account: it records the pause, stops that account's queued requests, cancels their jobs and
 * starts a shortcut clean-up. Actions 3, 4 and every other value reset repository and UI state.
 * Each call returns the Unit result, so the object can serve as a click handler.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;

public final class AccountActionTask implements Function0<Unit> {
   /**
    * Selects the branch in invoke: 0 to 4 each have a case, and any other value, negative ones
    * included, falls to the default reset.
    */
   public final byte action;
   public final AccountRepository host;
   public final MutableState state;

   public AccountActionTask(AccountRepository host, MutableState state, byte action) {
      this.action = action;
      this.host = host;
      this.state = state;
   }

   /**
    * The form the data settings build (MediaAutoDownloadSectionsKt.showNetworkStatusSection: action 2, the automatic
    * downloads' pause) over the app state typed AccountManager; the app state is the AccountRepository.
    */
   public AccountActionTask(AccountManager host, MutableState state, byte action) {
      this((AccountRepository) host, state, action);
   }

   @Override
   public final Unit invoke() {
      byte action = this.action;
      // Used only by the cancel loop of action 2.
      int index = 0;
      switch(action) {
      case 0: {
         AccountRepository host = this.host;
         MutableState state = this.state;
         // The state is written before the job is launched, so the UI shows the import state even
         // before the coroutine's first step runs.
         state.setValue(ImportState.Creating);
         host.launchAccountJob(new ResetStateCoroutine(host, state, null, (byte)0));
         return UnitResult.INSTANCE;
      }
      case 1: {
         AccountRepository host = this.host;
         MutableState state = this.state;
         state.setValue(ImportState.AmberLogin);
         host.launchAccountJob(new ResetStateCoroutine(host, state, null, (byte)1));
         return UnitResult.INSTANCE;
      }
      case 2: {
         AccountRepository host = this.host;
         MutableState state = this.state;
         // With no active account, action 2 skips all pausing and only sets the state to false.
         String pubkey = host.getActivePubkeyHex();
         if (pubkey != null) {
            PreferenceStore2 storage = host.clock;
            // The preference set holds the SHA-256 hex of the public key rather than the key
            // itself, and it is rewritten under the shared storage lock so concurrent edits of the
            // set are not lost.
            synchronized (SecureStorage.LOCK) {
               storage.preferences.edit()
                     .putStringSet("attachment_download_paused_accounts",
                     SetOps.plus((Set)storage.get("attachment_download_paused_accounts"), AttachmentKeysKt.sha256Hex(pubkey))).apply();
            }

            // Each pause raises the session counter by one, for example from 4 to 5, so anything
            // watching it sees a new value.
            int nextSession = host.sessionFlow.getIntValue() + 1;
            host.sessionFlow.setIntValue(nextSession);
            PendingSet pending = host.groupRepo;
            ArrayList stopped;
            synchronized (pending.lock) {
               AbstractList queue = pending.automaticQueue;
               // Matching requests are first copied out and only then removed, so the queue is
               // never changed while it is being iterated; completed requests and other accounts'
               // requests stay queued.
               stopped = new ArrayList<>();
               for (Object entry : queue) {
                  DownloadRequest request = (DownloadRequest)entry;
                  if (UiUtils.equalsNullSafe(request.accountId, pubkey) && !request.completed) {
                     stopped.add(entry);
                  }
               }

               int size = stopped.size();
               int removeIndex = 0;
               while (removeIndex < size) {
                  Object entry = stopped.get(removeIndex);
                  removeIndex++;
                  DownloadRequest request = (DownloadRequest)entry;
                  pending.automaticQueue.remove(request);
                  pending.registry.unregister(request);
               }
            }

            // The jobs are cancelled after pending.lock is released, so any cancellation handlers
            // run without that lock held; each job gets its own exception carrying the same
            // message.
            int size = stopped.size();
            while (index < size) {
               Object entry = stopped.get(index);
               index++;
               TaskHandle job = ((DownloadRequest)entry).job;
               BacklogStoppedException reason = new BacklogStoppedException("automatic attachment backlog stopped");
               ((Job)job).cancel(reason);
            }

            stopped.size();
            CoroutineBuilders.launch(host.backgroundScope, null, null, new ClearAccountShortcuts(host, pubkey, null, (byte)3), 3);
         }

         state.setValue(Boolean.FALSE);
         return UnitResult.INSTANCE;
      }
      case 3: {
         AccountRepository host = this.host;
         MutableState state = this.state;
         LoginState currentState = (LoginState)state.getValue();
         // Only a failed login is turned back to idle; any other login state is written back
         // unchanged before the account, error and device flag are cleared.
         state.setValue(currentState instanceof LoginFailed ? LoginIdle.INSTANCE : currentState);
         host.activePubkeyFlow.setValue(null);
         host.errorMessage.setValue(null);
         host.deviceInfo.setValue(Boolean.FALSE);
         return UnitResult.INSTANCE;
      }
      case 4: {
         AccountRepository host = this.host;
         MutableState state = this.state;
         host.setRateOverride(null);
         state.setValue(Boolean.FALSE);
         return UnitResult.INSTANCE;
      }
      default: {
         AccountRepository host = this.host;
         MutableState state = this.state;
         AccountSessionKt.resetSession(host, null);
         state.setValue(Boolean.FALSE);
         return UnitResult.INSTANCE;
      }
      }
   }
}
