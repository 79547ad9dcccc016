/*
 * Completion adapter that forwards only successes, handing the task's result to an
 * OnSuccessListener through the given executor.
 */
package lib.async.core.tasks.internal;

import lib.async.core.tasks.OnCompleteListener;
import lib.async.core.tasks.OnSuccessListener;
import lib.async.core.tasks.Task;

import java.util.concurrent.Executor;

public final class SuccessCompletionListener<TResult> implements
		OnCompleteListener<TResult> {
	private final Object lock = new Object();
	private Executor executor;

	private OnSuccessListener<TResult> listener;

	SuccessCompletionListener(Executor executor, OnSuccessListener<TResult> listener) {
		this.listener = listener;
		this.executor = executor;
	}

	@Override
	public final void onComplete(final Task<TResult> task) {
		// Failed or cancelled tasks are dropped; for TaskImpl, isSuccessful implies no stored
		// exception, so getResult below does not throw.
		if (!task.isSuccessful() || task.isCancelled()) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public final void run() {
				synchronized (lock) {
					if (listener != null) {
						listener.onSuccess(task.getResult());
					}
				}
			}
		});
	}
}
