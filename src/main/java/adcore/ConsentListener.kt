package adcore

import consentsdk.ConsentError

/**
 * Outcome of the consent flow: full consent, some options, refusal, an error, or that the consent
 * message was shown.
 */
interface ConsentListener {
    /**
     * Partial consent, with how many purposes and vendors it covers.
     */
    fun onSomeOptions(purposeCount: Int, vendorCount: Int)

    fun onAllConsent(result: Boolean)

    fun onConsentFailed()

    fun onConsentError(error: ConsentError)

    fun onCmpMessageShown()
}
