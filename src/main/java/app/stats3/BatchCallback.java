/*
 * Callback contract that hands a raw list of requests and a StatsListener over in a single call.
 */
package app.stats3;

import java.util.List;

public interface BatchCallback {
    void dispatch(List requests, StatsListener listener);
}
