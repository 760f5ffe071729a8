package unnamed

/** An async trace section of a notification route: the route's id and the section's name. */
data class SectionKey(val sectionId: Long, val name: String)
