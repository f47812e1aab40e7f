// Stand-in for Fyber SDK InneractiveAdSpot.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
}
