package unnamed

/** A group conversation's controller, under the name ResumableLambda 5 and 15 read it by (its group and account). */
typealias GroupChatModel = ChatController
