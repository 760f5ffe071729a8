@file:JvmMultifileClass
@file:JvmName("InviteComposablesKt")

package unnamed

import android.content.Intent

// Moved from InviteComposables.kt (left out) so that the external signer's files can read it.
val Intent?.isRejected: Boolean
    get() = this != null && getBooleanExtra("rejected", false)
