package unnamed;

import dev.ipf.whitenoise.android.R;

/** The app lock screen's unlock button label (ChipRowLambda kind 0). */
public final class UnlockButtonContent {
    public static final ButtonLabelContent INSTANCE = new ButtonLabelContent(R.string.app_lock_unlock);
}
