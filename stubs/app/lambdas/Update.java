// Stand-in for DataStore SimpleActor's update message (R8-renamed Message.Update): value is the
// deferred the caller of updateData awaits.
package app.lambdas;

import kotlinx.coroutines.CompletableDeferred;

public final class Update<T> extends Request<T> {
    public final CompletableDeferred<T> value;

    public Update(CompletableDeferred<T> value) {
        this.value = value;
    }
}
