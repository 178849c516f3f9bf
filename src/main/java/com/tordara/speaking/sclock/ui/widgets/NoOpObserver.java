package com.tordara.speaking.sclock.ui.widgets;

import d.o.s;

/**
 * Ignores every value, for observer slots that need no action.
 */
public final class NoOpObserver<T> implements s<Integer> {
    @Override
    public void d(Integer it) {
    }
    public static final NoOpObserver instance;

    static {
        instance = new NoOpObserver();
    }
}
