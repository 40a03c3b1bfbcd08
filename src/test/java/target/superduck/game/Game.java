package target.superduck.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import e.a.a.c.Engine;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import hunter.superduck.game.free.R;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the game as a player does: launches Duck, follows it to DuckGame, touches its game view. */
final class Game {
    final ActivityController<DuckGame> activity;
    final DuckGame game;

    Game() {
        Duck splash = Robolectric.buildActivity(Duck.class).setup().get();
        // Lets the splash post its start of DuckGame before the intent is read.
        run(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DuckGame.class.getName(), next.getComponent().getClassName());
        // DuckGame is built with the very intent the splash started, as the system would launch
        // it.
        activity = Robolectric.buildActivity(DuckGame.class, next).setup();
        game = activity.get();
        run(100);
    }

    static void run(long millis) {
        // Advances the paused main looper's clock, running every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Touches the game view at a point of the 800 x 480 scene. */
    void touch(int action, float x, float y) {
        View view = game.findViewById(R.id.gameView);
        long now = SystemClock.uptimeMillis();
        // Scales scene units to view pixels; example: x 400 on a 1600-pixel-wide view becomes 800.
        MotionEvent event = MotionEvent.obtain(now, now, action,
                x * view.getWidth() / DuckGame.CAMERA_WIDTH, y * view.getHeight() / DuckGame.CAMERA_HEIGHT, 0);
        view.dispatchTouchEvent(event);
        // Events from obtain are pooled; this one goes back to the pool after dispatch.
        event.recycle();
    }

    void tap(e.a.a.d.e.c_2 sprite) {
        // Sends ACTION_DOWN only, with no ACTION_UP after it.
        touchCentre(MotionEvent.ACTION_DOWN, sprite);
    }

    void click(int id) {
        game.findViewById(id).performClick();
    }

    boolean shows(int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @SuppressWarnings("unchecked")
    <T> T field(String name) {
        try {
            Field field = LevelController.class.getDeclaredField(name);
            field.setAccessible(true);
            // Reads private LevelController fields by name; a renamed field fails as an
            // AssertionError.
            return (T) field.get(game.controller);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    List<FlyingDuck> ducks() {
        return field("duckSprites");
    }

    /** Presses play, passes the two intro dialogs and waits for the first wave. */
    void play() {
        tap(game.controller.playButton);
        click(R.id.levelIntroOk);
        click(R.id.scoreIntroOk);
        nextWave();
    }

    /** Waits for a wave, then until its ducks are clear of the exit button at the screen's edge. */
    void nextWave() {
        while (ducks().isEmpty()) {
            // One engine step at a time, so the wait ends at the first step that has ducks.
            run(Engine.STEP_MILLIS);
        }
        run(800);
    }

    void touchCentre(int action, e.a.a.d.Entity entity) {
        touch(action, entity.l() + entity.t() / 2, entity.m() + entity.s() / 2);
    }

    String text(String hudField) {
        return this.<e.a.a.d.f.b_2>field(hudField).getText();
    }
}
