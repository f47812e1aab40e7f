package app.lambdas

/**
 * Handles a [Request] taken from the store's queue.
 *
 * A [Read] loads the data again when the state is [Empty] or is still the same [Data]
 * the request saw; it fails in the [Final] state. An [Update] is written.
 */
internal suspend fun <T> DataStoreStore<T>.dispatch(request: Request<T>) {
    when (request) {
        is Read -> when (val state = state.value) {
            is Data -> {
                // Reference equality: a read only reloads if no newer data has arrived since the
                // request was queued; otherwise it already sees fresh data.
                if (state === request.value) {
                    readAndInit()
                }
            }

            Empty -> readAndInit()
            is Closed -> {
                // A closed store ignores reads without error, unlike the Final state.
                return
            }

            is Final -> error("Can't read in final state.")
            else -> {}
        }

        is Update -> write(request)
        else -> {}
    }
}
