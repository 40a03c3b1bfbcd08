/*
 * Stand-in for the game engine's splash activity: shows the splash texture on its scene and, p()
 * seconds after loading, starts the activity that follows and finishes.
 */
package e.a.a.h.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public abstract class d_2 extends GameActivity {
    private e.a.a.f.c.c.b_2 splash;

    /** The activity that follows. */
    protected abstract Class<? extends Activity> n();

    protected abstract e.a.a.c.c.a_2.a_3 o();

    /** Seconds the splash is shown at least. */
    protected abstract float p();

    /** The scale of the splash image on its scene. */
    protected abstract float q();

    /** The splash texture. */
    protected abstract e.a.a.f.c.c.b_2 s();

    @Override
    protected e.a.a.c.c.a_2 engineOptions() {
        splash = s();
        return new e.a.a.c.c.a_2(o(), splash.width(), splash.height());
    }

    @Override
    public e.a.a.d.c.b_2 c() {
        e.a.a.d.c.b_2 scene = new e.a.a.d.c.b_2(1);
        float width = splash.width() * q();
        float height = splash.height() * q();
        scene.a(0).a(new e.a.a.d.e.c_2((splash.width() - width) / 2, (splash.height() - height) / 2,
                width, height, new e.a.a.f.c.b.b_2(splash)));
        return scene;
    }

    @Override
    protected void onLoadComplete() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, n()));
            finish();
        }, (long) (p() * 1000));
    }
}
