/*
 * Completion adapter that forwards only failures, passing the task's exception to an
 * OnFailureListener through the given executor.
 */
package lib.async.core.tasks.internal;

import lib.async.core.tasks.OnCompleteListener;
import lib.async.core.tasks.OnFailureListener;
import lib.async.core.tasks.Task;

import java.util.concurrent.Executor;

public final class FailureCompletionListener<TResult> implements
		OnCompleteListener<TResult> {

	private final Object lock = new Object();

	private OnFailureListener listener;
	private Executor executor;

	FailureCompletionListener(Executor executor, OnFailureListener listener) {
		this.listener = listener;
		this.executor = executor;
	}

	@Override
	public final void onComplete(final Task<TResult> task) {
		// Only tasks that are neither successful nor cancelled reach the executor.
		if (task.isSuccessful() || task.isCancelled()) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public final void run() {
				// The lock serializes callbacks posted by this adapter, so they cannot overlap
				// even on a multi-threaded executor.
				synchronized (lock) {
					if (listener != null) {
						listener.onFailure(task.getException());
					}
				}
			}
		});
	}
}
