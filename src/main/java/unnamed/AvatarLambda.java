package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.material3.SnackbarData;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import dev.ipf.whitenoise.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ImageBitmap;
import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument lambda shared by call sites; [kind] picks the body. Kind 7 (RetryCollector) is
 * foundation's animateScrollBy step: each animated value scrolls by its distance from the last one,
 * the distance consumed added to the captured total. The seven-value constructor is AvatarKt.Avatar's
 * restart, composing it again with the same arguments (its kind number is not shown: 0 here, which no
 * file builds otherwise). Kind 8 is the sending-account sheet row's supporting
 * line (MediaAutoDownloadSectionsKt), kind 1 the forward picker's row click (a Function0: ForwardScreenUtils).
 * The first commit's other kind (ListLayoutAction 16) is built in a left-out file and not written; ComposableLambdaImpl's 11 and 12 (the
 * copyable snackbar's Copy action and the plain snackbar) are written, though that file is still out.
 */
public final class AvatarLambda implements Function2<Object, Object, Unit>, Function0<Unit> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final float size;
    public final String pictureUrl;
    public final ImageBitmap image;
    public final int changed;
    public final int defaults;

    public AvatarLambda(String name, String key, float size, String pictureUrl, ImageBitmap image, int changed, int defaults) {
        this.kind = 0;
        this.first = name;
        this.second = key;
        this.size = size;
        this.pictureUrl = pictureUrl;
        this.image = image;
        this.changed = changed;
        this.defaults = defaults;
    }

    public AvatarLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.size = 0f;
        this.pictureUrl = null;
        this.image = null;
        this.changed = 0;
        this.defaults = 0;
    }

    /** Kind 1 (ForwardScreenUtils.forwardGroupRow's row click): the row's chat handed to its click callback. */
    @Override
    public final Unit invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("AvatarLambda: kind " + this.kind + " takes two values");
        }
        ((Function1) this.first).invoke(this.second);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object a, Object b) {
        switch (this.kind) {
            case 7: {
                pq7 consumed = (pq7) this.first;
                ScrollScope scope = (ScrollScope) this.second;
                float value = ((Float) a).floatValue();
                consumed.X += scope.scrollBy(value - consumed.X);
                return Unit.INSTANCE;
            }
            case 11: {
                // The copyable snackbar's action (ComposableLambdaImpl kind 0): a Copy text button that
                // puts the snackbar's copy text on the clipboard.
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ClipboardManager clipboard = (ClipboardManager) this.first;
                    String text = (String) this.second;
                    Function0<Unit> copy = () -> {
                        clipboard.setText(new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                        return Unit.INSTANCE;
                    };
                    Function3<Object, Object, Object, Unit> label = (scope, c, ch) -> {
                        Composer labelComposer = (Composer) c;
                        int labelChanged = ((Integer) ch).intValue();
                        if (labelComposer.shouldExecute((labelChanged & 17) != 16, labelChanged & 1)) {
                            TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.copy, labelComposer), null, 0L, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 262142);
                        } else {
                            labelComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    };
                    ActionButtons.textButton(copy, null, false, null, null, label, composer, 0, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // The sending-account sheet's row (MediaAutoDownloadSectionsKt.showAccountSummaryRow): its
                // supporting line, the account's short npub under its label.
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AccountManager accountManager = (AccountManager) this.first;
                    AccountSummaryFfi summary = (AccountSummaryFfi) this.second;
                    SettingsPartsKt.SettingsRowText(accountManager.subtitleFor(summary.getAccountIdHex()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The plain snackbar (ComposableLambdaImpl kind 0, inside its SelectionContainer): the
                // shown entry with its own message and action, in the given modifier.
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeCallsKt.snackbarData((SnackbarData) this.first, (Modifier) this.second, false, null, 0L, 0L, 0L, 0L, 0L,
                            composer, 0, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                AvatarKt.Avatar((String) this.first, (String) this.second, this.size, this.pictureUrl, this.image, (Composer) a,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
