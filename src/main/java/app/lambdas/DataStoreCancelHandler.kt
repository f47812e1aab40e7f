package app.lambdas

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

        /**
         * Completes a pending update exceptionally when the store's scope ends before the
         * update could be handled, so callers stop waiting.
         *
         * @param req The original request.
         * @param error The cause of cancellation, or `null` if none was provided.
         */
        internal class DataStoreCancelHandler(arity: Int) : Lambda<Unit>(arity),
            Function2<Request<*>, Throwable?, Unit> {
            /**
             * Only updates hold a deferred that callers await; other requests have nothing to
             * complete.
             */
            override fun invoke(req: Request<*>, error: Throwable?) {
                when (req) {
                    is Update<*> -> req.value.completeExceptionally(
                        error
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )

                    else -> {}
                }
            }

            /**
             * Stateless, so one shared instance serves every store.
             */
            companion object {
                @JvmField
                val INSTANCE = DataStoreCancelHandler(2)
            }
        }
