package lib.async.core.tasks.internal;

import lib.async.core.tasks.Task;
import lib.async.core.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs callables on an executor and exposes their outcome as a {@link Task}.
 */
public final class TaskRunner {

	/**
	 * Submits callable to the provided executor and returns the appropriate task.
	 */
	public final <TResult> Task<TResult> submit(
			Executor executor, final Callable<TResult> callable) {
		final TaskCompletionSource<TResult> completionSource = new TaskCompletionSource<>();
		// If the executor rejects the runnable, the task fails with that exception rather than
		// staying pending.
		try {
			executor.execute(new Runnable() {
				@Override
				public final void run() {
					try {
						// Checked and unchecked exceptions from the callable both complete the
						// task exceptionally.
						completionSource.setResult(callable.call());
					} catch (java.lang.Exception e) {
						completionSource.setException(e);
					}
				}
			});
		} catch (Exception e) {
			completionSource.setException(e);
		}
		return completionSource.getTask();
	}
}
