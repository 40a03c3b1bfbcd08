package target.superduck.game.scores;

/**
 * One row of the high scores: its name (the date it was made) and its score.
 */
public class ScoreEntry {
	/**
	 * Immutable; HighScores writes new entries rather than changing these.
	 */
	private final String name;
	private final int score;

	public ScoreEntry(String name, int score) {
		this.name = name;
		this.score = score;
	}

	public String getName() {
		return name;
	}

	public int getScore() {
		return score;
	}
}
