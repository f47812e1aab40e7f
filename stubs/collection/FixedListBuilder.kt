// Stands in for Guava's ImmutableList.Builder as R8 outlined its build() into a static call.
package collection

class FixedListBuilder {
    private val items = ArrayList<Any?>()

    companion object {
        // Returns a mutable copy; Guava's list rejects changes.
        @JvmStatic
        fun build(builder: FixedListBuilder): List<Any?> = ArrayList(builder.items)
    }
}
