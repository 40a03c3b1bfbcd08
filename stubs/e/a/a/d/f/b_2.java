/*
 * Stand-in for the game engine's text: an entity whose size comes from its font and text.
 */
package e.a.a.d.f;

import e.a.a.d.Entity;
import e.a.a.f.Font;

public class b_2 extends Entity {
    private final Font font;
    private String text;

    public b_2(float x, float y, Font font, String text) {
        super(x, y, font.width(text), font.height());
        this.font = font;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    protected void setText(String text) {
        this.text = text;
        setSize(font.width(text), font.height());
    }
}
