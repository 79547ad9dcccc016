package lib.async.core.tasks;

/**
 * Listener invoked when a {@link Task} has completed successfully.
 *
 * @param <TResult> the result type
 */
public interface OnSuccessListener<TResult> {

	/**
	 * Called when the task has completed successfully.
	 *
	 * @param result the successful result of the {@link Task}
	 */
	void onSuccess(TResult result);
}
