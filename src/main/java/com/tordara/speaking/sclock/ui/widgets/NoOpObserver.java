/*
 * Observer of Integer values whose onChanged ignores every value; one shared static instance
 * serves all callers.
 */
package com.tordara.speaking.sclock.ui.widgets;

import androidx.lifecycle.Observer;

public final class NoOpObserver<T> implements Observer<Integer> {
    @Override
    public void onChanged(Integer it) {
    }
    public static final NoOpObserver instance;

    static {
        instance = new NoOpObserver();
    }
}
