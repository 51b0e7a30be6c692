/*
 * Drives the app from launch through the mode menu. The launcher must start the menu activity and
 * finish itself, and the menu's three buttons must appear after a delayed reveal. Each button must
 * then either record a mode in a static field and open Chanso, or close the menu.
 */
package call.sms.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.altenex.blockcall.Activity_chansodienthoai;
import com.altenex.blockcall.Chanso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void moMenuRoiChonCheDo() {
        // setup() runs the full create-start-resume lifecycle, so the launcher's startActivity and
        // finish have already happened by the time get() returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_chansodienthoai.class.getName(), intent.getComponent().getClassName());
        assertTrue(main.isFinishing());

        Activity_chansodienthoai menu = Robolectric.buildActivity(Activity_chansodienthoai.class, intent).setup().get();
        int[] nut = {R.id.chancuocgoi, R.id.chantinnhan, R.id.cancel};
        for (int id : nut) {
            assertEquals(View.INVISIBLE, menu.findViewById(id).getVisibility());
        }
        // Advancing the paused main looper by 500 ms runs the delayed reveal; until then the
        // buttons are still invisible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int id : nut) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        // the three buttons share one push_up_in animation
        assertTrue(menu.findViewById(R.id.cancel).getAnimation() instanceof TranslateAnimation);

        menu.findViewById(R.id.chancuocgoi).performClick();
        // chedo is static, so it keeps the last button pressed; the second click below overwrites
        // 1 with 2.
        assertEquals(1, Activity_chansodienthoai.chedo);
        assertEquals(Chanso.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.chantinnhan).performClick();
        assertEquals(2, Activity_chansodienthoai.chedo);
        assertEquals(Chanso.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.cancel).performClick();
        assertTrue(menu.isFinishing());
    }
}
