/*
 * Checks under Robolectric that the app's manifest label, icon and theme resolve, and that the ad
 * layouts inflate into the expected view classes. Both tests share one Application and the generic
 * inflate helper.
 */
package grand.city.riot;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.*;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsUnderItsNameIconAndTheme() {
        var info = app.getApplicationInfo();
        assertEquals("Program", app.getString(info.labelRes));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void adViewsAreFoundByTheirIds() throws Exception {
        ViewGroup play = inflate(R.layout.unityads_view_video_play);
        play.addView(inflate(R.layout.unityads_button_pause));
        String kinds = "";
        // Each R.id field is looked up in the play layout plus the added pause button; an id found
        // in neither gives null and throws, and the expected string follows the reflection field
        // order.
        for (var f : R.id.class.getFields()) kinds += play.findViewById(f.getInt(null)).getClass().getSimpleName() + " ";
        assertEquals("ImageView TextView ImageButton TextView GridLayout TextView TextView TextView TextView VideoView GridLayout ", kinds);
        assertEquals("Tap to continue", this.<TextView>inflate(R.layout.unityads_view_video_paused).getText());
        // Resolving every string and drawable fails the test on the first one that cannot load.
        for (var f : R.string.class.getFields()) app.getString(f.getInt(null));
        for (var f : R.drawable.class.getFields()) app.getDrawable(f.getInt(null));
    }

    <T extends View> T inflate(int layout) {
        // The cast is unchecked, so a wrong T only fails where the caller uses the result.
        return (T) LayoutInflater.from(app).inflate(layout, null);
    }
}
