/*
 * Drives the app wall against a Robolectric activity: the test builds it for the app's package,
 * gives it the app types to list and opens it, then checks the dialog's rows, the store intent a
 * row starts and the close button. A second test clears the static fields of AppLists by
 * reflection and expects the Kotlin uninitialized-property error when games are asked for.
 */
package b.b.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.AppLists;
import com.ixvovo.appwall.offer.model.AppType;
import hunter.superduck.game.free.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppWallTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void listsTheOtherAppsOpensOneInTheStoreAndCloses() {
        a_2 wall = new a_2(activity, "hunter.superduck.game.free");
        wall.a(new ArrayList<>(Arrays.asList(AppType.APP, AppType.GAME)));
        wall.a();
        // Idling the main looper runs the posted work, so the dialog is up before
        // ShadowDialog.getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerViewOffer);
        List<String> names = new ArrayList<>();
        // getChildCount counts only the rows the RecyclerView has laid out, so the expected list
        // of five names holds only while every row fits in the dialog.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewName)).getText().toString());
        }
        assertEquals(Arrays.asList("Note Pad", "Weather Today", "Block Stack", "Rocket Run", "Maze Walk"), names);

        // Clicking the fourth row (index 3, "Rocket Run") must start a view intent whose data is
        // the store page for that app's package.
        list.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.rocketrun", intent.getDataString());

        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.imageViewClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appListsRefuseWhenTheCurrentAppWasNeverSet() throws Exception {
        // Both fields are static, since field.set is given a null target, so setting them to null
        // puts AppLists back to a state in which the current app was never set.
        for (String name : new String[] {"currentApp", "otherApps"}) {
            Field field = AppLists.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // UninitializedPropertyAccessException is what Kotlin throws when a lateinit property is
        // read before it is assigned.
        assertThrows(UninitializedPropertyAccessException.class, () -> AppLists.Companion.getGames(activity));
    }
}
