package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/*
 * Compose's vector path nodes under the names the path-data parser (CompositeHandler.parsePathData,
 * one node per SVG command letter) builds them by. Each one is the library's node.
 */

/** 'A': an absolute arc. */
typealias g07 = PathNode.ArcTo

/** 'C': an absolute cubic curve. */
typealias i07 = PathNode.CurveTo

/** 'H': an absolute horizontal line. */
typealias j07 = PathNode.HorizontalTo

/** 'L', and the later pairs of an 'M': an absolute line. */
typealias k07 = PathNode.LineTo

/** 'M': an absolute move. */
typealias l07 = PathNode.MoveTo

/** 'Q': an absolute quadratic curve. */
typealias m07 = PathNode.QuadTo

/** 'S': an absolute smooth cubic curve. */
typealias n07 = PathNode.ReflectiveCurveTo

/** 'T': an absolute smooth quadratic curve. */
typealias o07 = PathNode.ReflectiveQuadTo

/** 'a': a relative arc. */
typealias p07 = PathNode.RelativeArcTo

/** 'c': a relative cubic curve. */
typealias q07 = PathNode.RelativeCurveTo

/** 'h': a relative horizontal line. */
typealias r07 = PathNode.RelativeHorizontalTo

/** 'l', and the later pairs of an 'm': a relative line. */
typealias s07 = PathNode.RelativeLineTo

/** 'm': a relative move. */
typealias t07 = PathNode.RelativeMoveTo

/** 'q': a relative quadratic curve. */
typealias u07 = PathNode.RelativeQuadTo

/** 's': a relative smooth cubic curve. */
typealias v07 = PathNode.RelativeReflectiveCurveTo

/** 't': a relative smooth quadratic curve. */
typealias w07 = PathNode.RelativeReflectiveQuadTo

/** 'v': a relative vertical line. */
typealias x07 = PathNode.RelativeVerticalTo

/** 'V': an absolute vertical line. */
typealias y07 = PathNode.VerticalTo

/** The close node ('Z' and 'z'), one shared object. */
object h07 {
    @JvmField
    val c: PathNode = PathNode.Close
}
