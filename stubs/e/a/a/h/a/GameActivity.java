/*
 * Stand-in for the game engine's activity: it makes the engine from its subclass's options, sets
 * the subclass's layout (or a bare game view), loads its resources and its scene, and runs the
 * engine's loop while the activity is resumed.
 */
package e.a.a.h.a;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import e.a.a.h.RenderView;

public abstract class GameActivity extends Activity {
    private e.a.a.c.Engine engine;

    /** The orientation and the camera's size. */
    protected abstract e.a.a.c.c.a_2 engineOptions();

    /** The layout that holds the game view; 0 for a bare game view. */
    protected int layoutId() {
        return 0;
    }

    /** The game view's id in the layout. */
    protected int renderViewId() {
        return 0;
    }

    protected void loadResources() {}

    /** The scene. */
    public abstract e.a.a.d.c.b_2 c();

    /** Once the scene is set. */
    protected void onLoadComplete() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e.a.a.c.c.a_2 options = engineOptions();
        setRequestedOrientation(options.orientation == e.a.a.c.c.a_2.a_3.LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        engine = new e.a.a.c.Engine(this, options);
        RenderView view;
        if (layoutId() == 0) {
            view = new RenderView(this);
            setContentView(view);
        } else {
            setContentView(layoutId());
            view = (RenderView) findViewById(renderViewId());
        }
        view.setEngine(engine);
        loadResources();
        engine.setScene(c());
        onLoadComplete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        engine.start();
    }

    @Override
    protected void onPause() {
        engine.stop();
        super.onPause();
    }

    /** The engine. */
    public e.a.a.c.Engine g() {
        return engine;
    }
}
