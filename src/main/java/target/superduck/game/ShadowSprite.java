package target.superduck.game;

import javax.microedition.khronos.opengles.GL10;

class ShadowSprite extends e.a.a.d.e.c_2 {
	final LevelController owner;

	ShadowSprite(LevelController leveldController, float f, float f1, float f2,
			float f3, e.a.a.f.c.b.b_2 texture) {
		super(f, f1, f2, f3, texture);
		owner = leveldController;
	}

	@Override
	protected void f(GL10 gl10) {
		super.f(gl10);
		e.a.a.f.d.b_2.q(gl10);
		e.a.a.f.d.b_2.p(gl10);
		e.a.a.f.d.b_2.m(gl10);
	}
}
