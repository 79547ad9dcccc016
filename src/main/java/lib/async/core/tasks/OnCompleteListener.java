package lib.async.core.tasks;

/**
 * Interface called when a {@link Task} is complete.
 *
 * @param <TResult> the result type
 */
public interface OnCompleteListener<TResult> {

	/**
	 * Called when the {@link Task} completes.
	 *
	 * @param task the {@link Task} that has completed
	 */
	void onComplete(Task<TResult> task);
}
