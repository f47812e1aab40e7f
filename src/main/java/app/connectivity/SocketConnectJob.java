/*
 * A coroutine body that makes one TCP connection attempt to a given address within a timeout and
 * then closes the socket, so returning Unit means the connection succeeded. Any failure from
 * connect, such as a timeout or a refusal, propagates out of n to the caller. a builds a fresh job
 * from the same socket, address and timeout.
 */
package app.connectivity;

import java.net.InetSocketAddress;
import java.net.Socket;

import qj.x_2;

import rm.z_2;

public final class SocketConnectJob extends wj.i_2 implements ck.c_2 {
    public final Socket socket;
    public final InetSocketAddress address;
    public final int timeout;

    public SocketConnectJob(Socket socket, InetSocketAddress address, int timeout, uj.g_2 continuation) {
        super(2, continuation);
        this.socket = socket;
        this.address = address;
        this.timeout = timeout;
    }

    @Override
    public final uj.g_2 a(Object value, uj.g_2 continuation) {
        InetSocketAddress address = this.address;
        int timeout = this.timeout;
        return new SocketConnectJob(socket, address, timeout, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SocketConnectJob job = (SocketConnectJob) a((z_2) scope, (uj.g_2) continuation);
        x_2 unit = x_2.a;
        // n runs to completion without suspending; any exception it throws leaves invoke directly.
        job.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        try {
            vj.a_2 coroutineSingletons = vj.a_2.COROUTINE_SUSPENDED;
            g4.g_2.V(result);
            InetSocketAddress address = this.address;
            int timeout = this.timeout;
            Socket socket = this.socket;
            // Per Socket.connect, the timeout is in milliseconds and 0 waits indefinitely.
            socket.connect(address, timeout);
            socket.close();
            return x_2.a;
        } catch (Throwable e) {
            // Lets checked exceptions such as IOException leave n even though n declares none.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
