/*
 * An executor that runs submitted work in order on a delegate service by chaining each task after
 * the previous one. submit extends a shared tail under a lock, while execute passes work straight
 * to the delegate with no ordering.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import work.RunnableContinuation;

public final class SerialExecutor implements Executor
{

    public final ExecutorService delegate;
    public final Object lock = new Object();
    /**
     * Starts as an already completed task, so the first submission can start at once.
     */
    public Task tail = Tasks.forResult(null);

    public SerialExecutor(ExecutorService delegate)
    {
        this.delegate = delegate;
    }

    // Chains the runnable after all previously submitted work
    public final Task submit(Runnable runnable)
    {
        // Holding the lock stops two concurrent submits from chaining onto the same tail, which
        // would let them run side by side.
        synchronized (lock)
        {
            tail = tail.continueWithTask(delegate, new RunnableContinuation(runnable, 3));
            return tail;
        }
    }

    @Override
    public final void execute(Runnable runnable)
    {
        delegate.execute(runnable);
    }
}
