package unnamed

/**
 * The column scope that ActionLambda's location constructor (case 22) is handed and ignores:
 * MessageContentRenderer builds the same lambda as `(columnScope, context, linkEmbed)`.
 */
typealias LocationSource = androidx.compose.foundation.layout.ColumnScope
