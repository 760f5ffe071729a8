/*
 * Two-boolean callback that restarts a session job. It resets the session channel, takes and
 * clears the pending PlaybackStart result, and builds a ViewRefreshLambda from both flags, that
 * result and the captured UI state. It then launches that lambda in the scope after cancelling the
 * previous job held in jobHolder, so jobHolder keeps only the most recently launched job.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

public final class SessionStartLambda implements Function2 {
   public final Channel session;
   public final TtsQueue jobHolder;
   public final CoroutineScope scope;
   public final MutableState resultState;
   public final SoftwareKeyboardController sheetState;
   public final FocusManager navigator;
   public final SyncStateController eventSink;
   public final View anchorView;
   public final AttachmentStore windowState;
   public final MutableState loadingState;
   public final MutableState errorState;
   public final MutableState emptyState;
   public final MutableState retryState;
   public final MutableState refreshState;
   public final MutableState dismissState;

   public SessionStartLambda(Channel session, TtsQueue jobHolder, CoroutineScope scope, MutableState resultState, SoftwareKeyboardController sheetState, FocusManager navigator, SyncStateController eventSink, View anchorView, AttachmentStore windowState, MutableState loadingState, MutableState errorState, MutableState emptyState, MutableState retryState, MutableState refreshState, MutableState dismissState) {
      this.session = session;
      this.jobHolder = jobHolder;
      this.scope = scope;
      this.resultState = resultState;
      this.sheetState = sheetState;
      this.navigator = navigator;
      this.eventSink = eventSink;
      this.anchorView = anchorView;
      this.windowState = windowState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.emptyState = emptyState;
      this.retryState = retryState;
      this.refreshState = refreshState;
      this.dismissState = dismissState;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      boolean firstFlag = ((Boolean)p1).booleanValue();
      boolean secondFlag = ((Boolean)p2).booleanValue();
      ScrollSupport.reset(this.session);
      MutableState resultState = this.resultState;
      // The result is used once: after this read the state is cleared, so the next call passes
      // null unless something sets the state again.
      PlaybackStart result = (PlaybackStart)resultState.getValue();
      resultState.setValue(null);
      ViewRefreshLambda refresh = new ViewRefreshLambda(firstFlag, this.sheetState, secondFlag, this.navigator, result, this.session, this.eventSink, this.anchorView, this.windowState, this.loadingState, this.errorState, this.emptyState, this.retryState, this.refreshState, this.dismissState, null);
      // Dereferencing jobHolder and scope works as a non-null check before the old job is touched.
      this.jobHolder.getClass();
      this.scope.getClass();
      // The previous job is cancelled, not awaited, before the new one starts.
      Job previousJob = this.jobHolder.job;
      if (previousJob != null) {
         previousJob.cancel(null);
      }

      // Clearing the holder first means that, if launch throws, the holder does not keep the
      // cancelled job.
      this.jobHolder.job = null;
      // The new job is stored so that the next call can cancel it.
      this.jobHolder.job = BuildersKt.launch(this.scope, null, null, refresh, 3);
      return Unit.INSTANCE;
   }
}
