package target.superduck.game;

/**
 * Shows the high scores table after a failed level, as the scores button does.
 */
class LevelFailedFollowUpTask implements Runnable {
	final LevelController controller;

	LevelFailedFollowUpTask(LevelController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		// run() is called directly, so the table is shown on the calling thread.
		new ShowHighScoresThread(new TouchHandler(controller, controller.game)).run();
	}
}
