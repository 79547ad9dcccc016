package lib.async.core.tasks;

/**
 * Listener invoked when a {@link Task} has failed.
 */
public interface OnFailureListener {

	/**
	 * Called when the task has failed.
	 *
	 * @param e the {@link Exception} that represents the failure
	 */
	void onFailure(Exception e);
}
