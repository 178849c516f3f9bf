package app.work.runner;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final e.c.c.a.a.a listener;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, e.c.c.a.a.a listener) {
        this.worker = worker;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Both branches run while holding worker.k, so the l_2 check and the chosen call cannot
        // interleave with other code that locks the same object.
        synchronized (worker.k) {
            if (worker.l_2) {
                worker.b();
            } else {
                worker.m.l(listener);
            }
        }
    }
}
