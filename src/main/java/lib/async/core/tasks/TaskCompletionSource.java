package lib.async.core.tasks;

import lib.async.core.tasks.internal.TaskImpl;

/**
 * Controls another {@link Task}.
 *
 * @param <TResult> the type of the result associated with this task
 */
public class TaskCompletionSource<TResult> {

	/**
	 * The single task this source completes; getTask always returns this same instance.
	 */
	private final TaskImpl<TResult> task;

	/**
	 * Each source owns a fresh, incomplete task that completes only through setResult or
	 * setException.
	 */
	public TaskCompletionSource() {
		task = new TaskImpl<>();
	}

	/**
	 * Sets the result of the underlying {@code Task} to the provided value.
	 * Does nothing if the task has already been completed.
	 */
	public void setResult(TResult result) {
		task.setResult(result);
	}

	/**
	 * Returns the Task controlled by this TaskCompletionSource.
	 */
	public Task<TResult> getTask() {
		return task;
	}

	/**
	 * Completes the underlying {@code Task} with the provided {@link Exception}.
	 * Does nothing if the task has already been completed.
	 */
	public void setException(Exception exception) {
		task.setException(exception);
	}
}
