/*
 * Performs one of several teardown actions when a Compose disposable effect ends, chosen by the
 * kind byte given at construction. The target is cast to the type that kind expects, so a
 * mismatched pair throws ClassCastException on dispose. Any kind not listed, including negatives,
 * falls to the default branch, which treats the target as a SessionController. Most branches stop,
 * cancel, release or reset the target, and some tolerate a null target.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.view.ActionMode;

import androidx.media3.exoplayer.ExoPlayer;

import dev.ipf.whitenoise.android.R;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class CleanupTask implements DisposableEffectResult {
    public final byte kind;
    public final Object target;
    public CleanupTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // Dismisses first and only then releases the saved state the dialog was using.
                DismissableDialog d = (DismissableDialog) target; d.dismiss(); d.savedState.release(); break;
            }
            case 1: {
                // Disposes the composition and clears the lifecycle-owner tag before the view is
                // detached synchronously from the window manager.
                ComposePopup p = (ComposePopup) target; p.disposeComposition(); p.setTag(R.id.view_tree_lifecycle_owner, null); p.windowManager.removeViewImmediate(p); break;
            }
            case 2: {
                ActionModeController c = (ActionModeController) target;
                ScopeHolder sh = c.scopeHolder;
                // Disposes any held disposable and clears the holder, then finishes any running
                // action mode and drops the reference so it is not finished twice.
                OkioSource d = sh.disposable; if (d != null) { d.dispose(); } sh.clear();
                ActionMode m = c.actionMode; if (m != null) { m.finish(); } c.actionMode = null; break;
            }
            case 3: {
                AnimatedImageDrawable d = (AnimatedImageDrawable) target; if (d != null) { d.stop(); } break;
            }
            case 4: {
                // getAndSet(null) takes the job out atomically, so a second dispose finds null and
                // cancels nothing.
                Job job = (Job) ((AtomicReference) target).getAndSet(null); if (job != null) { job.cancel(null); } break;
            }
            case 5: {
                CachedResource v = (CachedResource) ((GoogleMaterial) target).valueHolder.getValue(); if (v != null) { v.close(); } break;
            }
            case 6: {
                ToggleState tp = (ToggleState) target;
                ToolbarManager sessH = tp.holder.session;
                // The session's job handle is cancelled and then nulled, so a later dispose skips
                // it.
                if (sessH != null) { Job f = sessH.jobHandle; if (f != null) { f.cancel(null); sessH.jobHandle = null; } }
                tp.pendingJob = null; break;
            }
            case 7: {
                CancellableContinuation d = ((SessionCloser2) target).continuation; if (d != null) { d.cancel(null); } break;
            }
            case 8: {
                BooleanStateHolder h = (BooleanStateHolder) target; h.setEnabled(false); break;
            }
            case 9: {
                MediaSlotViewModel vm = (MediaSlotViewModel) target;
                SbDecodedImage d = (SbDecodedImage) vm.decodedImage.getValue();
                // Recycles the decoded preview bitmap before the rest of the slot state is torn
                // down.
                if (d != null) { d.bitmap.recycle(); }
                String gid = vm.selectedGroupId;
                List medas = LogUtils.toList((Iterable) vm.getMediaBySlot().values());
                List fails = LogUtils.toList((Iterable) vm.getFailuresBySlot().values());
                // A sync coroutine is launched only when a group is selected and at least one
                // media or failure entry exists.
                if (gid != null && (!medas.isEmpty() || !fails.isEmpty())) {
                    vm.host.launchAccountJob(new MessageSyncCoroutine(medas, fails, vm, gid, null));
                }
                Context ctx = vm.context;
                Wrapper2 errH = ContentUtils.defaultWrapper;
                // Each cache directory is deleted on its own, and any Throwable is swallowed so
                // one failure does not stop the other deletion or the key cleanup.
                try { FileUtils.delete(new File(ctx.getCacheDir(), "camera")); } catch (Throwable ex) { }
                try { FileUtils.delete(new File(ctx.getCacheDir(), "composer_paste")); } catch (Throwable ex2) { }
                ChatController chat = vm.account;
                KeyedStore store = chat.store;
                // Every stored key not in pinnedKeys is removed, so only pinned entries survive.
                for (String key : (List<String>) store.keys()) {
                    if (!chat.pinnedKeys.contains(key)) { store.remove(key); }
                }
                break;
            }
            case 10: {
                EventFetcher ef = (EventFetcher) target; ef.close(); break;
            }
            case 11: {
                VoiceRecorder vr = (VoiceRecorder) target; vr.stopAndFinish(); break;
            }
            case 12: {
                ((Interfaces) target).release(); break;
            }
            case 13: {
                SessionFlusher flusher = (SessionFlusher) target;
                NonVoiceSessionCoordinator pj = flusher.getPrimaryJob();
                if (pj != null) { pj.cancel(null); }
                NonVoiceSessionCoordinator sj = flusher.getSecondaryJob();
                if (sj != null) { sj.cancel(null); }
                GroundingChunk g = flusher.generation;
                // Bumps the generation counter after both jobs are cancelled and before the flush.
                g.value++;
                flusher.dispatcher.flush();
                break;
            }
            case 14: {
                StickyLanguageState sls = (StickyLanguageState) target; sls.reset(); break;
            }
            case 15: {
                AccountRepository ar = (AccountRepository) target; ar.resetChatCache(null, null); break;
            }
            case 16: {
                DisposableHandle d = (DisposableHandle) target; if (d != null) { d.dispose(); } break;
            }
            case 17: {
                MediaResult2 mr = (MediaResult2) target;
                // Errors recycle their bitmap and animated results stop their drawable; any other
                // non-null result is reported, and null does nothing.
                if (mr instanceof MediaError) {
                    ((MediaError) mr).bitmap.recycle();
                } else if (mr instanceof MediaResultAnimated) {
                    AnimatedImageDrawable d2 = ((MediaResultAnimated) mr).drawable;
                    d2.stop();
                } else if (mr != null) {
                    ErrorReporter2.report();
                }
                break;
            }
            case 18: {
                ResourceHandle rh = (ResourceHandle) target; rh.release(); break;
            }
            case 19: {
                DismissableSheet d = (DismissableSheet) target; d.dismiss(); d.savedState.release(); break;
            }
            case 20: {
                ExoPlayer e = (ExoPlayer) target; e.release(); break;
            }
            case 21: {
                ResettableController f = (ResettableController) target; f.reset(); f.pending.setValue(Boolean.FALSE); break;
            }
            case 22: {
                ChatRepository cr = (ChatRepository) target; if (cr != null) { cr.stop(); } break;
            }
            case 23: {
                // Clears the listener by casting the source to ListenerHost, so the target must
                // implement both types.
                ListenerSource s = (ListenerSource) target; ((ListenerHost) s).setListener(null); break;
            }
            case 24: {
                TransitionState e = (TransitionState) target; e.reset(); e.transition.finish(); break;
            }
            default: {
                SessionController sc = (SessionController) target; sc.stop(); break;
            }
        }
    }
}
