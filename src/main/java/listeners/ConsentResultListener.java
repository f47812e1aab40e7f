package listeners;

import adcore.ConsentListener;

/**
 * The consent listener as the consent-info callbacks hold it.
 */
public interface ConsentResultListener extends ConsentListener {
}
