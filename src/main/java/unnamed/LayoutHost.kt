package unnamed

import android.view.View

/**
 * A layout node that hosts a view (PermissionInstallUtils.requireOwner, the hosted view's node): the
 * window view it is attached to, null while it is detached.
 */
open class LayoutHost {
    @JvmField var attachedOwner: View? = null

    /** Its modifier entries by modifier, made on first use (DispatchAction 14). */
    @JvmField var objectMap: EntryTable? = null
}

