/*
 * Runs one suspending request chosen by stage, and every request uses the single string argument.
 * invoke calls create to build a fresh instance with the same stage and argument plus the given
 * receiver, then starts invokeSuspend with Unit. Most stages call one MarmotInterface method on
 * the receiver and return its result. Stages 1 and 2 wrap the outcome in a Result instead of
 * throwing. Stage 5 ignores the receiver and reads a media duration from the argument. Every stage
 * first rethrows a failed resume value.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import dev.ipf.marmotkit.MarmotInterface;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;

public final class MarmotRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create maps any value outside 0..17 to 18, and invokeSuspend handles 18 and every other
     * unlisted value alike in its default branch.
     */
    public final byte stage;
    /**
     * Passed unchanged as the first argument of each call; in stage 5 it is the data source given
     * to MediaMetadataRetriever.
     */
    public final String argument;
    /**
     * Set only by create, never by the constructor, so an instance used without going through
     * create has a null receiver.
     */
    public Object receiver;

    public MarmotRequestContinuation(String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.stage = b;
        this.argument = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = (String) this.argument;
        switch (this.stage) {
            case 0:
                MarmotRequestContinuation marmotRequestContinuation = new MarmotRequestContinuation(str, continuation, (byte) 0);
                marmotRequestContinuation.receiver = obj;
                return marmotRequestContinuation;
            case 1:
                MarmotRequestContinuation marmotRequestContinuation2 = new MarmotRequestContinuation(str, continuation, (byte) 1);
                marmotRequestContinuation2.receiver = obj;
                return marmotRequestContinuation2;
            case 2:
                MarmotRequestContinuation marmotRequestContinuation3 = new MarmotRequestContinuation(str, continuation, (byte) 2);
                marmotRequestContinuation3.receiver = obj;
                return marmotRequestContinuation3;
            case 3:
                MarmotRequestContinuation marmotRequestContinuation4 = new MarmotRequestContinuation(str, continuation, (byte) 3);
                marmotRequestContinuation4.receiver = obj;
                return marmotRequestContinuation4;
            case 4:
                MarmotRequestContinuation marmotRequestContinuation5 = new MarmotRequestContinuation(str, continuation, (byte) 4);
                marmotRequestContinuation5.receiver = obj;
                return marmotRequestContinuation5;
            case 5:
                MarmotRequestContinuation marmotRequestContinuation6 = new MarmotRequestContinuation(str, continuation, (byte) 5);
                marmotRequestContinuation6.receiver = obj;
                return marmotRequestContinuation6;
            case 6:
                MarmotRequestContinuation marmotRequestContinuation7 = new MarmotRequestContinuation(str, continuation, (byte) 6);
                marmotRequestContinuation7.receiver = obj;
                return marmotRequestContinuation7;
            case 7:
                MarmotRequestContinuation marmotRequestContinuation8 = new MarmotRequestContinuation(str, continuation, (byte) 7);
                marmotRequestContinuation8.receiver = obj;
                return marmotRequestContinuation8;
            case 8:
                MarmotRequestContinuation marmotRequestContinuation9 = new MarmotRequestContinuation(str, continuation, (byte) 8);
                marmotRequestContinuation9.receiver = obj;
                return marmotRequestContinuation9;
            case 9:
                MarmotRequestContinuation marmotRequestContinuation10 = new MarmotRequestContinuation(str, continuation, (byte) 9);
                marmotRequestContinuation10.receiver = obj;
                return marmotRequestContinuation10;
            case 10:
                MarmotRequestContinuation marmotRequestContinuation11 = new MarmotRequestContinuation(str, continuation, (byte) 10);
                marmotRequestContinuation11.receiver = obj;
                return marmotRequestContinuation11;
            case 11:
                MarmotRequestContinuation marmotRequestContinuation12 = new MarmotRequestContinuation(str, continuation, (byte) 11);
                marmotRequestContinuation12.receiver = obj;
                return marmotRequestContinuation12;
            case 12:
                MarmotRequestContinuation marmotRequestContinuation13 = new MarmotRequestContinuation(str, continuation, (byte) 12);
                marmotRequestContinuation13.receiver = obj;
                return marmotRequestContinuation13;
            case 13:
                MarmotRequestContinuation marmotRequestContinuation14 = new MarmotRequestContinuation(str, continuation, (byte) 13);
                marmotRequestContinuation14.receiver = obj;
                return marmotRequestContinuation14;
            case 14:
                MarmotRequestContinuation marmotRequestContinuation15 = new MarmotRequestContinuation(str, continuation, (byte) 14);
                marmotRequestContinuation15.receiver = obj;
                return marmotRequestContinuation15;
            case 15:
                MarmotRequestContinuation marmotRequestContinuation16 = new MarmotRequestContinuation(str, continuation, (byte) 15);
                marmotRequestContinuation16.receiver = obj;
                return marmotRequestContinuation16;
            case 16:
                MarmotRequestContinuation marmotRequestContinuation17 = new MarmotRequestContinuation(str, continuation, (byte) 16);
                marmotRequestContinuation17.receiver = obj;
                return marmotRequestContinuation17;
            case 17:
                MarmotRequestContinuation marmotRequestContinuation18 = new MarmotRequestContinuation(str, continuation, (byte) 17);
                marmotRequestContinuation18.receiver = obj;
                return marmotRequestContinuation18;
            // Example: a stage of 25 or -3 lands here and its copy gets stage 18; invokeSuspend
            // sends 25, -3 and 18 to the same default branch, so behaviour is unchanged.
            default:
                MarmotRequestContinuation marmotRequestContinuation19 = new MarmotRequestContinuation(str, continuation, (byte) 18);
                marmotRequestContinuation19.receiver = obj;
                return marmotRequestContinuation19;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                // The second argument is the continuation resumed when the run ends; the Unit
                // handed to invokeSuspend is the first resume value, which rethrowIfFailed lets
                // through.
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((MarmotRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MarmotRequestContinuation) create((MarmotInterface) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        switch (this.stage) {
            case 0:
                // Throws the failure carried by the resume value, if any, before making the
                // request; every stage repeats this first step.
                ChatSupport.rethrowIfFailed(obj);
                // Stage 1 makes the same call, but here any exception escapes to the caller
                // instead of becoming a Result.
                return ((MarmotInterface) this.receiver).onboardingRecoveryRequired((String) this.argument);
            case 1:
                ChatSupport.rethrowIfFailed(obj);
                try {
                    value = ((MarmotInterface) this.receiver).onboardingRecoveryRequired((String) this.argument);
                    return ResultBoxes.box(value);
                } catch (CancellationException th) {
                    throw th;
                } catch (Throwable th) {
                    // Any other error becomes a failed Result, so the caller gets a value either
                    // way and must check it for failure.
                    return ResultBoxes.box(new Failure(th));
                }
            case 2:
                ChatSupport.rethrowIfFailed(obj);
                try {
                    // Same pattern as stage 1, applied to onboardingSnapshot.
                    value = ((MarmotInterface) this.receiver).onboardingSnapshot((String) this.argument);
                    return ResultBoxes.box(value);
                } catch (CancellationException th) {
                    throw th;
                } catch (Throwable th) {
                    return ResultBoxes.box(new Failure(th));
                }
            case 3:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).accountFollows((String) this.argument);
            case 4:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).parseMarkdown((String) this.argument);
            case 5: {
                ChatSupport.rethrowIfFailed(obj);
                // Reads the media duration; any failure yields 0
                Object durationResult;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    int durationMs;
                    try {
                        // The string is treated as a file path; a missing or unreadable source
                        // throws here and ends in the outer catch.
                        retriever.setDataSource(this.argument);
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // The value is parsed in base 10; a missing duration key or a non-numeric
                        // value gives 0, while for example "12345" gives 12345.
                        Integer parsed = duration != null ? StringNumbers.parseIntOrNull(10, duration) : null;
                        durationMs = parsed != null ? parsed : 0;
                    } catch (Throwable th) {
                        // The retriever is closed on both paths: here with the error attached
                        // before rethrowing, and below with null once the duration is known.
                        AutoCloseables.closeFinally(retriever, th);
                        throw th;
                    }
                    AutoCloseables.closeFinally(retriever, null);
                    // The value is in milliseconds, as METADATA_KEY_DURATION reports it.
                    durationResult = new Integer(durationMs);
                } catch (Throwable th) {
                    durationResult = new Failure(th);
                }
                // Any Throwable inside the try, cancellation included, ends as 0, so once past the
                // rethrow this stage returns an Integer.
                return durationResult instanceof Failure ? new Integer(0) : durationResult;
            }
            case 6:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).displayName((String) this.argument);
            case 7:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).accountIdHex((String) this.argument);
            case 8:
                ChatSupport.rethrowIfFailed(obj);
                // The flag is always true, so this stage can only switch local notifications on;
                // stage 16 makes the same call.
                return ((MarmotInterface) this.receiver).setLocalNotificationsEnabled((String) this.argument, true);
            case 9:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).revealNsec((String) this.argument);
            case 10:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).accountRelayLists((String) this.argument);
            case 11:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).userProfile((String) this.argument);
            case 12:
                ChatSupport.rethrowIfFailed(obj);
                // Same call as stage 6; stages 11 and 13, stages 7, 14 and 15, and stage 17 with
                // the default branch also share calls, so each group behaves the same for the same
                // argument.
                return ((MarmotInterface) this.receiver).displayName((String) this.argument);
            case 13:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).userProfile((String) this.argument);
            case 14:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).accountIdHex((String) this.argument);
            case 15:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).accountIdHex((String) this.argument);
            case 16:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).setLocalNotificationsEnabled((String) this.argument, true);
            case 17:
                ChatSupport.rethrowIfFailed(obj);
                return ((MarmotInterface) this.receiver).notificationSettings((String) this.argument);
            default:
                ChatSupport.rethrowIfFailed(obj);
                // Reached by stage 18 and by any other unlisted stage value.
                return ((MarmotInterface) this.receiver).notificationSettings((String) this.argument);
        }
    }
}
