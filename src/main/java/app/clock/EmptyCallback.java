package app.clock;

public final class EmptyCallback implements e.c.b.a.a.x.c_2 {
    /**
     * One shared instance is enough because the callback keeps no state.
     */
    public static final EmptyCallback NO_OP = new EmptyCallback();

    @Override
    public final void a(e.c.b.a.a.x.b_2 it) {
        // Result is ignored
    }
}
