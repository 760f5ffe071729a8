package unnamed

/**
 * Where a lazily created object stands: not yet asked for ([PENDING]), being made ([CREATING]) or made ([CREATED]).
 * ObjectHolder's markCreated swaps it to CREATED in one step, and a swap away from CREATING is an error.
 */
enum class CreateState {
    PENDING,
    CREATING,
    CREATED,
}
