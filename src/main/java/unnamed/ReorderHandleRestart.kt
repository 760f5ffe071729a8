package unnamed

import androidx.compose.runtime.Composer

/**
 * FolderChatUi.DragReorderHandle's restart under the name the handle gives it: the first commit's restart of it,
 * ScreenContentLambda2's [kind] 4 (the folder's id and its three drag handlers), built with the same values.
 */
class ReorderHandleRestart(
    val folderId: String,
    val onDragStart: Function0<*>,
    val onDrag: Function1<*, *>,
    val onDragEnd: Function1<*, *>,
    val changed: Int,
    val kind: Byte,
) : Function2<Composer, Int, Unit> {
    private val restart = ScreenContentLambda2(kind, changed, onDragStart, onDrag, folderId, onDragEnd)

    override fun invoke(composer: Composer, changed: Int) {
        restart.invoke(composer, changed)
    }
}
