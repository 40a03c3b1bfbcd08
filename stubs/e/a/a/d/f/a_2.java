/*
 * Stand-in for the game engine's changeable text.
 */
package e.a.a.d.f;

import e.a.a.f.Font;

public class a_2 extends b_2 {
    public a_2(float x, float y, Font font, String text) {
        super(x, y, font, text);
    }

    /** Changes the text. */
    public void b(String text) {
        setText(text);
    }
}
