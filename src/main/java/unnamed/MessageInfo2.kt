package unnamed

/**
 * What a [MessageFactory] knows of one message class: the description the wire codec builds the class's schema
 * from. ObjectHolder's factory list only hands it on from the first factory that supports the class.
 */
interface MessageInfo2
