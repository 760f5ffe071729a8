/*
 * A three-argument function class whose fixed mode picks what invoke does. Most modes pass a Long
 * handle, a UniffiRustFutureContinuationCallback and a Long data value straight to one Marmot or
 * subscription polling function, and return its result. The other modes record a failed stream
 * attempt, render the default theme composable, build a RecordingFile, or null-check log
 * arguments. Arguments of the wrong type fail with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.MessagesSubscription;
import dev.ipf.marmotkit.OnboardingSubscription;
import dev.ipf.marmotkit.PresentedChatListSubscription;
import dev.ipf.marmotkit.TimelineMessagesSubscription;
import dev.ipf.marmotkit.UniffiRustFutureContinuationCallback;
import dev.ipf.marmotkit.UserSearchSubscription;
import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService;

import java.io.File;
import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class MarmotCallbackDispatcher implements TriFunction {
    /**
     * Fixed at construction; 0 to 23 select the listed cases and any other value selects the
     * log-argument case.
     */
    public final byte mode;

    public MarmotCallbackDispatcher(byte b) {
        this.mode = b;
    }

    /**
     * Returns the called function's result for polling modes and Unit for modes 14, 17 and the log
     * case; mode 23 returns the new RecordingFile.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        // For example, mode 10 forwards the three arguments to Marmot.searchUsers and returns
        // whatever it returns.
        switch (b) {
            case 0:
                // The first and third arguments are cast to Long and the second to
                // UniffiRustFutureContinuationCallback before the call.
                return Marmot.startPromoteAdminDetailed((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 1:
                return Marmot.publishNewKeyPackage((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 2:
                return Marmot.pollResumeMaintenance((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 3:
                return Marmot.startContinueOnboardingWithout((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 4:
                return Marmot.pollDeclineGroupInvite((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 5:
                return Marmot.pollProposeOnboardingFollows((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 6:
                return Marmot.pollDeclineGroupRejoin((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 7:
                return Marmot.pollGroupManagementState((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 8:
                return Marmot.quarantinedGroups3((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 9:
                return Marmot.inviteMembersWithInitialAdmins2((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 10:
                return Marmot.searchUsers((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 11:
                return Marmot.accountKeyPackages2((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 12:
                return Marmot.pollPeriodicMaintenancePolicy((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 13:
                return MessagesSubscription.pollNextFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            // Stream failure: the arguments are an Integer, a Long and a non-null String; records
            // StreamEvent.ATTEMPT_FAILED with the first two and returns Unit.
            case 14: {
                Integer integer = (Integer) obj;
                // Unboxing throws NullPointerException for a null first argument, as the
                // getClass() below does for the string.
                integer.intValue();
                Long l = (Long) obj2;
                String str = (String) obj3;
                int keepAliveMode = NotificationStreamForegroundService.KEEP_ALIVE_MODE;
                str.getClass();
                Arrangement2.recordStreamEvent(StreamEvent.ATTEMPT_FAILED, integer, l);
                return unit;
            }
            case 15:
                return OnboardingSubscription.pollRustFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 16:
                return PresentedChatListSubscription.pollRustFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            // Composable case: the second argument is the Composer, and defaultTheme is invoked
            // with it and an Integer 0.
            case 17: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                Integer integer = 0;
                GroupComposables.defaultTheme.invoke(composer, integer);
                return unit;
            }
            case 18:
                return TimelineMessagesSubscription.pollNextUpdate((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 19:
                return TimelineMessagesSubscription.pollPaginateForwards((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 20:
                return TimelineMessagesSubscription.pollNextBuffer((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 21:
                return TimelineMessagesSubscription.pollPaginateBackwards((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 22:
                return UserSearchSubscription.pollRustBufferFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            // Builds a RecordingFile from a non-null context, a non-null file and an int read from
            // the third argument.
            case 23: {
                Context context = (Context) obj;
                File file = (File) obj2;
                // Unboxing comes first, so a null Integer fails before the null checks on context
                // and file.
                int intValue2 = ((Integer) obj3).intValue();
                context.getClass();
                file.getClass();
                return new RecordingFile(context, file, intValue2);
            }
            // Any mode above 23 casts to a String, a LogLevel and a Throwable, requires the last
            // two to be non-null and returns Unit.
            default: {
                String str = (String) obj;
                LogLevel level = (LogLevel) obj2;
                Throwable throwable = (Throwable) obj3;
                level.getClass();
                throwable.getClass();
                return unit;
            }
        }
    }
}
