package dev.ipf.marmotkit

/**
 * A message as MediaActionContinuation's thread snapshot names it (applyThreadSnapshot, ThreadStore): the binding's
 * timeline message record, which holds a message with its reply link (replyToMessageIdHex). No record of its own.
 */
typealias MessageFfi = TimelineMessageRecordFfi
