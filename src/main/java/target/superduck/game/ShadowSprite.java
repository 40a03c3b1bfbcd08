/*
 * Sprite subclass holding its LevelController. Its f override runs the parent's f first, then
 * three static calls on the same GL context in a fixed order.
 */
package target.superduck.game;

import javax.microedition.khronos.opengles.GL10;

class ShadowSprite extends e.a.a.d.e.c_2 {
	final LevelController owner;

	ShadowSprite(LevelController levelController, float x, float y, float width,
			float height, e.a.a.f.c.b.b_2 texture) {
		super(x, y, width, height, texture);
		owner = levelController;
	}

	@Override
	protected void f(GL10 gl10) {
		super.f(gl10);
		e.a.a.f.d.b_2.q(gl10);
		e.a.a.f.d.b_2.p(gl10);
		e.a.a.f.d.b_2.m(gl10);
	}
}
