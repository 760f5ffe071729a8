/*
 * Compose content lambda that shows a modal sheet labelled either for the user's own messages
 * (mode 0) or for other messages (any other mode). Each call first asks the composer whether the
 * body should run. It then remembers a ScreenContentFactory built from the sender name, account
 * manager, bubble kind and group id. The factory is rebuilt only when one of those inputs changed
 * or nothing has been remembered yet. The factory receives mode 0 or 1, so the sheet content
 * matches the label.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class MessageBubbleContent implements Function3 {
    /**
     * 0 selects the own-messages label and factory mode 0. Any other value selects the
     * other-messages label and factory mode 1.
     */
    public final byte mode;
    public final String senderName;
    public final AccountManager service;
    public final ThemeVariant bubbleKind;
    public final String groupId;

    public MessageBubbleContent(String senderName, AccountManager service, ThemeVariant bubbleKind, String groupId, byte mode) {
        this.mode = mode;
        this.senderName = senderName;
        this.service = service;
        this.bubbleKind = bubbleKind;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = ComposerDefaults.Empty;
        switch (this.mode) {
            case 0: {
                LazyItemScope boxScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                boxScope.getClass();
                // When shouldExecute returns false, skipToGroupEnd skips the body and the content
                // emitted earlier stays in place.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    String label = NotificationUiHelpers.getStringRes(R.string.bubble_my_messages, composer);
                    String str = this.senderName;
                    boolean changed = composer.changed(str);
                    AccountManager accountManager = this.service;
                    // The changed checks are combined with | rather than ||. This way every input
                    // is compared and recorded by the composer, even after an earlier input has
                    // already differed.
                    boolean changed1 = changed | composer.changedInstance(accountManager);
                    ThemeVariant kind = this.bubbleKind;
                    // The bubble kind is compared by its ordinal.
                    boolean changed2 = changed1 | composer.changed(kind.ordinal());
                    String str3 = this.groupId;
                    boolean changed3 = changed2 | composer.changed(str3);
                    Object remembered = composer.rememberedValue();
                    // A changed input, or no remembered value yet, creates and stores a new
                    // factory. Otherwise the stored factory is reused, so the sheet gets the same
                    // lambda instance across recompositions.
                    if (changed3 || remembered == empty) {
                        ScreenContentFactory factory = new ScreenContentFactory(str, accountManager, kind, str3, (byte) 0);
                        composer.updateRememberedValue(factory);
                        remembered = factory;
                    }
                    ModalSheetHost.show(null, label, null, (Function1) remembered, composer, 0, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flow as case 0. Only the label resource and the factory mode (1) differ.
            default: {
                LazyItemScope boxScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                boxScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    String label = NotificationUiHelpers.getStringRes(R.string.bubble_other_messages, composer);
                    String str4 = this.senderName;
                    boolean changed = composer.changed(str4);
                    AccountManager accountManager = this.service;
                    boolean changed1 = changed | composer.changedInstance(accountManager);
                    ThemeVariant kind = this.bubbleKind;
                    boolean changed2 = changed1 | composer.changed(kind.ordinal());
                    String str5 = this.groupId;
                    boolean changed3 = changed2 | composer.changed(str5);
                    Object remembered = composer.rememberedValue();
                    if (changed3 || remembered == empty) {
                        ScreenContentFactory factory = new ScreenContentFactory(str4, accountManager, kind, str5, (byte) 1);
                        composer.updateRememberedValue(factory);
                        remembered = factory;
                    }
                    ModalSheetHost.show(null, label, null, (Function1) remembered, composer, 0, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
