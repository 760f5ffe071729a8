package unnamed;

import android.view.View;

/**
 * Restarts a session: resets it, takes the pending result and replaces any running refresh job.
 */
public final class SessionStartLambda implements Function2 {
   public final TtsSuspendBuffer session;
   public final TtsQueue jobHolder;
   public final CoroutineScope2 scope;
   public final MutableState2 resultState;
   public final CloseableHandle sheetState;
   public final ActionHolder navigator;
   public final SyncStateController eventSink;
   public final View anchorView;
   public final AttachmentStore windowState;
   public final MutableState2 loadingState;
   public final MutableState2 errorState;
   public final MutableState2 emptyState;
   public final MutableState2 retryState;
   public final MutableState2 refreshState;
   public final MutableState2 dismissState;

   public SessionStartLambda(TtsSuspendBuffer session, TtsQueue jobHolder, CoroutineScope2 scope, MutableState2 resultState, CloseableHandle sheetState, ActionHolder navigator, SyncStateController eventSink, View anchorView, AttachmentStore windowState, MutableState2 loadingState, MutableState2 errorState, MutableState2 emptyState, MutableState2 retryState, MutableState2 refreshState, MutableState2 dismissState) {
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
      this.session.reset();
      MutableState2 resultState = this.resultState;
      // The result is read and then cleared, so each result is handed to exactly one refresh.
      SessionResult result = (SessionResult)resultState.getValue();
      resultState.setValue(null);
      ViewRefreshLambda refresh = new ViewRefreshLambda(firstFlag, this.sheetState, secondFlag, this.navigator, result, this.session, this.eventSink, this.anchorView, this.windowState, this.loadingState, this.errorState, this.emptyState, this.retryState, this.refreshState, this.dismissState, null);
      this.jobHolder.getClass();
      this.scope.getClass();
      // The previous job is cancelled before the new one is stored, so at most one refresh job is
      // tracked at a time.
      JobHandle previousJob = this.jobHolder.job;
      if (previousJob != null) {
         previousJob.cancel(null);
      }

      this.jobHolder.job = null;
      // The null arguments leave the coroutine context and start mode at their defaults.
      this.jobHolder.job = BuildersKt.launch(this.scope, null, null, refresh, 3);
      return Unit.INSTANCE;
   }
}
