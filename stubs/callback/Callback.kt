// Stands in for an unidentified library callback merged into DefaultHooks; only the members it implements.
package callback

interface Callback {
    fun onFailure(reason: Int)
    fun onAttach()
}
