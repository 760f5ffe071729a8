package unnamed

/** An event author's profile as EventFetcher reads it from the author's kind 0 event: [ProfileMetadata]. */
typealias AuthorProfile = ProfileMetadata

/** An naddr reference (EventFetcher's name for it): kind, author and "d" identifier. */
typealias AuthorRecord = AddressReference
