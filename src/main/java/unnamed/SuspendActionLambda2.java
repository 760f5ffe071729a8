/*
 * Runs one of thirty small coroutine bodies, chosen by classId, for chat, account, media export,
 * image search and notification-route work. A caller builds an instance with up to three captured
 * values. invoke then calls create, which copies those captures into a fresh instance bound to the
 * new Continuation, and runs invokeSuspend on that copy. invokeSuspend switches on classId and
 * casts receiver, firstCapture and secondCapture to the types that body needs. For kinds 2, 3, 4,
 * 5, 12, 18, 21 and 23, create stores invoke's first argument in receiver, and the body treats it
 * as the scope or service it acts on. Any Throwable a body raises leaves through sneakyThrow
 * unchanged, so checked IOExceptions reach the caller without being declared or wrapped.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;
import android.content.Context;
import android.net.Uri;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.GroupSystemEventFfi;
import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MessageTagFfi;
import dev.ipf.marmotkit.TimelineMessageQueryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.marmotkit.TimelineReactionEmojiFfi;
import dev.ipf.marmotkit.TimelineReactionSummaryFfi;
import dev.ipf.marmotkit.TimelineUserReactionFfi;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.text.MatchResult;

public final class SuspendActionLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Ids 0 to 28 have their own cases. Any
     * other id falls to the default branches, and create re-tags the copy as 29, so an
     * out-of-range id behaves exactly like 29 from then on.
     */
    public final byte classId;
    /**
     * Not final, unlike the captures, because create assigns it after construction for the kinds
     * whose body acts on invoke's first argument. For the other kinds it is a value captured when
     * the lambda was built.
     */
    public Object receiver;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Parameters arrive in the order receiver, firstCapture, secondCapture; the arity 2 passed to
     * super matches the two arguments invoke takes.
     */
    public SuspendActionLambda2(Object receiver, Object firstCapture, Object secondCapture, Continuation continuation, byte classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        super(2, continuation);
    }

    /**
     * The boolean is never read and only gives this overload its own signature. Arguments arrive
     * as firstCapture, receiver, secondCapture, the order create uses for kinds 7, 13, 19 and 25.
     */
    public SuspendActionLambda2(Object firstCapture, Object receiver, Object secondCapture, Continuation continuation, byte classId, boolean swapped) {
        this.classId = classId;
        this.firstCapture = firstCapture;
        this.receiver = receiver;
        this.secondCapture = secondCapture;
        super(2, continuation);
    }

    /**
     * Leaves receiver null; create fills it right after construction with invoke's first argument
     * for the kinds built through this overload.
     */
    public SuspendActionLambda2(Object firstCapture, Object secondCapture, Continuation continuation, byte classId) {
        this.classId = classId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        super(2, continuation);
    }

    /**
     * Fixes classId to 8 itself; create rebuilds kind 8 only through this constructor, passing
     * list, set and manager in this order.
     */
    public SuspendActionLambda2(List list, Set set, AccountManager accountManager, Continuation continuation) {
        this.classId = (byte) 8;
        this.firstCapture = list;
        this.secondCapture = set;
        this.receiver = accountManager;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new SuspendActionLambda2((AccountManager) this.receiver, (String) this.firstCapture, (Function0) this.secondCapture, continuation, (byte) 0);
            case 1:
                return new SuspendActionLambda2((Context) this.receiver, (File) this.firstCapture, (Uri) this.secondCapture, continuation, (byte) 1);
            case 2: {
                SuspendActionLambda2 suspendActionLambdaImpl22 = new SuspendActionLambda2((ObservableValue) this.firstCapture, (ObservableValue) this.secondCapture, continuation, (byte) 2);
                // Kinds built with the two-capture constructor take their receiver from invoke's
                // first argument, here a CoroutineScope, so the body acts on the scope it was
                // started in.
                suspendActionLambdaImpl22.receiver = obj;
                return suspendActionLambdaImpl22;
            }
            case 3: {
                SuspendActionLambda2 suspendActionLambdaImpl3 = new SuspendActionLambda2((SubscriptionHolder) this.firstCapture, (AccountSession) this.secondCapture, continuation, (byte) 3);
                suspendActionLambdaImpl3.receiver = obj;
                return suspendActionLambdaImpl3;
            }
            case 4: {
                SuspendActionLambda2 suspendActionLambdaImpl4 = new SuspendActionLambda2((String) this.firstCapture, (ChatListItem) this.secondCapture, continuation, (byte) 4);
                suspendActionLambdaImpl4.receiver = obj;
                return suspendActionLambdaImpl4;
            }
            case 5: {
                SuspendActionLambda2 suspendActionLambdaImpl5 = new SuspendActionLambda2((String) this.firstCapture, (List) this.secondCapture, continuation, (byte) 5);
                suspendActionLambdaImpl5.receiver = obj;
                return suspendActionLambdaImpl5;
            }
            case 6:
                return new SuspendActionLambda2((MutableState) this.receiver, (SnapshotStateSet) this.firstCapture, (MutableState) this.secondCapture, continuation, (byte) 6);
            case 7:
                // The swapped overload keeps the captured list in receiver and the id string in
                // firstCapture, matching how the kind 7 body reads them.
                return new SuspendActionLambda2((String) this.firstCapture, (List) this.receiver, (Function1) this.secondCapture, continuation, (byte) 7, false);
            case 8:
                return new SuspendActionLambda2((List) this.firstCapture, (Set) this.secondCapture, (AccountManager) this.receiver, continuation);
            case 9:
                return new SuspendActionLambda2((List) this.receiver, (ChatController) this.firstCapture, (Set) this.secondCapture, continuation, (byte) 9);
            case 10:
                return new SuspendActionLambda2((ChatController) this.receiver, (String) this.firstCapture, (Set) this.secondCapture, continuation, (byte) 10);
            case 11:
                return new SuspendActionLambda2((ChatController) this.receiver, (List) this.firstCapture, (Instant) this.secondCapture, continuation, (byte) 11);
            case 12: {
                // For kind 12, obj is the MarmotInterface passed to invoke, and the body queries
                // the timeline through it.
                SuspendActionLambda2 suspendActionLambdaImpl6 = new SuspendActionLambda2((String) this.firstCapture, (TimelineMessageQueryFfi) this.secondCapture, continuation, (byte) 12);
                suspendActionLambdaImpl6.receiver = obj;
                return suspendActionLambdaImpl6;
            }
            case 13:
                return new SuspendActionLambda2((String) this.firstCapture, (Dispatcher2) this.receiver, (Function1) this.secondCapture, continuation, (byte) 13, false);
            case 14:
                return new SuspendActionLambda2((ActionHolder) this.receiver, (State) this.firstCapture, (MutableState) this.secondCapture, continuation, (byte) 14);
            case 15:
                return new SuspendActionLambda2((ChatController) this.receiver, (String) this.firstCapture, (MutableState) this.secondCapture, continuation, (byte) 15);
            case 16:
                return new SuspendActionLambda2((AccountManager) this.receiver, (InputTarget) this.firstCapture, (MutableState) this.secondCapture, continuation, (byte) 16);
            case 17:
                return new SuspendActionLambda2((AccountManager) this.receiver, (String) this.firstCapture, (ChatController) this.secondCapture, continuation, (byte) 17);
            case 18: {
                SuspendActionLambda2 suspendActionLambdaImpl7 = new SuspendActionLambda2((String) this.firstCapture, (UrlContentFetcher2) this.secondCapture, continuation, (byte) 18);
                suspendActionLambdaImpl7.receiver = obj;
                return suspendActionLambdaImpl7;
            }
            case 19:
                return new SuspendActionLambda2((AddableGroupsState) this.firstCapture, (AccountManager) this.receiver, (MutableState) this.secondCapture, continuation, (byte) 19, false);
            case 20:
                return new SuspendActionLambda2((AccountManager) this.receiver, (List) this.firstCapture, (ChatController) this.secondCapture, continuation, (byte) 20);
            case 21: {
                // For kind 21, obj is the HandlerResult the body writes into, passed at each start
                // rather than captured.
                SuspendActionLambda2 suspendActionLambdaImpl8 = new SuspendActionLambda2((StringKey) this.firstCapture, (Long) this.secondCapture, continuation, (byte) 21);
                suspendActionLambdaImpl8.receiver = obj;
                return suspendActionLambdaImpl8;
            }
            case 22:
                return new SuspendActionLambda2((ChatNotificationManager) this.receiver, (String) this.firstCapture, (String) this.secondCapture, continuation, (byte) 22);
            case 23: {
                SuspendActionLambda2 suspendActionLambdaImpl9 = new SuspendActionLambda2((NetworkMonitor) this.firstCapture, (PlaybackListener) this.secondCapture, continuation, (byte) 23);
                suspendActionLambdaImpl9.receiver = obj;
                return suspendActionLambdaImpl9;
            }
            case 24:
                return new SuspendActionLambda2((ChatController) this.receiver, (MutableState) this.firstCapture, (MutableState) this.secondCapture, continuation, (byte) 24);
            case 25:
                return new SuspendActionLambda2((String) this.firstCapture, (String) this.receiver, (File) this.secondCapture, continuation, (byte) 25, false);
            case 26:
                return new SuspendActionLambda2((Context) this.receiver, (String) this.firstCapture, (File) this.secondCapture, continuation, (byte) 26);
            case 27:
                return new SuspendActionLambda2((Context) this.receiver, (File) this.firstCapture, (MediaAttachmentReferenceFfi) this.secondCapture, continuation, (byte) 27);
            case 28:
                return new SuspendActionLambda2((Context) this.receiver, (byte[]) this.firstCapture, (MediaAttachmentReferenceFfi) this.secondCapture, continuation, (byte) 28);
            default:
                // Reached for id 29 and any other id not listed, so an unknown id is always
                // treated as the generic save kind.
                return new SuspendActionLambda2((SaveParams) this.receiver, (byte[]) this.firstCapture, (MediaAttachmentReferenceFfi) this.secondCapture, continuation, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                SuspendActionLambda2 suspendActionLambdaImpl2 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit0 = Unit.INSTANCE;
                // The body's result is dropped and Unit returned, so for this kind a caller never
                // sees what invokeSuspend produced, only exceptions it throws.
                suspendActionLambdaImpl2.invokeSuspend(unit0);
                return unit0;
            }
            case 1: {
                SuspendActionLambda2 suspendActionLambdaImpl22 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit02 = Unit.INSTANCE;
                suspendActionLambdaImpl22.invokeSuspend(unit02);
                return unit02;
            }
            case 2:
                // Kind 2 returns the boxed close outcome produced by the body, so the caller can
                // tell a missing session (null) from a failed close (Result.Failure).
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendActionLambda2) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendActionLambda2) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6: {
                SuspendActionLambda2 suspendActionLambdaImpl3 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                suspendActionLambdaImpl3.invokeSuspend(unit3);
                return unit3;
            }
            case 7: {
                SuspendActionLambda2 suspendActionLambdaImpl4 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                suspendActionLambdaImpl4.invokeSuspend(unit4);
                return unit4;
            }
            case 8: {
                SuspendActionLambda2 suspendActionLambdaImpl5 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                suspendActionLambdaImpl5.invokeSuspend(unit5);
                return unit5;
            }
            case 9:
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendActionLambda2) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13: {
                SuspendActionLambda2 suspendActionLambdaImpl6 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                suspendActionLambdaImpl6.invokeSuspend(unit6);
                return unit6;
            }
            case 14: {
                SuspendActionLambda2 suspendActionLambdaImpl7 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                suspendActionLambdaImpl7.invokeSuspend(unit7);
                return unit7;
            }
            case 15: {
                SuspendActionLambda2 suspendActionLambdaImpl8 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                suspendActionLambdaImpl8.invokeSuspend(unit8);
                return unit8;
            }
            case 16: {
                SuspendActionLambda2 suspendActionLambdaImpl9 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                suspendActionLambdaImpl9.invokeSuspend(unit9);
                return unit9;
            }
            case 17: {
                SuspendActionLambda2 suspendActionLambdaImpl10 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                suspendActionLambdaImpl10.invokeSuspend(unit10);
                return unit10;
            }
            case 18:
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19: {
                SuspendActionLambda2 suspendActionLambdaImpl11 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                suspendActionLambdaImpl11.invokeSuspend(unit11);
                return unit11;
            }
            case 20: {
                SuspendActionLambda2 suspendActionLambdaImpl12 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                suspendActionLambdaImpl12.invokeSuspend(unit12);
                return unit12;
            }
            case 21: {
                SuspendActionLambda2 suspendActionLambdaImpl13 = (SuspendActionLambda2) create((HandlerResult) obj, (Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                suspendActionLambdaImpl13.invokeSuspend(unit13);
                return unit13;
            }
            case 22:
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24: {
                SuspendActionLambda2 suspendActionLambdaImpl14 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit14 = Unit.INSTANCE;
                suspendActionLambdaImpl14.invokeSuspend(unit14);
                return unit14;
            }
            case 25:
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27: {
                SuspendActionLambda2 suspendActionLambdaImpl15 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit15 = Unit.INSTANCE;
                suspendActionLambdaImpl15.invokeSuspend(unit15);
                // Kinds 27, 28 and the default always report TRUE once the body returns; a failed
                // save reaches the caller only as a thrown exception.
                return Boolean.TRUE;
            }
            case 28: {
                SuspendActionLambda2 suspendActionLambdaImpl16 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit16 = Unit.INSTANCE;
                suspendActionLambdaImpl16.invokeSuspend(unit16);
                return Boolean.TRUE;
            }
            default: {
                SuspendActionLambda2 suspendActionLambdaImpl17 = (SuspendActionLambda2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit17 = Unit.INSTANCE;
                suspendActionLambdaImpl17.invokeSuspend(unit17);
                return Boolean.TRUE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    AccountManager accountManager = (AccountManager) this.receiver;
                    // The callback runs when the active account no longer matches the captured key
                    // or the store has a pending value. For example, active "ab" with captured
                    // "cd" runs it, and so does a match of "ab" while something is pending.
                    if (!UiUtils.equalsNullSafe(accountManager.getActivePubkeyHex(), (String) this.firstCapture) || accountManager.getStore().getPending() != null) {
                        ((Function0) this.secondCapture).invoke();
                    }
                    break;
                }
                case 1: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    Context context2 = (Context) this.receiver;
                    File file2 = (File) this.firstCapture;
                    Uri uri = (Uri) this.secondCapture;
                    OutputStream outputStream;
                    try {
                        // Opens the destination document in "w" mode; a null stream is turned into
                        // an IOException so it is reported like any other open failure.
                        outputStream = context2.getContentResolver().openOutputStream(uri, "w");
                        if (outputStream == null) {
                            throw new IOException("document provider returned no output stream");
                        }
                    } catch (CancellationException e) {
                        // Cancellation and an already-typed export error pass through untouched;
                        // any other failure while opening becomes DOCUMENT_DESTINATION_OPEN.
                        throw e;
                    } catch (DocumentExportException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw new DocumentExportException(DocumentExportError.DOCUMENT_DESTINATION_OPEN, e);
                    }
                    try {
                        try {
                            // A failure opening the source file happens inside this try, so it is
                            // reported as DOCUMENT_DESTINATION_WRITE, the same as a failed copy.
                            FileInputStream inputStream = new FileInputStream(file2);
                            try {
                                DescriptionUtils.copyStream(inputStream, outputStream);
                            } catch (Throwable copyFailure) {
                                // closeSafely is given the original failure so a close error does
                                // not replace it; the input is closed before the output in both
                                // paths.
                                NotificationUiHelpers.closeSafely(inputStream, copyFailure);
                                throw copyFailure;
                            }
                            inputStream.close();
                        } catch (Throwable readFailure) {
                            // Any failure in reading, copying or closing the input also closes the
                            // output before rethrowing, so the document stream is never left open.
                            NotificationUiHelpers.closeSafely(outputStream, readFailure);
                            throw readFailure;
                        }
                        outputStream.close();
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (DocumentExportException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw new DocumentExportException(DocumentExportError.DOCUMENT_DESTINATION_WRITE, e);
                    }
                }
                case 2: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    ObservableValue observableValue = (ObservableValue) this.firstCapture;
                    try {
                        // Reads the holder's current value when the body runs, not when the lambda
                        // was built, so a value replaced in between is the one closed.
                        SubscriptionHolder subscriptionHolder3 = (SubscriptionHolder) observableValue.value;
                        if (subscriptionHolder3 != null) {
                            subscriptionHolder3.subscription.close();
                        }
                    } catch (Throwable unused) {
                    }
                    ObservableValue observableValue2 = (ObservableValue) this.secondCapture;
                    Object closeResult;
                    try {
                        AccountSession session = (AccountSession) observableValue2.value;
                        if (session != null) {
                            session.resource.close();
                            closeResult = Unit.INSTANCE;
                        } else {
                            closeResult = null;
                        }
                    } catch (Throwable th) {
                        // The close outcome is Unit on success, null when no session is held, or
                        // Result.Failure carrying the error, and it is returned rather than
                        // thrown.
                        closeResult = new Result.Failure(th);
                    }
                    return ResultBoxes.box(closeResult);
                }
                case 3: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    // Same order as kind 2, subscription then session, but both values were
                    // captured up front, so later changes to their holders are not seen.
                    SubscriptionHolder subscriptionHolder4 = (SubscriptionHolder) this.firstCapture;
                    if (subscriptionHolder4 != null) {
                        try {
                            subscriptionHolder4.subscription.close();
                        } catch (Throwable th2) {
                        }
                    }
                    AccountSession session3 = (AccountSession) this.secondCapture;
                    Object closeResult;
                    if (session3 != null) {
                        try {
                            session3.resource.close();
                            closeResult = Unit.INSTANCE;
                        } catch (Throwable th3) {
                            closeResult = new Result.Failure(th3);
                        }
                    } else {
                        closeResult = null;
                    }
                    return ResultBoxes.box(closeResult);
                }
                case 4:
                    CoroutineExceptions.rethrowIfFailed(obj);
                    // Marks the chat unread for the captured account key, using the group id from
                    // the captured list item; the true flag is fixed for this kind.
                    return ((MarmotInterface) this.receiver).setChatManuallyUnread((String) this.firstCapture, ((ChatListItem) this.secondCapture).group.getGroupIdHex(), true);
                case 5:
                    CoroutineExceptions.rethrowIfFailed(obj);
                    // Hands the captured order list to the service as is; the body neither copies
                    // nor sorts it.
                    return ((MarmotInterface) this.receiver).setPinnedChatOrder((String) this.firstCapture, (List) this.secondCapture);
                case 6: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    MutableState mutableState2 = (MutableState) this.receiver;
                    // Selection is cleared only while the state holds a non-null string; the
                    // trailing true is fixed for this kind.
                    if (((String) mutableState2.getValue()) != null) {
                        ChatAppUtils.clearSelection((SnapshotStateSet) this.firstCapture, mutableState2, (MutableState) this.secondCapture, true);
                    }
                    break;
                }
                case 7: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    String str = (String) this.firstCapture;
                    // A null id does nothing. Otherwise the callback gets null unless some
                    // SenderConfig in the list has that pubkey: with pubkeys "a" and "b", an id of
                    // "c" or an empty list calls it, while "a" returns without calling.
                    if (str != null) {
                        List list = (List) this.receiver;
                        if (list == null || !list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (((SenderConfig) it.next()).pubkey.equals(str)) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((Function1) this.secondCapture).invoke(null);
                    }
                    break;
                }
                case 8: {
                    // The set is read before the resume check, but nothing is evicted until that
                    // check has passed.
                    Set set = (Set) this.secondCapture;
                    CoroutineExceptions.rethrowIfFailed(obj);
                    List list2 = (List) this.firstCapture;
                    AccountManager accountManager2 = (AccountManager) this.receiver;
                    Iterator it2 = list2.iterator();
                    // Each listed key is evicted singly before the bulk call; evictAll is skipped
                    // for an empty set, unlike kind 9.
                    while (it2.hasNext()) {
                        accountManager2.contentCache.evict((String) it2.next());
                    }
                    if (!set.isEmpty()) {
                        accountManager2.contentCache.evictAll(set);
                    }
                    break;
                }
                case 9: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    List list3 = (List) this.receiver;
                    AccountManager accountManager3 = ((ChatController) this.firstCapture).accountManager;
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        accountManager3.contentCache.evict((String) it3.next());
                    }
                    // evictAll runs even for an empty set here, and its count is returned as the
                    // body's result through invoke.
                    return new Integer(accountManager3.contentCache.evictAll((Set) this.secondCapture));
                }
                case 10: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    ChatController chatController = (ChatController) this.receiver;
                    AccountManager accountManager4 = chatController.accountManager;
                    // The candidate keys are the union of both caches' key sets, made distinct by
                    // toSet so a key present in both is checked once.
                    Collection cachedKeys = (Collection) ListUtils.toSet(ListUtils.plus(accountManager4.byteCache.keys(), accountManager4.lastReadAt.keys()));
                    String str2 = (String) this.firstCapture;
                    String groupIdHex = chatController.getGroup().getGroupIdHex();
                    Set participants = (Set) this.secondCapture;
                    // getClass on each value acts as a null check and throws NullPointerException
                    // before any filtering when one is null.
                    str2.getClass();
                    groupIdHex.getClass();
                    participants.getClass();
                    Iterable iterable = (Iterable) participants;
                    HashSet hashSet = new HashSet();
                    Iterator it4 = iterable.iterator();
                    while (it4.hasNext()) {
                        // Participants are lowercased with Locale.ROOT so matching ignores case
                        // the same way on every device locale, e.g. "AB" and "ab" both count as
                        // "ab".
                        String lowerCase = ((String) it4.next()).toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        hashSet.add(lowerCase);
                    }
                    Iterable iterable2 = (Iterable) cachedKeys;
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable2) {
                        String key = (String) next;
                        if (CoroutineExceptions.isKeyForGroup(key, str2, groupIdHex)) {
                            // Third '|'-separated part of the key is the participant id
                            String participantPart = (String) ListUtils.getOrNull(2, StringUtils.split(key, new char[]{'|'}, 0, 6));
                            String participant;
                            if (participantPart != null) {
                                participant = participantPart.toLowerCase(Locale.ROOT);
                            } else {
                                participant = null;
                            }
                            // Keys of this account and group whose participant is not in the set
                            // are returned, e.g. with participants {"ab"} a key whose third part
                            // is "AB" is kept out. A key with fewer than three parts yields null,
                            // which the set never holds, so it is returned too.
                            if (!ListUtils.contains(hashSet, participant)) {
                                arrayList.add(next);
                            }
                        }
                    }
                    return arrayList;
                }
                case 11: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    AppGroupRecordFfi appGroupRecordFfiW = ((ChatController) this.receiver).getGroup();
                    List list4 = (List) this.firstCapture;
                    Instant instant = (Instant) this.secondCapture;
                    instant.getClass();
                    appGroupRecordFfiW.getClass();
                    list4.getClass();
                    // Messages are sorted before numbering, so "index" is a position in this
                    // sorted order, starting at 0, not in the input list.
                    List<TimelineMessageRecordFfi> listZ0 = ListUtils.sortedWith(list4, new SortComparator3(new SortOrderComparator((byte) 15), (byte) 9));
                    JSONArray jSONArray = new JSONArray();
                    int i2 = 0;
                    for (Object obj2 : listZ0) {
                        int i3 = i2 + 1;
                        // i2 can only go negative once the count has wrapped past
                        // Integer.MAX_VALUE; throwIndexOverflow stops there, and throw null only
                        // closes the path for flow analysis.
                        if (i2 < 0) {
                            ArithmeticGuard.throwIndexOverflow();
                            throw null;
                        }
                        TimelineMessageRecordFfi timelineMessageRecordFfi = (TimelineMessageRecordFfi) obj2;
                        JSONObject jSONObjectPut = new JSONObject().put("index", i2).put("message_id_hex", timelineMessageRecordFfi.getMessageIdHex());
                        jSONObjectPut.getClass();
                        JSONObject jSONObjectI = JsonUtils.putIfNotNull(jSONObjectPut, "source_message_id_hex", timelineMessageRecordFfi.getSourceMessageIdHex());
                        // Unsigned 64-bit fields are written through BigInteger so large values
                        // keep their real decimal value, e.g. a raw -1L becomes
                        // 18446744073709551615 instead of -1.
                        JSONObject jSONObjectPut2 = jSONObjectI.put("kind", new BigInteger(Long.toUnsignedString(timelineMessageRecordFfi.getKind_s_VKNKU()))).put("content", timelineMessageRecordFfi.getPlaintext());
                        List<MessageTagFfi> tags = timelineMessageRecordFfi.getTags();
                        JSONArray jSONArray2 = new JSONArray();
                        // Each tag becomes a JSON array of its string values, so "tags" is an
                        // array of arrays, one inner array per tag in order.
                        for (MessageTagFfi messageTagFfi : tags) {
                            JSONArray jSONArray3 = new JSONArray();
                            Iterator<String> it6 = messageTagFfi.getValues().iterator();
                            while (it6.hasNext()) {
                                jSONArray3.put((String) it6.next());
                            }
                            jSONArray2.put(jSONArray3);
                        }
                        JSONObject jSONObjectPut3 = jSONObjectPut2.put("tags", jSONArray2).put("direction", timelineMessageRecordFfi.getDirection()).put("sender", timelineMessageRecordFfi.getSender()).put("timeline_at", new BigInteger(Long.toUnsignedString(timelineMessageRecordFfi.getTimelineAt_s_VKNKU()))).put("received_at", new BigInteger(Long.toUnsignedString(timelineMessageRecordFfi.getReceivedAt_s_VKNKU())));
                        jSONObjectPut3.getClass();
                        // Optional fields go through JsonUtils.putIfNotNull, while required ones
                        // use put directly.
                        JSONObject jSONObjectI2 = JsonUtils.putIfNotNull(JsonUtils.putIfNotNull(JsonUtils.putIfNotNull(jSONObjectPut3, "reply_to_message_id_hex", timelineMessageRecordFfi.getReplyToMessageIdHex()), "media_json", timelineMessageRecordFfi.getMediaJson()), "agent_text_stream_json", timelineMessageRecordFfi.getAgentTextStreamJson());
                        TimelineReactionSummaryFfi reactions = timelineMessageRecordFfi.getReactions();
                        JSONObject jSONObjectPut4 = new JSONObject();
                        JSONArray jSONArray4 = new JSONArray();
                        // "by_emoji" lists each emoji with its senders; "user_reactions" lists
                        // each individual reaction with ids, sender, emoji and an unsigned
                        // reacted_at.
                        for (TimelineReactionEmojiFfi timelineReactionEmojiFfi : reactions.getByEmoji()) {
                            JSONObject jSONObjectPut5 = new JSONObject().put("emoji", timelineReactionEmojiFfi.getEmoji());
                            JSONArray jSONArray5 = new JSONArray();
                            Iterator<String> it7 = timelineReactionEmojiFfi.getSenders().iterator();
                            while (it7.hasNext()) {
                                jSONArray5.put((String) it7.next());
                            }
                            jSONArray4.put(jSONObjectPut5.put("senders", jSONArray5));
                        }
                        JSONObject jSONObjectPut6 = jSONObjectPut4.put("by_emoji", jSONArray4);
                        JSONArray jSONArray6 = new JSONArray();
                        for (TimelineUserReactionFfi timelineUserReactionFfi : reactions.getUserReactions()) {
                            jSONArray6.put(new JSONObject().put("reaction_message_id_hex", timelineUserReactionFfi.getReactionMessageIdHex()).put("target_message_id_hex", timelineUserReactionFfi.getTargetMessageIdHex()).put("sender", timelineUserReactionFfi.getSender()).put("emoji", timelineUserReactionFfi.getEmoji()).put("reacted_at", new BigInteger(Long.toUnsignedString(timelineUserReactionFfi.getReactedAt_s_VKNKU()))));
                        }
                        JSONObject jSONObjectPut7 = jSONObjectPut6.put("user_reactions", jSONArray6);
                        jSONObjectPut7.getClass();
                        JSONObject jSONObjectPut8 = jSONObjectI2.put("reactions", jSONObjectPut7);
                        jSONObjectPut8.getClass();
                        GroupSystemEventFfi groupSystem = timelineMessageRecordFfi.getGroupSystem();
                        JSONObject groupSystemJson;
                        // "group_system" is written only for messages that carry a system event;
                        // its optional actor, subject and name fields go through putIfNotNull as
                        // well.
                        if (groupSystem != null) {
                            JSONObject systemBase = new JSONObject().put("system_type", groupSystem.getSystemType()).put("text", groupSystem.getText());
                            systemBase.getClass();
                            groupSystemJson = JsonUtils.putIfNotNull(JsonUtils.putIfNotNull(JsonUtils.putIfNotNull(systemBase, "actor_account_id_hex", groupSystem.getActorAccountIdHex()), "subject_account_id_hex", groupSystem.getSubjectAccountIdHex()), "name", groupSystem.getName());
                        } else {
                            groupSystemJson = null;
                        }
                        JSONObject jSONObjectPut9 = JsonUtils.putIfNotNull(jSONObjectPut8, "group_system", groupSystemJson).put("deleted", timelineMessageRecordFfi.getDeleted());
                        jSONObjectPut9.getClass();
                        jSONArray.put(JsonUtils.putIfNotNull(JsonUtils.putIfNotNull(jSONObjectPut9, "deleted_by_message_id_hex", timelineMessageRecordFfi.getDeletedByMessageIdHex()), "invalidation_status", timelineMessageRecordFfi.getInvalidationStatus()));
                        i2 = i3;
                    }
                    // When displayName returns null the group is named by shortHexName of its id,
                    // so "group_name" is always set.
                    String strCMaybeLocalizedHexGroupName = DiscoverRelaysDialogKt.displayName(appGroupRecordFfiW.getName());
                    if (strCMaybeLocalizedHexGroupName == null) {
                        strCMaybeLocalizedHexGroupName = StringUtilsKt.shortHexName(appGroupRecordFfiW.getGroupIdHex());
                    }
                    JSONObject jSONObjectExport = new JSONObject().put("v", 1);
                    String strFormat = DateTimeFormatter.ISO_INSTANT.format(instant);
                    strFormat.getClass();
                    // "exported_at" is the captured Instant in ISO-8601 UTC form, and
                    // "event_count" is the number of sorted messages, equal to the length of
                    // "events".
                    JSONObject jSONObjectPut10 = jSONObjectExport.put("exported_at", strFormat).put("group_id_hex", appGroupRecordFfiW.getGroupIdHex()).put("group_name", strCMaybeLocalizedHexGroupName).put("event_count", listZ0.size()).put("events", jSONArray);
                    jSONObjectPut10.getClass();
                    // Indented with two spaces and ended with a newline, then encoded as UTF-8;
                    // the bytes are the body's result.
                    String strM = Formatter2.concat(jSONObjectPut10.toString(2), "\n");
                    Charset charset = StandardCharsets.UTF_8;
                    charset.getClass();
                    byte[] bytes = strM.getBytes(charset);
                    bytes.getClass();
                    return bytes;
                }
                case 12:
                    CoroutineExceptions.rethrowIfFailed(obj);
                    // Returns the service's answer for this query directly, and invoke passes it
                    // on to the caller.
                    return ((MarmotInterface) this.receiver).timelineMessages((String) this.firstCapture, (TimelineMessageQueryFfi) this.secondCapture);
                case 13: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    String value = (String) this.firstCapture;
                    if (value != null) {
                        // A blank string counts as no value, e.g. "   " is dropped. The callback
                        // runs only for non-blank text while the dispatcher is active.
                        String nonBlank = StringUtils.isBlank(value) ? null : value;
                        if (nonBlank != null && ((Dispatcher2) this.receiver).active) {
                            ((Function1) this.secondCapture).invoke(nonBlank);
                        }
                    }
                    break;
                }
                case 14: {
                    MutableState pendingState = (MutableState) this.secondCapture;
                    CoroutineExceptions.rethrowIfFailed(obj);
                    State booleanState = (State) this.firstCapture;
                    // Activates the holder only when the watched flag is false and a request is
                    // pending, then clears the pending flag so the same request is not applied
                    // twice.
                    if (!(Boolean) booleanState.getValue() && (Boolean) pendingState.getValue()) {
                        ((ActionHolderImpl) (ActionHolder) this.receiver).setActive(true);
                        pendingState.setValue(Boolean.FALSE);
                    }
                    break;
                }
                case 15: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    List timelineItems = ((ChatController) this.receiver).getTimelineItems();
                    // Only ever sets the flag to true once the target is found in the current
                    // timeline items; it never resets it.
                    if (TimelineLookup.containsTarget((String) this.firstCapture, timelineItems)) {
                        ((MutableState) this.secondCapture).setValue(Boolean.TRUE);
                    }
                    break;
                }
                case 16: {
                    MutableState composerState = (MutableState) this.secondCapture;
                    CoroutineExceptions.rethrowIfFailed(obj);
                    AccountManager accountManager5 = (AccountManager) this.receiver;
                    // Pending text is delivered only when a callback is registered and the input
                    // target is the composer.
                    if (accountManager5.composerCallback != null && (InputTarget) this.firstCapture == InputTarget.COMPOSER) {
                        ComposerContent content = (ComposerContent) composerState.getValue();
                        ComposerSlot slot = ComposerSlot.INSTANCE;
                        String pendingText = ComposerContentUtils.pendingText(content, slot);
                        if (pendingText != null) {
                            TextCallback callback = accountManager5.composerCallback;
                            if (callback != null) {
                                callback.accept(pendingText);
                            }
                            // The callback is cleared and the pending text removed from the
                            // composer state after delivery, so a rerun finds no callback and
                            // delivers nothing again.
                            accountManager5.composerCallback = null;
                            composerState.setValue(ComposerContentUtils.clearPending((ComposerContent) composerState.getValue(), slot));
                        }
                    }
                    break;
                }
                case 17: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    AccountManager accountManager6 = (AccountManager) this.receiver;
                    String accountId = (String) this.firstCapture;
                    // The group id is read and null-checked before the account check, so it must
                    // be present even when the account key is null.
                    String groupIdHex2 = ((ChatController) this.secondCapture).getGroup().getGroupIdHex();
                    groupIdHex2.getClass();
                    if (accountId != null) {
                        // The read state is snapshotted now, before the launch, so the background
                        // sync works from the values as they were when this body ran.
                        ReadSnapshot snapshot = accountManager6.readStateStore.snapshot(accountId, groupIdHex2);
                        // The sync task runs in the manager's own scope, so it is not tied to the
                        // scope that started this body; the Job is discarded and the body returns
                        // Unit.
                        BuildersKt.launch(accountManager6.scope, null, null, new ReadStateSyncTask(accountManager6, accountId, groupIdHex2, snapshot, null, (byte) 16), 3);
                    }
                    break;
                }
                case 18: {
                    UrlContentFetcher2 fetcher = (UrlContentFetcher2) this.secondCapture;
                    CoroutineExceptions.rethrowIfFailed(obj);
                    // The query is trimmed first; an empty result stops the search before any
                    // request is made.
                    String query = StringUtils.trim((String) this.firstCapture).toString();
                    if (query.length() == 0) {
                        throw new EmptyQueryException("empty query");
                    }
                    String encodedQuery = URLEncoder.encode(query, "UTF-8");
                    String page = fetcher.fetch(new URL(StringConcat.concat("https://duckduckgo.com/?q=", encodedQuery, "&iax=images&ia=images")));
                    if (page == null) {
                        throw new ImageSearchException();
                    }
                    // The image endpoint needs the "vqd" token embedded in the search page
                    String token = null;
                    // The patterns are tried in order and the first non-blank capture wins. The
                    // first matches forms like vqd='abc' or vqd: "abc", the second a JSON key
                    // "vqd":"abc", the third an unquoted vqd=abc ending at &, a quote or a
                    // backslash.
                    for (RegexPattern regex : (List<RegexPattern>) ArithmeticGuard.listOf(new RegexPattern[]{new RegexPattern("vqd\\s*[:=]\\s*['\"]([^'\"]+)['\"]"),
                            new RegexPattern("\"vqd\"\\s*:\\s*\"([^\"]+)\""), new RegexPattern("vqd=([^&\"'\\\\]+)")})) {
                        Matcher matcher = regex.pattern.matcher(page);
                        MatchResult match = RegexUtils.find(matcher, 0, page);
                        if (match == null) {
                            continue;
                        }
                        String group = (String) ListUtils.getOrNull(1, match.getGroupValues());
                        String candidate;
                        if (group != null) {
                            candidate = StringUtils.trim(group).toString();
                        } else {
                            candidate = null;
                        }
                        if (candidate == null) {
                            candidate = "";
                        }
                        if (candidate.length() > 0) {
                            // The token can come out of the page HTML-escaped, so "&amp;" is
                            // turned back into "&" before it is URL-encoded again.
                            token = StringMatchUtils.replace(candidate, "&amp;", "&");
                            break;
                        }
                    }
                    if (token == null) {
                        throw new MissingTokenException("missing token");
                    }
                    String encodedQuery2 = URLEncoder.encode(query, "UTF-8");
                    String encodedToken = URLEncoder.encode(token, "UTF-8");
                    // The second request asks for JSON results for the first page, sending the
                    // query and token, each URL-encoded on its own.
                    String results = fetcher.fetch(new URL(StringConcat.concatAll("https://duckduckgo.com/i.js?l=us-en&o=json&q=", encodedQuery2, "&vqd=", encodedToken,
                            "&p=1")));
                    if (results == null) {
                        throw new ImageSearchException();
                    }
                    Object parsed;
                    try {
                        parsed = ImageResultParser.parse(results);
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    // A parse failure is caught, wrapped and then turned into
                    // ImageSearchException, so callers see one error type for fetch and parse
                    // failures; on success the parsed value itself is returned.
                    if (ResultExceptions.exceptionOrNull(parsed) != null) {
                        throw new ImageSearchException();
                    }
                    return parsed;
                }
                case 19: {
                    Set groupIds = ((AddableGroupsState) this.firstCapture).groupIds;
                    CoroutineExceptions.rethrowIfFailed(obj);
                    // Groups are refreshed only while the flag is true and there is at least one
                    // id; the false argument is fixed for this kind.
                    if ((Boolean) ((MutableState) this.secondCapture).getValue() && !((Collection) groupIds).isEmpty()) {
                        ((AccountManager) this.receiver).refreshGroups((Iterable) groupIds, false);
                    }
                    break;
                }
                case 20: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    AccountManager accountManager7 = (AccountManager) this.receiver;
                    Iterable members = (List) this.firstCapture;
                    // The list is presized to the member count, or 10 when the input size is not
                    // known. No de-duplication is done in this body before the refresh.
                    ArrayList memberIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(members, 10));
                    for (AppGroupMemberRecordFfi member : (Iterable<AppGroupMemberRecordFfi>) members) {
                        memberIds.add(member.getMemberIdHex());
                    }
                    accountManager7.refreshMembers(ListUtils.plus(memberIds, ((ChatController) this.secondCapture).getKnownMemberIds()));
                    break;
                }
                case 21: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    HandlerResult handlerResult = (HandlerResult) this.receiver;
                    StringKey stringKey = (StringKey) this.firstCapture;
                    Long timestamp = (Long) this.secondCapture;
                    handlerResult.getClass();
                    // Writes into the HandlerResult passed to invoke, not into captured state, so
                    // each start can target a different result.
                    handlerResult.put(stringKey, timestamp);
                    break;
                }
                case 22:
                    CoroutineExceptions.rethrowIfFailed(obj);
                    // Returns the removal result for the two captured strings directly as the
                    // body's value.
                    return ((ChatNotificationManager) this.receiver).removeAccountNotifications((String) this.firstCapture, (String) this.secondCapture);
                case 23: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    NetworkMonitor networkMonitor = (NetworkMonitor) this.firstCapture;
                    PlaybackListener playbackListener = (PlaybackListener) this.secondCapture;
                    // UNDISPATCHED starts each job at once in the current thread until its first
                    // suspension, so the first job reaches its first suspension point before the
                    // second is launched.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    BuildersKt.launch(scope, null, start, new LaunchJob(networkMonitor, playbackListener, null, (byte) 1), 1);
                    // Only the second Job is returned to the caller; the first is not kept by this
                    // body.
                    return BuildersKt.launch(scope, null, start, new LaunchJob(networkMonitor, playbackListener, null, (byte) 2), 1);
                }
                case 24: {
                    ChatController chatController2 = (ChatController) this.receiver;
                    CoroutineExceptions.rethrowIfFailed(obj);
                    // Only a pending route id drives this body; a null id leaves tracing and state
                    // untouched.
                    Long l = ((ChatRouteState) ((MutableState) this.firstCapture).getValue()).pendingRouteId;
                    if (l != null) {
                        long routeId = l;
                        // A null controller counts as not anchored and not settled, so it takes
                        // this branch; both inner checks then skip it and nothing is traced.
                        if ((chatController2 != null ? chatController2.getInitialAnchor() : null) == null && (chatController2 == null || !chatController2.isAnchored())
                                && (chatController2 == null || !ChatRouting.isRouteSettled(chatController2))) {
                            // While the route waits, each stage already reached closes its trace
                            // section: a loaded timeline ends the timeline section and opens the
                            // anchor section, and a finished bind ends the bind section.
                            if (chatController2 != null && chatController2.isTimelineLoaded()) {
                                TraceSections.endAsyncSection(routeId, "WhiteNoise.notificationRoute.targetTimeline");
                                TraceSections.beginAsyncSection(routeId, "WhiteNoise.notificationRoute.initialAnchor");
                            }
                            if (chatController2 != null && !chatController2.isBinding()) {
                                TraceSections.endAsyncSection(routeId, "WhiteNoise.notificationRoute.controllerBind");
                            }
                        } else {
                            // Once the controller has an initial anchor, is anchored or is
                            // settled, the pending id is cleared only if it still equals this
                            // route and the route's tracing ends.
                            NotificationUiHelpers.clearIfMatching((MutableState) this.secondCapture, new Long(routeId));
                            TraceSections.endRoute(routeId);
                        }
                    }
                    break;
                }
                case 25: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    String str4 = (String) this.firstCapture;
                    String str5 = (String) this.receiver;
                    File file3 = (File) this.secondCapture;
                    FlushTask flushTask = new FlushTask(file3, (byte) 16);
                    str4.getClass();
                    str5.getClass();
                    // Compares only the media type, trimmed and lowercased without parameters,
                    // e.g. "Application/Octet-Stream; charset=x" becomes
                    // "application/octet-stream".
                    String mediaType = StringUtils.trim(StringUtils.substringBefore(str4, ';')).toString();
                    Locale locale = Locale.ROOT;
                    mediaType = Formatter2.toLowerCase(locale, mediaType, locale);
                    String strL12 = StringUtils.trim(str4).toString();
                    // A declared type that is not overridden is returned as trimmed, parameters
                    // included, e.g. "text/plain; charset=utf-8"; a blank one becomes
                    // "application/octet-stream".
                    String declaredType = StringUtils.isBlank(strL12) ? "application/octet-stream" : strL12;
                    // An explicit package type is always accepted. A generic or empty type with a
                    // file name ending in ".apk" (any case) runs flushTask on the file: true gives
                    // the package type, false gives RejectedApk. Every other input keeps its
                    // declared type.
                    return mediaType.equals("application/vnd.android.package-archive")
                            ? new ResolvedMimeType("application/vnd.android.package-archive")
                            : (mediaType.length() == 0 || mediaType.equals("application/octet-stream") || ContentUtils.genericMimeTypes.contains(mediaType))
                            && StringUtils.substringAfterLast(ImageDecoder2.sanitizeFileName(str5), '.', "").equalsIgnoreCase("apk")
                            ? ((Boolean) flushTask.invoke()).booleanValue() ? new ResolvedMimeType("application/vnd.android.package-archive")
                            : RejectedApk.INSTANCE : new ResolvedMimeType(declaredType);
                }
                case 26: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    Context context = (Context) this.receiver;
                    // Copies go to the shared_media folder in the app cache; mkdirs' result is not
                    // checked, and createTempFile throws if the folder is still missing.
                    File file4 = new File(context.getCacheDir(), "shared_media");
                    file4.mkdirs();
                    // The temp file exists from here on, named "share_", a generated part, "_" and
                    // the sanitized name; every failure after this point deletes it.
                    File fileCreateTempFile = File.createTempFile("share_", "_".concat(ImageDecoder2.sanitizeFileName((String) this.firstCapture)), file4);
                    fileCreateTempFile.getClass();
                    File file5 = (File) this.secondCapture;
                    boolean tempTracked = false;
                    boolean sourceTracked = true;
                    Throwable failure;
                    attempt: {
                        try {
                            // If marking the source as in use fails, sourceTracked is set false so
                            // the cleanup does not release a use that was never taken.
                            AttachmentCacheManager.incrementUsage(file5);
                        } catch (Throwable e) {
                            failure = e;
                            sourceTracked = false;
                            break attempt;
                        }
                        try {
                            Long sourceLength = null;
                            // Only an existing regular file with a length above zero is accepted;
                            // a missing, empty or directory source fails with IOException.
                            if (file5.isFile()) {
                                long length = file5.length();
                                if (length > 0L) {
                                    sourceLength = length;
                                }
                            }
                            if (sourceLength == null) {
                                throw new IOException("missing video source");
                            }
                            // The size limit is checked with the source length before copying, and
                            // the temp file is marked as in use only after that check passes.
                            AttachmentCacheManager.enforceSizeLimit(fileCreateTempFile, sourceLength);
                            AttachmentCacheManager.incrementUsage(fileCreateTempFile);
                        } catch (Throwable e) {
                            failure = e;
                            break attempt;
                        }
                        // From here a failure must also release the temp file's use, which the
                        // cleanup below does only when this flag is set.
                        tempTracked = true;
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file5);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile);
                                try {
                                    DescriptionUtils.copyStream(fileInputStream, fileOutputStream);
                                } catch (Throwable copyFailure) {
                                    NotificationUiHelpers.closeSafely(fileOutputStream, copyFailure);
                                    throw copyFailure;
                                }
                                fileOutputStream.close();
                            } catch (Throwable writeFailure) {
                                NotificationUiHelpers.closeSafely(fileInputStream, writeFailure);
                                throw writeFailure;
                            }
                            fileInputStream.close();
                            // After a full copy the temp file is handed to releaseFile and the
                            // source's use is released; the content Uri for the copy is the
                            // result.
                            AttachmentCacheManager.releaseFile(fileCreateTempFile);
                        } catch (Throwable e) {
                            failure = e;
                            break attempt;
                        }
                        AttachmentCacheManager.decrementUsage(file5);
                        return ContentUtils.uriForFile(context, fileCreateTempFile);
                    }
                    // Undo the partial copy before rethrowing
                    try {
                        // Cleanup releases the temp use if taken, deletes the partial copy
                        // ignoring delete errors, and rethrows the original failure; the finally
                        // releases the source use even if that cleanup throws.
                        if (tempTracked) {
                            AttachmentCacheManager.decrementUsage(fileCreateTempFile);
                        }
                        try {
                            fileCreateTempFile.delete();
                        } catch (Throwable th5) {
                        }
                        throw failure;
                    } finally {
                        if (sourceTracked) {
                            AttachmentCacheManager.decrementUsage(file5);
                        }
                    }
                }
                case 27: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    Context context = (Context) this.receiver;
                    File file = (File) this.firstCapture;
                    MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi = (MediaAttachmentReferenceFfi) this.secondCapture;
                    // Saves the file under the attachment's own name and media type; a failure
                    // surfaces as an exception, since the body always returns TRUE.
                    ContentUtils.saveFile(context, file, mediaAttachmentReferenceFfi.getFileName(), mediaAttachmentReferenceFfi.getMediaType());
                    return Boolean.TRUE;
                }
                case 28: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    Context context3 = (Context) this.receiver;
                    byte[] bytes2 = (byte[]) this.firstCapture;
                    MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi2 = (MediaAttachmentReferenceFfi) this.secondCapture;
                    // Same as kind 27 but from bytes already in memory, always stored as an image
                    // whatever the media type says.
                    ContentUtils.saveImage(context3, bytes2, mediaAttachmentReferenceFfi2.getFileName(), mediaAttachmentReferenceFfi2.getMediaType());
                    return Boolean.TRUE;
                }
                default: {
                    CoroutineExceptions.rethrowIfFailed(obj);
                    Context context4 = ((SaveParams) this.receiver).context;
                    byte[] bytes3 = (byte[]) this.firstCapture;
                    MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi3 = (MediaAttachmentReferenceFfi) this.secondCapture;
                    String fileName = mediaAttachmentReferenceFfi3.getFileName();
                    String mimeType = mediaAttachmentReferenceFfi3.getMediaType();
                    context4.getClass();
                    bytes3.getClass();
                    fileName.getClass();
                    mimeType.getClass();
                    // Routed by type prefix, case-insensitive, so "IMAGE/png" is saved as an
                    // image. Video and every other type are streamed from the byte array.
                    if (StringMatchUtils.startsWith(mimeType, "image/", true)) {
                        ContentUtils.saveImage(context4, bytes3, fileName, mimeType);
                    } else if (StringMatchUtils.startsWith(mimeType, "video/", true)) {
                        ContentUtils.saveVideo(context4, new ByteArrayInputStream(bytes3), fileName, mimeType);
                    } else {
                        ContentUtils.saveDocument(context4, new ByteArrayInputStream(bytes3), fileName, mimeType);
                    }
                    return Boolean.TRUE;
                }
            }
            // Shared exit for every case that ends in break, giving those kinds a Unit result.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the same object, so cancellation stays a CancellationException and export
            // errors keep their type for callers.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original Throwable unchanged. The declared
        // RuntimeException is never returned, and callers write throw sneakyThrow(...) so Java's
        // flow analysis sees the path end there.
        throw (T) thrown;
    }

    /**
     * A notification route's state as kind 24 reads it: the id of the route still pending (null when none). Nested,
     * as the top-level ChatRouteState is the first commit's four-slot helper state.
     */
    public static final class ChatRouteState {
        /**
         * Kind 24 reads this value and unboxes it to a long only after checking it is not null.
         */
        public final Long pendingRouteId;

        public ChatRouteState(Long pendingRouteId) {
            this.pendingRouteId = pendingRouteId;
        }
    }
}
