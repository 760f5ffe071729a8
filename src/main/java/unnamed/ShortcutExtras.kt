package unnamed

import android.os.PersistableBundle
import androidx.core.content.pm.ShortcutInfoCompat

/**
 * The account scope of a conversation shortcut and the extras that carry it, which
 * ClearAccountShortcuts compares to remove an account's shortcuts.
 */
object ShortcutExtras {
    /** The scope of the account [accountRef]: the ref itself; none for a blank ref. */
    @JvmStatic
    fun accountKey(accountRef: String?): String? = accountRef?.takeUnless { it.isBlank() }

    @JvmStatic
    fun make(accountKey: String): PersistableBundle =
        PersistableBundle().apply { putString("dev.ipf.whitenoise.android.shortcut.ACCOUNT_SCOPE", accountKey) }

    /** The extras of a shortcut of the account [accountRef], or null without a scope. */
    @JvmStatic
    fun fromAccountRef(accountRef: String?): PersistableBundle? = accountKey(accountRef)?.let(::make)
}

/** A shortcut's id as ClearAccountShortcuts reads it (androidx.core's ShortcutInfoCompat.getId). */
val ShortcutInfoCompat.shortcutId: String get() = id
