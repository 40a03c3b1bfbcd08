/*
 * Works the menu screens through the Game helper, which launches the splash activity, follows its
 * intent into DuckGame and taps sprites at their centre. The tests check that the menu is up after
 * start, that the settings dialog loads the GAME_SETTINGS preferences, saves them on Save and
 * drops edits on Close, along with the music state, that the high-score table shows five rows,
 * that the back-key menu resumes, quits to the menu or exits, and that the exit button opens the
 * app wall. The tests expect controller state 0 in the menu and 1 during play.
 */
package target.superduck.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import app.wall.dialog.OfferDialog;
import hunter.superduck.game.free.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import target.superduck.game.scores.HighScores;

@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {

    @Test
    public void startsFromTheSplashToTheMainMenu() {
        Game g = new Game();
        // The loading image must already be gone: Game's constructor idles the looper for 100 ms
        // after starting each activity.
        assertEquals(View.GONE, g.game.findViewById(R.id.loadingImage).getVisibility());
        assertEquals(0, g.game.controller.getState());
        assertTrue(g.game.controller.playButton.a() && g.game.controller.settingsButton.a()
                && g.game.controller.scoresButton.a() && g.game.controller.exitButton.a());
    }

    @Test
    public void settingsOpenWithSavedValuesSaveAndCloseWithoutSaving() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("GAME_SETTINGS", 0);
        // commit writes before Game creates the activities, so DuckGame starts with sound off and
        // Music.d() is expected false; no vibration key is stored, yet the vibration box is
        // expected to be checked.
        settings.edit().putBoolean("SOUND", false).putBoolean("ACC", false).putBoolean("TOUCH", true).commit();
        Game g = new Game();
        assertFalse(DuckGame.music.d());

        g.tap(g.game.controller.settingsButton);
        assertTrue(g.shows(R.id.settingsDialog));
        CheckBox sound = g.game.findViewById(R.id.settSoundEnable);
        assertFalse(sound.isChecked());
        assertTrue(((CheckBox) g.game.findViewById(R.id.settVibroEnable)).isChecked());
        assertTrue(((RadioButton) g.game.findViewById(R.id.useTouchScreen)).isChecked());

        // Save must close the dialog, store SOUND as true and start the music at once.
        sound.setChecked(true);
        g.click(R.id.settingsSave);
        assertFalse(g.shows(R.id.settingsDialog));
        assertTrue(settings.getBoolean("SOUND", false));
        assertTrue(DuckGame.music.d());

        // The dialog is opened a second time, the box is unchecked and then Close is pressed: the
        // stored value and the music must stay as they were saved.
        g.tap(g.game.controller.settingsButton);
        ((CheckBox) g.game.findViewById(R.id.settSoundEnable)).setChecked(false);
        g.click(R.id.settingsClose);
        assertFalse(g.shows(R.id.settingsDialog));
        assertTrue(settings.getBoolean("SOUND", false));
        assertTrue(DuckGame.music.d());
    }

    @Test
    public void scoresButtonShowsFiveRows() {
        // A single stored score of 42 fills row one, while rows two to five keep the HighScores
        // defaults "-" and 0, checked here on row five.
        new HighScores(RuntimeEnvironment.getApplication()).add(42);
        Game g = new Game();
        g.tap(g.game.controller.scoresButton);
        assertTrue(g.shows(R.id.highscoresDialog));
        assertEquals("42", ((TextView) g.game.findViewById(R.id.textViewHighScore1)).getText().toString());
        assertEquals("-", ((TextView) g.game.findViewById(R.id.textViewHighScoreName5)).getText().toString());
        assertEquals("0", ((TextView) g.game.findViewById(R.id.textViewHighScore5)).getText().toString());
    }

    @Test
    public void backMenuResumesQuitsToTheMenuAndExits() {
        Game g = new Game();
        g.play();
        // Each choice in the back menu needs a fresh BACK press: Resume returns to state 1, Menu
        // goes to state 0 with the play button back, and Exit finishes the activity.
        g.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(g.shows(R.id.backMenuDialog));
        g.click(R.id.backMenuResume);
        assertFalse(g.shows(R.id.backMenuDialog));
        assertEquals(1, g.game.controller.getState());

        g.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        g.click(R.id.backMenuMenu);
        assertFalse(g.shows(R.id.backMenuDialog));
        assertEquals(0, g.game.controller.getState());
        assertTrue(g.game.controller.playButton.a());

        g.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        g.click(R.id.backMenuExit);
        assertTrue(g.game.isFinishing());
    }

    @Test
    public void exitButtonShowsTheAppWall() {
        Game g = new Game();
        // The exit button does not finish the activity; it is expected to open an OfferDialog as
        // the newest dialog.
        g.tap(g.game.controller.exitButton);
        Dialog wall = ShadowDialog.getLatestDialog();
        assertTrue(wall instanceof OfferDialog);
        assertTrue(wall.isShowing());
    }
}
