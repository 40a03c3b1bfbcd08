/*
 * Stand-in for a layer of the game engine's scene: the entities attached to it, in order.
 */
package e.a.a.d;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Layer {
    private final List<Entity> entities = new CopyOnWriteArrayList<>();

    /** Attaches an entity. */
    public void a(Entity entity) { entities.add(entity); }

    /** Detaches an entity. */
    public void b(Entity entity) { entities.remove(entity); }

    public List<Entity> getEntities() { return entities; }
}
