/*
 * Provides suspend wrappers that step a PaginationSource's pager forwards or backwards (both with
 * 50 as the argument) or to next, returning the pager's result unchanged.
 */
package unnamed

internal suspend fun paginateForwards(source: PaginationSource): Any? {
    return source.pager.paginateForwards_qim9Vi0(50)
}

internal suspend fun paginateBackwards(source: PaginationSource): Any? {
    return source.pager.paginateBackwards_qim9Vi0(50)
}

internal suspend fun paginateNext(source: PaginationSource): Any? {
    return source.pager.next()
}
