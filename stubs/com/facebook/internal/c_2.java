// Stand-in for Facebook SDK's AttributionIdentifiers (R8-renamed).
package com.facebook.internal;

public class c_2 {
}
