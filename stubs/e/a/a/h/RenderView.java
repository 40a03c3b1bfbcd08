/*
 * Stand-in for the game engine's render view: draws nothing and hands its touches to the engine.
 */
package e.a.a.h;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RenderView extends View {
    private e.a.a.c.Engine engine;

    public RenderView(Context context) {
        super(context);
    }

    public RenderView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void setEngine(e.a.a.c.Engine engine) {
        this.engine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return engine != null && engine.onTouch(event, getWidth(), getHeight());
    }
}
