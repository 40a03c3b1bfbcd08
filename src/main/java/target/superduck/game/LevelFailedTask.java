package target.superduck.game;

/**
 * Keeps the final score of a failed level in the high scores.
 */
class LevelFailedTask implements Runnable {
	final LevelController controller;

	LevelFailedTask(LevelController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		// Only the whole part of the score is kept; HighScores stores ints.
		new target.superduck.game.scores.HighScores(controller.game).add(controller.getScore().intValue());
	}
}
