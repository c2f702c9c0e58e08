/*
 * Races two tasks by attaching one continuation to both on a shared executor and returning a
 * single task from a completion source.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import completion.CompletionContinuation;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskUtils
{

    public static final androidx.arch.core.executor.a_2 executor = new androidx.arch.core.executor.a_2(1);

    public static Task race(Task task1, Task task2)
    {
        final CancellationTokenSource cts = new CancellationTokenSource();
        // The returned task is tied to the token from cts, so cancelling cts cancels the result.
        final TaskCompletionSource completionSource = new TaskCompletionSource<>(cts.getToken());

        // The flag, the source and the token source all go to the one continuation that both tasks
        // use, so any state it records is shared between them.
        final AtomicBoolean done = new AtomicBoolean(false);

        // One continuation is shared by both tasks
        final CompletionContinuation continuation = new CompletionContinuation(completionSource, done, cts, 2);

        task1.continueWithTask(executor, continuation);
        task2.continueWithTask(executor, continuation);

        return completionSource.getTask();
    }

}
