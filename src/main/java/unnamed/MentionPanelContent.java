/*
 * A two-variant composable lambda chosen by tag, which is set by whichever constructor is used.
 * Variant 0 shows the mention suggestion panel. It does nothing when there is no fetcher or no
 * results; otherwise it remembers four function references bound to the app state and passes them,
 * with the results and timestamp, to MentionPanels.content. Variant 1 forwards its text,
 * timestamp, modifier and click callback to FlowCollector3.render. Both variants return Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.FunctionReference;

public final class MentionPanelContent implements Function2 {
    /**
     * The constructors set this to 0 or 1; any value other than 0 takes the second branch of
     * invoke.
     */
    public final byte tag;
    /**
     * The three object fields hold different types per tag: the fetcher, result list and
     * repository for 0, and the text, modifier and click callback for 1.
     */
    public final Object source;
    public final Object items;
    public final Object displayNames;
    public final long timestamp;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte paramA = this.tag;
        Unit success = Unit.INSTANCE;
        Object paramB = this.displayNames;
        Object paramC = this.items;
        Object paramD = this.source;
        switch (paramA) {
            case 0:
                EventFetcher contactAutocomplete = (EventFetcher) paramD;
                List result = (List) paramC;
                AccountRepository appState = (AccountRepository) paramB;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                // A value of 2 in the low two bits of changed means the caller saw no parameter
                // change. shouldExecute uses that and bit 0 to decide whether to run the body or
                // skip to the group end.
                int mask = changed & 1;
                int mask2 = changed & 3;
                boolean isSkipping = mask2 != 2;

                boolean isSkippingResult = composer.shouldExecute(isSkipping, mask);
                if (isSkippingResult) {
                    // An empty group is still opened and closed, under a key distinct from the
                    // panel's, so switching between empty and populated replaces the slot contents
                    // instead of mismatching them.
                    if (contactAutocomplete == null || result.isEmpty()) {
                        composer.startReplaceGroup(1710585944);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1710098717);

                        // Remembered slots are positional, so the four remember blocks must run in
                        // this order on every composition. Each reference is rebuilt when appState
                        // is a different instance, so it never stays bound to an old repository.
                        boolean same = composer.changedInstance(appState);
                        Object funcA = composer.rememberedValue();
                        Object INTERNAL_MARKER = EmptySlot.EMPTY;
                        if (same || funcA == INTERNAL_MARKER) {
                            // This is an arity-1 reference to a repository method. Kotlin function
                            // references use the name and signature strings for equality and
                            // toString.
                            FunctionReferenceAdapter ref = new FunctionReferenceAdapter(1, appState, AccountRepository.class, "contactDisplayNameCached", "contactDisplayNameCached(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 8);
                            funcA = ref;
                            composer.updateRememberedValue(ref);
                        }

                        Function1 contactDisplayName = (Function1) (FunctionReference) funcA;

                        boolean same2 = composer.changedInstance(appState);
                        Object funcB = composer.rememberedValue();
                        if (same2 || funcB == INTERNAL_MARKER) {
                            FunctionReferenceAdapter ref = new FunctionReferenceAdapter(1, appState, AccountRepository.class, "mentionDisplayName", "mentionDisplayName(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 9);
                            funcB = ref;
                            composer.updateRememberedValue(ref);
                        }

                        Function1 mentionDisplayName = (Function1) (FunctionReference) funcB;

                        boolean same3 = composer.changedInstance(appState);
                        Object funcC = composer.rememberedValue();
                        if (same3 || funcC == INTERNAL_MARKER) {
                            FunctionReferenceAdapter ref = new FunctionReferenceAdapter(1, appState, AccountRepository.class, "presentNostrProfile", "presentNostrProfile(Ljava/lang/String;)V", 0, (byte) 10);
                            funcC = ref;
                            composer.updateRememberedValue(ref);
                        }

                        Function1 presentNostrProfile = (Function1) (FunctionReference) funcC;

                        boolean same4 = composer.changedInstance(appState);
                        Object funcD = composer.rememberedValue();
                        if (same4 || funcD == INTERNAL_MARKER) {
                            // Bound to appState, which fills the first parameter of the static
                            // helper, leaving the string and the suspend continuation as its two
                            // arguments.
                            GroupSuspendAdapter ref = new GroupSuspendAdapter(2, appState, ProgressIndicators.class, "parseMarkdownOrEmpty", "parseMarkdownOrEmpty(Ldev/ipf/whitenoise/android/state/WhiteNoiseAppState;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, (byte) 2);
                            funcD = ref;
                            composer.updateRememberedValue(ref);
                        }

                        Function2 parseMarkdown = (Function2) (FunctionReference) funcD;

                        long timestampSeconds = this.timestamp;
                        MentionPanels.content(result, contactAutocomplete, contactDisplayName, mentionDisplayName, presentNostrProfile, parseMarkdown, timestampSeconds, null, composer, 64);

                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                String text = (String) paramD;
                Modifier modifier = (Modifier) paramC;
                Function0 onClick = (Function0) paramB;
                Composer composer2 = (Composer) arg1;
                Integer n = (Integer) arg2;
                // arg2 is only null-checked; the flags passed on come from the constant given to
                // updateChangedFlags, not from the caller.
                n.getClass();
                int changedFlags = IntUtils.updateChangedFlags(513);
                FlowCollector3.render(text, this.timestamp, modifier, onClick, composer2, changedFlags);
                break;
        }
        return success;
    }

    /**
     * Builds the panel variant (tag 0).
     */
    public MentionPanelContent(EventFetcher contactAutocomplete, List result, AccountRepository appState, long timestampSeconds) {
        this.tag = (byte) 0;
        this.source = contactAutocomplete;
        this.items = result;
        this.displayNames = appState;
        this.timestamp = timestampSeconds;
    }

    /**
     * Builds the render variant (tag 1).
     */
    public MentionPanelContent(String text, long timestamp, Modifier modifier, Function0 onClick, int ignore) {
        this.tag = (byte) 1;
        this.source = text;
        this.timestamp = timestamp;
        this.items = modifier;
        this.displayNames = onClick;
    }
}
