/*
 * Configures a framework base class only by overriding hooks with fixed answers: the DuckGame
 * Activity class, the LANDSCAPE constant, the floats 0 and 0.2, an object built from itself and
 * the loading drawable, and the superclass's scene with one element added.
 */
package target.superduck.game;

import android.app.Activity;

import hunter.superduck.game.free.R;

/**
 * Tela de carregamento que abre o DuckGame.
 */
public class Duck extends e.a.a.h.a.d_2
{

    @Override
    public e.a.a.d.c.b_2 c()
    {
        final e.a.a.d.c.b_2 scene = super.c();
        scene.a(new e.a.a.d.c.a.b_2(0, 0, 0));
        return scene;
    }

    @Override
    protected Class<? extends Activity> n()
    {
        return DuckGame.class;
    }

    @Override
    protected e.a.a.c.c.a_2.a_3 o()
    {
        return e.a.a.c.c.a_2.a_3.LANDSCAPE;
    }

    @Override
    protected float p()
    {
        return 0f;
    }

    @Override
    protected float q()
    {
        return 0.2f;
    }

    @Override
    protected e.a.a.f.c.c.b_2 s()
    {
        return new e.a.a.f.c.c.c_2(this, R.drawable.loading);
    }
}
