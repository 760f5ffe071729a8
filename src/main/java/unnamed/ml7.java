package unnamed;

import androidx.appcompat.R;

/** appcompat's styleable arrays under their shrunk name: j, the AppCompatTheme attributes. */
public final class ml7 {
    public static final int[] j = R.styleable.AppCompatTheme;

    private ml7() {
    }
}
