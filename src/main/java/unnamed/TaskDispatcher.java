package unnamed;

import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskDispatcher extends FunctionReferenceImpl implements Function0 {

   public final byte taskType;


   public TaskDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte taskType) {
      super(arity, receiver, owner, name, signature, flags);
      this.taskType = taskType;
   }

   public TaskDispatcher(Runnable runnable) {
      super(0, runnable, Runnable.class, "run", "run()V", 0);
      this.taskType = (byte)4;
   }

   public TaskDispatcher(ChatController controller) {
      super(0, controller, ChatController.class, "publishTimelineFromIndexes", "publishTimelineFromIndexes()V", 0);
      this.taskType = (byte)14;
   }

   @Override
   public final Object invoke() {
      byte type = this.taskType;
      DictationErrorState errorState = null;
      Object result = null;
      switch(type) {
      case 0: {
         StateFlowImpl uiState = ((ScreenViewModel)this.receiver).uiState;
         if(!((ScreenUiState)uiState.getValue()).isBusy) {
            uiState.updateState(null, ScreenUiState.copy((ScreenUiState)uiState.getValue(), null, false, false, false, false, null, false, 95));
         }
         return Unit.INSTANCE;
      }
      case 1: {
         ScreenViewModel viewModel = (ScreenViewModel)this.receiver;
         viewModel.getClass();
         viewModel.launch(new ScreenRefreshTask(viewModel, null, (byte)0));
         return Unit.INSTANCE;
      }
      case 2: {
         ScreenViewModel viewModel = (ScreenViewModel)this.receiver;
         viewModel.getClass();
         viewModel.launch(new ScreenSubmitTask(viewModel, null, (byte)0));
         return Unit.INSTANCE;
      }
      case 3: {
         StateFlowImpl uiState = ((ScreenViewModel)this.receiver).uiState;
         uiState.updateState(null, ScreenUiState.copy((ScreenUiState)uiState.getValue(), null, false, false, false, false, null, !((ScreenUiState)uiState.getValue()).isExpanded, 63));
         return Unit.INSTANCE;
      }
      case 4:
         ((Runnable)this.receiver).run();
         return Unit.INSTANCE;
      case 5:
         return ((DictationServiceController)this.receiver).callerAudioProvider();
      case 6:
         ((DictationRecognizer)this.receiver).reportCaptureFinished();
         return Unit.INSTANCE;
      case 7:
         ((DictationRecognizer)this.receiver).reportCaptureFinished();
         return Unit.INSTANCE;
      case 8:
         ((DictationRecognizer)this.receiver).reportCaptureFinished();
         return Unit.INSTANCE;
      case 9:
         return ((AccountRepository)this.receiver).awaitReadiness(null, ReadinessCheckpoint.CHAT_LIST_READINESS);
      case 10:
         ((ChatController)this.receiver).reload();
         return Unit.INSTANCE;
      case 11:
         ((ChatController)this.receiver).reload();
         return Unit.INSTANCE;
      case 12:
         ((ChatController)this.receiver).reload();
         return Unit.INSTANCE;
      case 13:
         ((ChatController)this.receiver).reload();
         return Unit.INSTANCE;
      case 14:
         ((ChatController)this.receiver).publishTimelineFromIndexes();
         return Unit.INSTANCE;
      case 15:
         ((DictationController)this.receiver).cancel();
         return Unit.INSTANCE;
      case 16:
         ((DictationController)this.receiver).cancel();
         return Unit.INSTANCE;
      case 17:
         ((DictationController)this.receiver).cancel();
         return Unit.INSTANCE;
      case 18:
         ((DictationController)this.receiver).stop();
         return Unit.INSTANCE;
      case 19:
         ((DictationController)this.receiver).finish(FinishMode.PasteIntoDraft);
         return Unit.INSTANCE;
      case 20:
         ((DictationController)this.receiver).finish(FinishMode.SendOnFinish);
         return Unit.INSTANCE;
      case 21: {
         DictationController controller = (DictationController)this.receiver;
         if(controller.getState() instanceof DictationErrorState) {
            controller.setState(DictationIdleState.INSTANCE);
         }
         return Unit.INSTANCE;
      }
      case 22: {
         DictationController controller = (DictationController)this.receiver;
         if(controller.getState() instanceof DictationPromptState) {
            controller.setState(DictationIdleState.INSTANCE);
         }
         return Unit.INSTANCE;
      }
      case 23: {
         DictationController controller = (DictationController)this.receiver;
         if(controller.getState() instanceof DictationNoticeState) {
            controller.setState(DictationIdleState.INSTANCE);
         }
         return Unit.INSTANCE;
      }
      case 24:
         ((DictationController)this.receiver).stop();
         return Unit.INSTANCE;
      case 25: {
         DictationController controller = (DictationController)this.receiver;
         ProviderState state = controller.getState();
         if(state instanceof DictationErrorState) {
            errorState = (DictationErrorState)state;
            result = errorState;
         }

         if(result != null) {
            DictationRequest request = errorState.request;
            String ownerId = request.ownerId;
            String itemId = request.itemId;
            controller.retry(ownerId, itemId, ((StoredEntry)controller.store.find(ownerId, itemId)).value, request.options);
         }
         return Unit.INSTANCE;
      }
      case 26: {
         TtsController session;
         TtsController target = session = (TtsController)this.receiver;
         long position;
         synchronized(session) {
            position = target.tracker.clock.current();
         }
         return position;
      }
      case 27:
         ((TtsController)this.receiver).pause();
         return Unit.INSTANCE;
      case 28:
         ((TtsController)this.receiver).resume();
         return Unit.INSTANCE;
      default: {
         ((VoicePlaybackController)this.receiver).getClass();
         long now = VoicePlaybackController.resumeGuard.next();
         MediaPlayer player = VoicePlaybackController.player;
         String path = VoicePlaybackController.activeMessageId;
         if(player != null && path != null) {
            MutableStateFlow playbackState = VoicePlaybackController.state;
            if(((VoicePlaybackState)playbackState.getValue()).isPlaying) {
               VoicePlaybackController.pause();
               MediaPlayerRequest paused = new MediaPlayerRequest(path, now, player);
               if(VoicePlaybackController.player == player && !((VoicePlaybackState)playbackState.getValue()).isPlaying) {
                  result = paused;
               }
            }
         }
         return result;
      }
      }
   }
}
