package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/*
 * Compose's vector path nodes under the names the path-data parser (CompositeHandler.parsePathData,
 * one node per SVG command letter) builds them by. Each one is the library's node.
 */



















/** The close node ('Z' and 'z'), one shared object. */
object h07 {
    @JvmField
    val c: PathNode = PathNode.Close
}
