package target.superduck.game;

import hunter.superduck.game.free.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as Android does, under Robolectric: launches Duck, follows its intent to
 * DuckGame, runs the loop a few seconds and prints what the player sees.
 * Run: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() {
        Game g = new Game();
        // Three seconds on the looper's clock for the menu to settle.
        Game.run(3000);
        LevelController menu = g.game.controller;
        List<String> buttons = new ArrayList<>();
        e.a.a.d.e.c_2[] sprites = {menu.playButton, menu.settingsButton, menu.scoresButton, menu.exitButton};
        String[] names = {"play", "settings", "scores", "exit"};
        for (int i = 0; i < names.length; i++) {
            if (sprites[i].a()) {
                buttons.add(names[i]);
            }
        }
        List<String> dialogs = new ArrayList<>();
        int[] ids = {R.id.loadingImage, R.id.levelIntroDialog, R.id.scoreIntroDialog, R.id.settingsDialog,
                R.id.highscoresDialog, R.id.backMenuDialog};
        for (int id : ids) {
            if (g.shows(id)) {
                // Prints the ids as named in the resources, e.g. loadingImage.
                dialogs.add(g.game.getResources().getResourceEntryName(id));
            }
        }
        // Output only: there are no asserts, so this fails only if startup throws.
        System.out.println("Started Duck, then " + g.game.getClass().getSimpleName() + " ("
                + DuckGame.CAMERA_WIDTH + " x " + DuckGame.CAMERA_HEIGHT + ", landscape)");
        System.out.println("Menu buttons shown: " + buttons);
        System.out.println("Views shown over the game: " + (dialogs.isEmpty() ? "none" : dialogs));
    }
}
