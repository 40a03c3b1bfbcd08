/*
 * Stand-in for the game engine's texture source from an image resource or asset: the image's
 * size is read, nothing is loaded for drawing.
 */
package e.a.a.f.c.c;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class c_2 implements b_2 {
    private final BitmapFactory.Options bounds = new BitmapFactory.Options();

    /** The drawable resource's image. */
    public c_2(Context context, int drawableId) {
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), drawableId, bounds);
    }

    /** The image at that path of the assets. */
    public c_2(Context context, String assetPath) {
        bounds.inJustDecodeBounds = true;
        try (InputStream image = context.getAssets().open(assetPath)) {
            BitmapFactory.decodeStream(image, null, bounds);
        } catch (IOException missing) {
            throw new IllegalArgumentException("No image asset " + assetPath, missing);
        }
    }

    @Override
    public int width() {
        return bounds.outWidth;
    }

    @Override
    public int height() {
        return bounds.outHeight;
    }
}
