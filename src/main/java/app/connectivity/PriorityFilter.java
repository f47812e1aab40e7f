package app.connectivity;

import rm.x_2;
import rm.y_2;

public final class PriorityFilter extends uj.a_2 implements y_2 {
    public final int mode;

    public PriorityFilter(int mode) {
        x_2 c = x_2.c;
        super(c);
        this.mode = mode;
    }

    @Override
    public final void i(uj.l_2 context, Throwable exception) {
        // The exception is only printed. Nothing is rethrown or recorded.
        exception.printStackTrace();
    }
}
