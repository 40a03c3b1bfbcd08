/*
 * Plays levels through Game with touch or tilt input. touchGame stores touch mode before launch,
 * then play passes the intro dialogs and waits for the first wave. playLevel runs ten waves,
 * hitting ducks while its count lasts, and waits out each wave until no duck is left. The tests
 * check a hit and a miss, crosshair moves and shots for both inputs, the pass mark between 16 and
 * 17 hits, and that paused time does not lower a hit's score.
 */
package target.superduck.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.TextView;
import hunter.superduck.game.free.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    private static Game touchGame() {
        // commit stores the settings before Game is built, so the DuckGame it creates starts in
        // touch mode.
        RuntimeEnvironment.getApplication().getSharedPreferences("GAME_SETTINGS", 0).edit()
                .putBoolean("ACC", false).putBoolean("TOUCH", true).commit();
        Game g = new Game();
        g.play();
        return g;
    }

    /** Plays the ten waves of a level, hitting that many ducks. */
    private static void playLevel(Game g, int hits) {
        for (int wave = 0; wave < 10; wave++) {
            g.nextWave();
            // Iterating over a copy keeps the loop safe from ConcurrentModificationException if
            // the game's own duck list changes while the touches are handled.
            for (FlyingDuck duck : new ArrayList<>(g.ducks())) {
                // The count runs down across waves: with 17 hits and two ducks a wave (twenty over
                // ten), waves one to eight hit both ducks, wave nine hits one, and every later
                // duck is left to fly.
                if (hits-- > 0) {
                    g.touchCentre(MotionEvent.ACTION_UP, duck);
                }
            }
            // Waiting until no duck remains makes the next nextWave call wait for the following
            // wave rather than return at once on this one.
            while (!g.ducks().isEmpty()) {
                Game.run(e.a.a.c.Engine.STEP_MILLIS);
            }
        }
        Game.run(100);
    }

    @Test
    public void aHitScoresOnTheHudAndAMissStartlesTheDuck() {
        Game g = touchGame();
        FlyingDuck first = g.ducks().get(0);
        FlyingDuck second = g.ducks().get(1);

        // The touch lands 50 scene pixels left of the second duck's centre, a miss: the duck stays
        // hittable, its tile is expected in the range 8 to 11, and the score stays 0.
        g.touch(MotionEvent.ACTION_UP, second.l() + second.t() / 2 - 50, second.m() + second.s() / 2);
        assertTrue(second.isHittable());
        assertTrue(second.getCurrentTileIndex() >= 8 && second.getCurrentTileIndex() <= 11);
        assertEquals(0, g.game.controller.getScore(), 0.0);

        // A hit at the first duck's centre makes it unhittable, sets tile 12 and scores above 80
        // and at most 100; after 100 ms the HUD shows that score, "1/20" and "Lvl.1".
        g.touchCentre(MotionEvent.ACTION_UP, first);
        assertFalse(first.isHittable());
        assertEquals(12, first.getCurrentTileIndex());
        double score = g.game.controller.getScore();
        assertTrue(score > 80 && score <= 100);
        Game.run(100);
        assertEquals(String.valueOf((int) score), g.text("scoreText"));
        assertEquals("1/20", g.text("ammoText"));
        assertEquals("Lvl.1", g.text("levelText"));
    }

    @Test
    public void theTiltMovesTheCrosshairAndTheFireButtonShoots() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // The accelerometer is registered with the shadow manager before the game is created, so
        // the game can find one when it starts.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        Game g = new Game();
        g.play();
        e.a.a.d.e.c_2 player = g.field("playerSprite");
        float x = player.l();
        float y = player.m();

        // A tilt of 5, 2, 8 must move the player sprite more than 50 pixels right within 200 ms
        // while leaving its y unchanged.
        SensorEvent tilt = SensorEventBuilder.newBuilder(accelerometer, new float[] {5, 2, 8}).build();
        shadowSensors.sendSensorEventToListeners(tilt);
        Game.run(200);
        assertTrue(player.l() > x + 50);
        assertEquals(y, player.m(), 0.0);

        assertTrue(g.game.controller.sensorIcon.a());
        // With a sensor present, the sensor icon is tapped to fire: shotsLeft is expected to reach
        // 2, the vibrator to run 100 ms and the crosshair's b() to read 1.
        g.tap(g.game.controller.sensorIcon);
        assertEquals(2, g.game.controller.shotsLeft);
        assertEquals(100, shadowOf((Vibrator) RuntimeEnvironment.getApplication()
                .getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        e.a.a.d.e.c_2 crosshair = g.field("crosshairSprite");
        assertEquals(1f, crosshair.b(), 0f);
    }

    @Test
    public void aTouchMovesTheCrosshairAndShootsInTouchMode() {
        Game g = touchGame();
        e.a.a.d.e.c_2 player = g.field("playerSprite");
        assertFalse(g.game.controller.sensorIcon.a());

        // In touch mode a MOVE only centres the player on the touch and leaves shotsLeft at 3; an
        // UP both moves it and fires, bringing it to 2.
        g.touch(MotionEvent.ACTION_MOVE, 200, 150);
        assertEquals(200, player.l() + player.t() / 2, 0.01);
        assertEquals(150, player.m() + player.s() / 2, 0.01);
        assertEquals(3, g.game.controller.shotsLeft);

        g.touch(MotionEvent.ACTION_UP, 300, 100);
        assertEquals(300, player.l() + player.t() / 2, 0.01);
        assertEquals(2, g.game.controller.shotsLeft);
    }

    @Test
    public void seventeenHitsOfTwentyGoToTheNextLevel() {
        Game g = touchGame();
        // Seventeen hits keep state 1 and go on to "Lvl.2" with no score table shown, while
        // sixteen fail the level in the next test.
        playLevel(g, 17);
        assertEquals(1, g.game.controller.getState());
        assertEquals("Lvl.2", g.text("levelText"));
        assertFalse(g.shows(R.id.highscoresDialog));
    }

    @Test
    public void sixteenHitsFailTheLevelKeepTheScoreAndCloseToTheMenu() {
        Game g = touchGame();
        // Failing the level shows the high scores with the level's score in row one, since no
        // other score is stored in this run.
        playLevel(g, 16);
        int score = g.game.controller.getScore().intValue();
        assertTrue(score > 0);
        assertTrue(g.shows(R.id.highscoresDialog));
        assertEquals(String.valueOf(score), ((TextView) g.game.findViewById(R.id.textViewHighScore1)).getText().toString());

        // Closing the table returns to menu state 0 with the play button back.
        g.click(R.id.highscoresClose);
        assertFalse(g.shows(R.id.highscoresDialog));
        assertEquals(0, g.game.controller.getState());
        assertTrue(g.game.controller.playButton.a());
    }

    @Test
    public void aPauseDoesNotLowerAHitsScore() throws InterruptedException {
        Game g = touchGame();
        FlyingDuck duck = g.ducks().get(0);
        // While the activity is paused, a second of looper time must not move the duck; the real
        // two-second sleep then adds wall-clock time, which FlyingDuck counts with
        // System.currentTimeMillis, so the hit still scores above 75 only if the paused time is
        // left out.
        g.activity.pause();
        float x = duck.l();
        Game.run(1000);
        assertEquals(x, duck.l(), 0f);
        Thread.sleep(2000);
        g.activity.resume();

        g.touchCentre(MotionEvent.ACTION_UP, duck);
        assertTrue(g.game.controller.getScore() > 75);
    }
}
