@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.input.pointer.MatrixPositionCalculator
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireOwner

/** What MultiCaseFunction3 kind 7 switches on and off: its enabled flag. */
class ToggleHolder(@JvmField var enabled: Boolean = true)

/**
 * createPipeline's (ComponentDefaults2) store of the read-aloud timing: the project's RangeVerdictStore, whose mode 1
 * opens the "tts_timing_preferences" that TtsController keeps its timings in.
 */
typealias ContextServiceProvider = RangeVerdictStore


/** Whether the node is attached to a layout (Modifier.Node's isAttached, as the case calls it). */
fun Modifier.Node.isAttached(): Boolean = isAttached

/** The owners of modifier nodes: the compose view a node is attached to. */
object NodeOwners {
    @JvmStatic
    fun ownerOf(node: DelegatableNode): Owner = node.requireOwner()
}

/**
 * Sets [matrix] (a Compose Matrix's sixteen values) to the transform from [node]'s layout to the screen: to the root
 * of the layout, then through this owner's place on the screen.
 */
fun Owner.transform(node: DelegatableNode, matrix: FloatArray) {
    val coordinates = node.requireLayoutCoordinates()
    coordinates.findRootCoordinates().transformFrom(coordinates, Matrix(matrix))
    (this as? MatrixPositionCalculator)?.localToScreen(Matrix(matrix))
}
