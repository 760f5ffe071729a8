/*
 * Pairs a MarkdownNostrHrpFfi value with its bech32 text in one mutable record.
 */
package dev.ipf.marmotkit

public data class MarkdownNostrEntityFfi (
    var `hrp`: MarkdownNostrHrpFfi, 
    var `bech32`: kotlin.String
) {
    public companion object
}
