/*
 * Task posted to the UI thread by TouchHandler that opens the high scores dialog and fills five
 * name and score rows from a newly built HighScores table. It runs only while neither the settings
 * dialog nor the back menu dialog is visible. After filling the rows it calls setEnding(false) on
 * the controller.
 */
package target.superduck.game;

import android.view.View;
import android.widget.TextView;

import hunter.superduck.game.free.R;

class ShowHighScoresThread extends Thread {
	final TouchHandler owner;

	ShowHighScoresThread(TouchHandler touchHandler) {
		owner = touchHandler;
	}

	@Override
	public void run() {
		// This guard mirrors the one in LoadSettingsThread, so the settings and high scores
		// dialogs are never opened over each other or over the back menu.
		if ((owner.controller.game.findViewById(R.id.settingsDialog).getVisibility() == View.GONE)
				&& (owner.controller.game.findViewById(R.id.backMenuDialog)
						.getVisibility() == View.GONE)) {
			owner.controller.game.findViewById(R.id.highscoresDialog)
					.setVisibility(View.VISIBLE);
			// Views come in row pairs, a name view then a score view, for rows 1 to 5.
			TextView textView = (TextView) owner.controller.game
					.findViewById(R.id.textViewHighScoreName1);
			TextView textView1 = (TextView) owner.controller.game.findViewById(R.id.textViewHighScore1);
			TextView textView2 = (TextView) owner.controller.game
					.findViewById(R.id.textViewHighScoreName2);
			TextView textView3 = (TextView) owner.controller.game.findViewById(R.id.textViewHighScore2);
			TextView textView4 = (TextView) owner.controller.game
					.findViewById(R.id.textViewHighScoreName3);
			TextView textView5 = (TextView) owner.controller.game.findViewById(R.id.textViewHighScore3);
			TextView textView6 = (TextView) owner.controller.game
					.findViewById(R.id.textViewHighScoreName4);
			TextView textView7 = (TextView) owner.controller.game.findViewById(R.id.textViewHighScore4);
			TextView textView8 = (TextView) owner.controller.game
					.findViewById(R.id.textViewHighScoreName5);
			TextView textView9 = (TextView) owner.controller.game.findViewById(R.id.textViewHighScore5);
			// Indices 0 to 4 are read, so getEntries must return at least five entries or an
			// ArrayIndexOutOfBoundsException is thrown. Entry 0 fills row 1, and scores are shown
			// through String.valueOf, for example 1200 becomes "1200".
			target.superduck.game.scores.ScoreEntry[] aScoreLine = new target.superduck.game.scores.HighScores(
					owner.controller.game).getEntries();
			textView.setText(aScoreLine[0].getName());
			textView1.setText(String.valueOf(aScoreLine[0].getScore()));
			textView2.setText(aScoreLine[1].getName());
			textView3.setText(String.valueOf(aScoreLine[1].getScore()));
			textView4.setText(aScoreLine[2].getName());
			textView5.setText(String.valueOf(aScoreLine[2].getScore()));
			textView6.setText(aScoreLine[3].getName());
			textView7.setText(String.valueOf(aScoreLine[3].getScore()));
			textView8.setText(aScoreLine[4].getName());
			textView9.setText(String.valueOf(aScoreLine[4].getScore()));
			// This is reached only when the dialog was shown. If another dialog blocked it,
			// setEnding is not called.
			owner.controller.setEnding(false);
		}
	}
}
