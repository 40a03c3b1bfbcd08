/*
 * Stand-in for the game engine's scene: layers of entities, a background colour, update handlers
 * run at each step, and touch areas with their listeners.
 */
package e.a.a.d.c;

import e.a.a.d.Entity;
import e.a.a.d.Layer;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** A part of the scene that can be touched. */
    public interface c_2 {
        boolean contains(float x, float y);
    }

    /** Gets a touch on a touch area, at the area's own coordinates. */
    public interface a_2 {
        boolean a(e.a.a.e.a.a_2 event, c_2 area, float x, float y);
    }

    /** Gets a touch that no touch area took. */
    public interface b_3 {
        boolean a(b_2 scene, e.a.a.e.a.a_2 event);
    }

    private final Layer[] layers;
    private final List<c_2> touchAreas = new ArrayList<>();
    private final List<e.a.a.c.b.a_2> updateHandlers = new ArrayList<>();
    private a_2 areaTouchListener;
    private b_3 sceneTouchListener;
    private e.a.a.d.c.a.b_2 background;

    public b_2(int layerCount) {
        layers = new Layer[layerCount];
        for (int i = 0; i < layerCount; i++) {
            layers[i] = new Layer();
        }
    }

    public Layer a(int index) { return layers[index]; }

    /** The top layer. */
    public Layer b() { return layers[layers.length - 1]; }

    public void a(c_2 touchArea) { touchAreas.add(touchArea); }

    public void a(a_2 listener) { areaTouchListener = listener; }

    public void a(b_3 listener) { sceneTouchListener = listener; }

    public void a(e.a.a.d.c.a.b_2 background) { this.background = background; }

    public void registerUpdateHandler(e.a.a.c.b.a_2 handler) { updateHandlers.add(handler); }

    /** One step: the update handlers, then every entity. */
    public void update(float secondsElapsed) {
        for (e.a.a.c.b.a_2 handler : new ArrayList<>(updateHandlers)) {
            handler.a(secondsElapsed);
        }
        for (Layer layer : layers) {
            for (Entity entity : layer.getEntities()) {
                entity.onUpdate(secondsElapsed);
            }
        }
    }

    /** Gives the touch to the last registered area that contains it, or else to the scene listener. */
    public boolean onTouch(e.a.a.e.a.a_2 event) {
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            c_2 area = touchAreas.get(i);
            if (area.contains(event.d(), event.e()) && areaTouchListener != null) {
                Entity entity = (Entity) area;
                return areaTouchListener.a(event, area, event.d() - entity.l(), event.e() - entity.m());
            }
        }
        return sceneTouchListener != null && sceneTouchListener.a(this, event);
    }
}
