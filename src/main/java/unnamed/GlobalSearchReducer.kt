package unnamed

/**
 * The global search's reducers, the owner of the references that ValueEmitter 4-7 hand to the search
 * state's updater (dismissFilterSheet, clearAllFilters, openSearch, closeSearch: FunctionReferenceAdapter
 * kinds 18, 19, 16, 17, whose bodies are the reducers). Nothing calls the methods under their own names,
 * so only the owner is written (as MemoryBudget for ActionRefAdapter 6).
 */
object GlobalSearchReducer
