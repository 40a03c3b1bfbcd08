package target.superduck.game.scores;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The five best scores, kept in SharedPreferences.
 */
public class HighScores {
	private static final int SIZE = 5;

	private final SharedPreferences preferences;

	public HighScores(Context context) {
		// Mode 0 is Context.MODE_PRIVATE.
		preferences = context.getSharedPreferences("HIGH_SCORES", 0);
	}

	/** Five entries, best first; empty rows are "-" and 0. */
	public ScoreEntry[] getEntries() {
		ScoreEntry[] entries = new ScoreEntry[SIZE];
		for (int i = 0; i < SIZE; i++) {
			entries[i] = new ScoreEntry(preferences.getString("NAME" + i, "-"), preferences.getInt("SCORE" + i, 0));
		}
		return entries;
	}

	/** Keeps the score, named by today's date, when it is among the five best; older ones win ties. */
	public void add(int score) {
		List<ScoreEntry> entries = new ArrayList<>(Arrays.asList(getEntries()));
		// Six entries are sorted, and only the first five are written back, so the lowest drops.
		entries.add(new ScoreEntry(DateFormat.getDateInstance(DateFormat.SHORT).format(new Date()), score));
		// List.sort is stable and the new entry is last, which is why older rows win ties.
		entries.sort((first, second) -> Integer.compare(second.getScore(), first.getScore()));
		SharedPreferences.Editor editor = preferences.edit();
		for (int i = 0; i < SIZE; i++) {
			editor.putString("NAME" + i, entries.get(i).getName());
			editor.putInt("SCORE" + i, entries.get(i).getScore());
		}
		// apply writes in the background, but reads right after already see the new values.
		editor.apply();
	}
}
