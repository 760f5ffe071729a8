/*
 * Implements one function object whose method c chooses its behaviour from a byte opcode fixed at
 * construction, casting the stored receiver and the single argument to the types that opcode
 * expects. Most opcodes pass a string to an AccountManager, Map, KeyLookup, NotificationFetcher or
 * Sink and return its result, or Unit when the call returns nothing. Others change state in place:
 * they clear a selected share, pick an account to sign in with, cancel the pending sync job, or
 * add a crop or a pen stroke to the photo editor's history. Opcode and receiver must match,
 * because every case casts the receiver without checking it.
 */
package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class ActionHandler extends az3 implements ay3 {
    /**
     * Selects the switch branch in c and never changes after construction, so an instance always
     * performs the same action. Values without a case of their own, including 1, fall to the
     * default branch.
     */
    public final byte opCode;

    /**
     * Takes the opcode explicitly and passes the other six arguments unchanged to the superclass
     * constructor; c later casts the inherited receiver field according to this opcode.
     */
    public ActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.opCode = b;
    }

    /**
     * Fixes opcode 9, which forwards its string argument to the given AccountManager's
     * mentionSpeechName; the name and descriptor strings passed up name that same method.
     */
    public ActionHandler(Object obj) {
        super(1, obj, AccountManager.class, "mentionSpeechName", "mentionSpeechName(Ljava/lang/String;)Ljava/lang/String;", 0);
        this.opCode = 9;
    }

    /**
     * Each case calls getClass() on the argument first, so a null argument throws
     * NullPointerException before the receiver is touched, and an argument of the wrong type
     * throws ClassCastException at the cast. Cases that run only for their effect return
     * Unit.INSTANCE, except that the stroke checks in opcode 25 return null when they reject
     * input.
     */
    @Override
    public final Object c(Object obj) {
        byte b = this.opCode;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (b) {
            case 0:
                String token = (String) obj;
                token.getClass();
                return ((AccountManager) receiver).abbreviate(token);
            case 2:
                String token2 = (String) obj;
                token2.getClass();
                return ((AccountManager) receiver).toNpub(token2);
            case 3:
                String npub = (String) obj;
                npub.getClass();
                ((Sink) receiver).accept(npub);
                return unit;
            case 4:
                String pubkey = (String) obj;
                pubkey.getClass();
                return ((AccountManager) receiver).resolveDisplayName3(pubkey);
            case 5:
                String label = (String) obj;
                label.getClass();
                return ((AccountManager) receiver).toNpub(label);
            case 6:
                ShareItem fragment = (ShareItem) obj;
                fragment.getClass();
                MainActivity activity = (MainActivity) receiver;
                int flags = MainActivity.DEFAULT_ZERO;
                MainShellViewModel shellViewModel = activity.getViewModel();
                String shareId = fragment.id;
                MutableState shareDetail = shellViewModel.selectedShare;
                ShareItem current = (ShareItem) shareDetail.getValue();
                // Clears the selection only when uo4.l accepts the selected share's id, which is
                // null when nothing is selected, against the given item's id; a different selected
                // share is left in place.
                if (uo4.l(current != null ? current.id : null, shareId)) {
                    shareDetail.setValue(null);
                }
                return unit;
            case 7:
                String key = (String) obj;
                key.getClass();
                // Opcodes 7, 8 and 18 are plain map reads: an absent key gives null, and a stored
                // value that is not a String fails the cast.
                return (String) ((Map) receiver).get(key);
            case 8:
                String pubkey2 = (String) obj;
                pubkey2.getClass();
                return (String) ((Map) receiver).get(pubkey2);
            case 9:
                String pubkey3 = (String) obj;
                pubkey3.getClass();
                return ((AccountManager) receiver).mentionSpeechName(pubkey3);
            case 10:
                String token3 = (String) obj;
                token3.getClass();
                return ((AccountManager) receiver).mentionSpeechName(token3);
            case 11:
                // Opcode 11 reports a throwable instead of rethrowing it: it builds a message from
                // the text "preference commit" and the throwable, hands it to the receiver's
                // logger, and returns Unit, so the caller sees normal completion.
                Throwable t = (Throwable) obj;
                t.getClass();
                ((ChatState4) receiver).logger.log(NativePushFallbackKt.buildFallbackMessage("preference commit", null, t));
                return unit;
            case 12:
                String showToast = (String) obj;
                showToast.getClass();
                return ((AccountManager) receiver).resolveDisplayName3(showToast);
            case 13:
                String url = (String) obj;
                url.getClass();
                ((AccountManager) receiver).dispatchMessage(url);
                return unit;
            case 14:
                String userMessage = (String) obj;
                userMessage.getClass();
                AccountManager accountManager = (AccountManager) receiver;
                SyncJob syncJob = accountManager.syncJob;
                // Cancels with the caller's message only when a job exists, then clears the field
                // on both paths, so a repeated call finds null and only clears again.
                if (syncJob != null) {
                    syncJob.cancel(userMessage);
                }
                accountManager.syncJob = null;
                return unit;
            case 15:
                String npub2 = (String) obj;
                npub2.getClass();
                ((Sink) receiver).accept(npub2);
                return unit;
            case 16:
                String pubkey4 = (String) obj;
                pubkey4.getClass();
                return ((AccountManager) receiver).resolve(pubkey4);
            case 17:
                RelayEvent it2 = (RelayEvent) obj;
                it2.getClass();
                ((RelayEventMapper) receiver).getClass();
                return RelayEventMapper.map(it2);
            case 18:
                String key2 = (String) obj;
                key2.getClass();
                return (String) ((Map) receiver).get(key2);
            case 19:
                String it3 = (String) obj;
                it3.getClass();
                return ((NotificationFetcher) receiver).lookupValue(it3);
            case 20:
                String pubkey5 = (String) obj;
                pubkey5.getClass();
                return ((KeyLookup) receiver).lookup(pubkey5);
            case 21:
                String id = (String) obj;
                id.getClass();
                return ((KeyLookup) receiver).find(id);
            case 22:
                String normalized = (String) obj;
                normalized.getClass();
                return ((KeyLookup) receiver).lookup(normalized);
            case 23:
                String normalized2 = (String) obj;
                normalized2.getClass();
                AccountManager accountManager2 = (AccountManager) receiver;
                accountManager2.getClass();
                MutableState dragCounter = accountManager2.dragCounter;
                // A non-null dragCounter turns the whole call into a no-op with no toast, so a
                // second request is ignored while a label is held. Only a null value goes on to
                // the account search.
                if (((String) dragCounter.getValue()) == null) {
                    List accountSnapshot = accountManager2.getAccounts();
                    if (accountSnapshot != null && !accountSnapshot.isEmpty()) {
                        Iterator it4 = accountSnapshot.iterator();
                        while (it4.hasNext()) {
                            // Stops at the first account whose label uo4.l accepts against the
                            // argument. The label is stored before the coroutine (variant 6) is
                            // launched, so the field already holds it when the job is handed off.
                            if (uo4.l(((AccountSummaryFfi) it4.next()).getLabel(), normalized2)) {
                                dragCounter.setValue(normalized2);
                                accountManager2.launchAccountJob(new SignInSetupCoroutine(accountManager2, normalized2, null, (byte) 6));
                                return unit;
                            }
                        }
                    }
                    // Reached when the account list is null, empty or has no match; the toast is
                    // dispatched with false, and dragCounter stays null.
                    accountManager2.dispatchStateFlag(R.string.toast_notification_account_unavailable, false);
                }
                return unit;
            case 24:
                NormalizedCropRect crop = (NormalizedCropRect) obj;
                crop.getClass();
                EditorActions editorActions = (EditorActions) receiver;
                editorActions.getClass();
                // Crop changes are dropped while the editor is processing. Otherwise the crop goes
                // into a copy of the current recipe, which becomes a new history entry; quality is
                // recomputed for it against the current viewport, and the state switches to Crop
                // mode with a Free ratio and a CropChanged marker.
                if (!editorActions.getState().processing) {
                    EditHistory snapshot = editorActions.getState().history;
                    EditHistory withRecipe = snapshot.apply(PhotoEditRecipe.copy(snapshot.current, crop, 0, null, 6));
                    DragState state = editorActions.getState();
                    ChatContext safeCopy = editorActions.qualityFor(withRecipe.current, editorActions.getState().viewport);
                    ToolKind toolKind = ToolKind.CropChanged;
                    editorActions.setState(DragState.copy$default(state, withRecipe, safeCopy, EditorMode.Crop, CropRatio.Free, 0, null, false, null, null, toolKind, 368));
                }
                return unit;
            case 25:
                List rawStroke = (List) obj;
                rawStroke.getClass();
                EditorActions editorActions2 = (EditorActions) receiver;
                editorActions2.getClass();
                // A stroke is recorded only when the editor is idle, not in Crop mode, and the raw
                // list has points; otherwise nothing changes and Unit is returned.
                if (!editorActions2.getState().processing && editorActions2.getState().mode != EditorMode.Crop && !rawStroke.isEmpty()) {
                    EditHistory snapshot2 = editorActions2.getState().history;
                    // A new id is drawn from strokeIdProvider on every call that passes the guard
                    // above, before any validation.
                    String invoke = (String) editorActions2.strokeIdProvider.b();
                    EditorMode editMode = editorActions2.getState().mode;
                    EditorMode editMode2 = EditorMode.Erase;
                    // Erase mode records an eraser stroke; every other non-crop mode records a
                    // drawing stroke.
                    DrawMode drawMode = editMode == editMode2 ? DrawMode.Erase : DrawMode.Draw;
                    float f = editorActions2.getState().brush.strokeWidth;
                    int selectedTone = editorActions2.getState().selectedColor;
                    invoke.getClass();
                    // A rejected id, width or point budget returns null without touching state,
                    // unlike the Unit that the other branches return.
                    if (ws8.t0(invoke)) {
                        Logger2.warn("Editor stroke id must not be blank");
                        return null;
                    }
                    // Accepts widths in (0, 0.25]. NaN and the infinities fail the first test. For
                    // example, 0.1 passes, while 0, -0.05 and 0.3 are warned about and dropped.
                    if (!(Math.abs(f) <= Float.MAX_VALUE && 0.0f <= f && f <= 0.25f && f > 0.0f)) {
                        Logger2.warn("Editor stroke width must be positive and bounded");
                        return null;
                    }
                    if (rawStroke.isEmpty()) {
                        Logger2.warn("Editor stroke must contain at least one point");
                        return null;
                    }
                    PhotoEditRecipe recipe = snapshot2.recipe;
                    StrokeResult result;
                    // With 256 or more strokes already present, the history is left as it is and
                    // only the StrokeCount limit is reported, so the editor state is still
                    // refreshed below.
                    if (recipe.strokes.size() >= 256) {
                        result = new StrokeResult(snapshot2, LimitKind.StrokeCount);
                    } else {
                        Iterator it5 = recipe.strokes.iterator();
                        int i4 = 0;
                        while (it5.hasNext()) {
                            i4 += ((Stroke) it5.next()).points.size();
                        }
                        // The whole recipe may hold 100000 points, and i5 is what remains. For
                        // example, 99000 stored points leave 1000, so this stroke is capped at
                        // min(2048, 1000) = 1000 points. At zero or below nothing is added and
                        // TotalPoints is reported.
                        int i5 = 100000 - i4;
                        if (i5 <= 0) {
                            result = new StrokeResult(snapshot2, LimitKind.TotalPoints);
                        } else {
                            int min = Math.min(2048, i5);
                            if (min <= 0) {
                                Logger2.warn("Failed requirement.");
                                return null;
                            }
                            if (!(Math.abs(0.0005f) <= Float.MAX_VALUE)) {
                                Logger2.warn("Failed requirement.");
                                return null;
                            }
                            List points;
                            if (rawStroke.isEmpty()) {
                                points = qi7.J(new PointF2(0.0f, 0.0f));
                            } else {
                                ArrayList arrayList = new ArrayList(xk1.h0(rawStroke, 10));
                                Iterator it6 = rawStroke.iterator();
                                while (it6.hasNext()) {
                                    // Each raw point goes through normalized() before filtering,
                                    // so the spacing threshold and the caps below apply to the
                                    // converted coordinates.
                                    arrayList.add(((PointF2) it6.next()).normalized());
                                }
                                ArrayList arrayList2 = new ArrayList(Math.min(arrayList.size(), min));
                                int i7 = 0;
                                // Drops points too close to the last kept one; the final point skips the distance check
                                for (Object obj2 : arrayList) {
                                    int i9 = i7 + 1;
                                    if (i7 < 0) {
                                        qi7.Z();
                                        throw null;
                                    }
                                    PointF2 pointF22 = (PointF2) obj2;
                                    PointF2 pointF23 = (PointF2) wk1.I0(arrayList2);
                                    boolean isLast = i7 == arrayList.size() - 1;
                                    boolean farEnough = true;
                                    if (pointF23 != null && !isLast) {
                                        float dx = pointF23.x - pointF22.x;
                                        float dy = pointF23.y - pointF22.y;
                                        // Compares squared distance and so avoids a square root;
                                        // 2.5000003e-07 is 0.0005 squared, so points nearer than
                                        // 0.0005 to the previously kept point are dropped. Before
                                        // any point has been kept, this test is skipped.
                                        farEnough = dy * dy + dx * dx >= 2.5000003e-07f;
                                    }
                                    if (farEnough && !uo4.l(pointF22, pointF23)) {
                                        arrayList2.add(pointF22);
                                    }
                                    i7 = i9;
                                }
                                // Keeps the result non-empty by falling back to wk1.z0 of the
                                // normalized list.
                                if (arrayList2.isEmpty()) {
                                    arrayList2.add(wk1.z0(arrayList));
                                }
                                // Too many kept points are thinned to exactly min by even
                                // sampling. With 5 kept and min 3, the indices are 4*0/2=0,
                                // 4*1/2=2 and 4*2/2=4, so the first and last kept points survive.
                                // When min is 1 the divisor would be zero, so that case takes a
                                // single point instead.
                                if (arrayList2.size() <= min) {
                                    points = arrayList2;
                                } else if (min != 1) {
                                    ArrayList arrayList3 = new ArrayList(min);
                                    for (int i11 = 0; i11 < min; i11++) {
                                        // The product is computed in long, so size times index
                                        // cannot overflow int before the division.
                                        arrayList3.add(arrayList2.get((int) ((long) (arrayList2.size() - 1) * i11 / (min - 1))));
                                    }
                                    points = arrayList3;
                                } else {
                                    points = qi7.J(wk1.z0(arrayList2));
                                }
                            }
                            int min2 = Math.min(2048, i5);
                            // Reports why the stroke hit its cap: TotalPoints when the remaining
                            // budget (under 2048) was the binding limit, StrokePoints when the
                            // per-stroke cap of 2048 was binding and the raw stroke was longer,
                            // otherwise null. For example, 1000 left and 1000 kept gives
                            // TotalPoints, and 5000 left with 3000 raw points sampled to 2048
                            // gives StrokePoints.
                            LimitKind limitKind = points.size() >= min2 && i5 < 2048 ? LimitKind.TotalPoints
                                    : points.size() >= min2 && rawStroke.size() > min2 ? LimitKind.StrokePoints
                                    : null;
                            Stroke stroke = new Stroke(invoke, drawMode, f, selectedTone, points);
                            // The stroke is added to the stroke list through wk1.Q0 inside a
                            // recipe copy, and that copy is applied as a new history entry.
                            result = new StrokeResult(snapshot2.apply(PhotoEditRecipe.copy(recipe, null, 0, wk1.Q0(recipe.strokes, stroke), 3)), limitKind);
                        }
                    }
                    DragState state2 = editorActions2.getState();
                    EditHistory snapshot3 = result.snapshot;
                    ChatContext safeCopy2 = editorActions2.qualityFor(snapshot3.current, editorActions2.getState().viewport);
                    // The tool marker follows the current mode: EraserAdded in Erase mode,
                    // DrawingAdded otherwise. The result's limit is stored as well, so a capped or
                    // refused addition is still recorded in state.
                    ToolKind toolKind2 = editorActions2.getState().mode == editMode2 ? ToolKind.EraserAdded : ToolKind.DrawingAdded;
                    editorActions2.setState(DragState.copy$default(state2, snapshot3, safeCopy2, null, null, 0, null, false, null, result.limit, toolKind2, 124));
                }
                return unit;
            case 26:
                String token4 = (String) obj;
                token4.getClass();
                AccountManager accountManager3 = (AccountManager) receiver;
                accountManager3.getClass();
                // refreshState runs first on every call, before getUserProfile reads the given
                // token.
                accountManager3.refreshState();
                return accountManager3.getUserProfile(token4);
            case 27:
                String createAccount = (String) obj;
                createAccount.getClass();
                return ((AccountManager) receiver).resolveDisplayName3(createAccount);
            case 28:
                String showToast2 = (String) obj;
                showToast2.getClass();
                ((AccountManager) receiver).dispatchMessage(showToast2);
                return unit;
            // Covers opcode 1 and every value without a case, and repeats opcode 14: it cancels
            // the sync job with the given message if one exists, then clears the field.
            default:
                String userMessage2 = (String) obj;
                userMessage2.getClass();
                AccountManager accountManager4 = (AccountManager) receiver;
                SyncJob syncJob2 = accountManager4.syncJob;
                if (syncJob2 != null) {
                    syncJob2.cancel(userMessage2);
                }
                accountManager4.syncJob = null;
                return unit;
        }
    }
}
