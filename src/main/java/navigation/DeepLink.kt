package navigation

/**
 * The argument names of a deep link pattern: its path arguments, its query parameters (each with
 * the argument names in its value) and its fragment arguments.
 */
class DeepLink(
    val pathArgs: List<String>,
    val queryArgs: Map<String, QueryParam>,
    val fragmentArgs: List<String>
) {
    /**
     * arguments lists the argument names that this one query parameter fills.
     */
    class QueryParam(val arguments: List<String>)
}
