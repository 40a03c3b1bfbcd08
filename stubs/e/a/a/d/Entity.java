/*
 * Stand-in for the game engine's scene entity (the engine is not rebuilt and nothing is drawn):
 * a box with a position, size, rotation, alpha and visibility, updated by the engine's loop.
 */
package e.a.a.d;

public class Entity {
    private float x, y, width, height, rotation, rotationCenterX, rotationCenterY;
    private float alpha = 1f;
    private boolean visible = true;

    public Entity(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float l() { return x; }

    public float m() { return y; }

    public float t() { return width; }

    public float s() { return height; }

    public void d(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Rotation in degrees. */
    public void d(float rotation) { this.rotation = rotation; }

    public float c() { return rotation; }

    public void e(float rotationCenterX, float rotationCenterY) {
        this.rotationCenterX = rotationCenterX;
        this.rotationCenterY = rotationCenterY;
    }

    public void c(float alpha) { this.alpha = alpha; }

    public float b() { return alpha; }

    public void a(boolean visible) { this.visible = visible; }

    public boolean a() { return visible; }

    protected void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Called by the engine's loop at each step. */
    public void onUpdate(float secondsElapsed) {}
}
