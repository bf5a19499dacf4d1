/*
 * Runs each command according to mode: 1 posts it to MainThread's handler, 0 and 2 run it inline
 * on the calling thread, and any other value starts a new thread.
 */
package analytics;

import threads.MainThread;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch(mode) {
            case 1:
                MainThread.getHandler().post(command);
                return;
            case 0:
            case 2:
                command.run();
                return;
            default:
                // Each call here creates its own Thread, so commands do not share or reuse a
                // worker.
                new Thread(command).start();
                return;
        }
    }
}
