package unnamed

import android.view.View

/**
 * A layout node that hosts a view (PermissionInstallUtils.requireOwner, the hosted view's node): the
 * window view it is attached to, null while it is detached.
 */
open class LayoutHost {
    @JvmField var attachedOwner: ViewOwner? = null

    /** Its modifier entries by modifier, made on first use (DispatchAction 14). */
    @JvmField var objectMap: EntryTable? = null
}

/** The owner of an attached layout tree: the window's compose view that it draws in. */
typealias ViewOwner = View
