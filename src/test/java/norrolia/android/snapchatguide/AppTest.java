/*
 * Robolectric tests that start the app through its launcher intent, click the entry screen's
 * controls, and check which guide each control opens and how GuideActivity shows it. The helpers
 * chain together: launch builds MainActivity, click returns the Intent that a click started, and
 * open feeds that Intent to a fresh GuideActivity. Each guide is named by the Intent's "extra"
 * string, which must equal an entry of the guide_names array held in names. Clicks should go
 * through click, which idles the main looper after each one.
 */
package norrolia.android.snapchatguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The jobs of the app, driven as Android drives it: from the launcher intent, through clicks. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The seven guide buttons, in the order of the entries they open, guide_names[15] to [21]. */
    private static final int[] GUIDE_BUTTONS = {R.id.btn_terminologies, R.id.btn_setup_account, R.id.btn_add_friend,
            R.id.btn_accept_req, R.id.btn_view_snaps, R.id.btn_snapchat_lense, R.id.btn_snapchat_chat};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Entries 0 to 14 belong to the features menu and 15 to 21 to the guide buttons, so the tests
     * compare sent extras against these positions.
     */
    private final String[] names = app.getResources().getStringArray(R.array.guide_names);

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent names, as the launcher does. */
    private MainActivity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is looked up from the manifest rather than named, so the cast below throws
        // ClassCastException if the launcher activity is not MainActivity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(type, launcher).setup().get();
    }

    /** Clicks a view and returns the Intent that it started, if any. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets ButterKnife's debouncing listener, whose state is static, take the next click.
        shadowOf(Looper.getMainLooper()).idle();
        // This gives null when the click started nothing, and it removes the Intent it returns, so
        // each call sees only later starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens GuideActivity with the Intent that MainActivity sent. */
    private GuideActivity open(Intent sent) {
        // Android creates the manifest's providers when the app starts; Robolectric when asked.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".com.squareup.picasso");
        return Robolectric.buildActivity(GuideActivity.class, sent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensTheEntryScreenUnderTheActionBar() throws Exception {
        MainActivity main = launch();
        assertTrue(main.getSupportActionBar().isShowing());
        assertTrue(main.btnFeatures.isShown());
        assertFalse(main.btnFeatures.getText().toString().isEmpty());
        for (int id : GUIDE_BUTTONS) {
            Button button = main.findViewById(id);
            assertTrue(button.isShown());
            assertFalse(button.getText().toString().isEmpty());
        }
    }

    @Test
    public void featuresMenuOpensTheFirstFifteenEntriesInOrder() throws Exception {
        MainActivity main = launch();
        // The features button shows a popup menu instead of starting an activity, so no Intent is
        // queued.
        assertNull(click(main, R.id.btn_features));
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals(15, menu.size());
        for (int i = 0; i < 15; i++) {
            // This fires the item's click handling. The started Intent must carry names[i], so the
            // menu order has to match the array.
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            assertEquals(names[i], shadowOf(main).getNextStartedActivity().getStringExtra("extra"));
        }
    }

    @Test
    public void guideButtonsOpenTheLastSevenEntries() throws Exception {
        MainActivity main = launch();
        for (int i = 0; i < GUIDE_BUTTONS.length; i++) {
            Intent sent = click(main, GUIDE_BUTTONS[i]);
            assertEquals(GuideActivity.class.getName(), sent.getComponent().getClassName());
            // Button i maps to names[15 + i]. For example, btn_view_snaps is at index 4, so it
            // must send names[19].
            assertEquals(names[15 + i], sent.getStringExtra("extra"));
        }
    }

    @Test
    public void guideShowsTitlePassageAsHtmlAndImage() throws Exception {
        GuideActivity guide = open(click(launch(), R.id.btn_view_snaps));
        assertEquals("View Snaps", text(guide, R.id.tv_guide_title));
        // Index 19 is the View Snaps passage, the same one that btn_view_snaps opened. It has to
        // contain markup so the check below proves the HTML was rendered and not shown raw.
        String passage = app.getResources().getStringArray(R.array.guide_passage)[19];
        assertTrue(passage.contains("<b>"));
        CharSequence shown = ((TextView) guide.findViewById(R.id.tv_guide_passage)).getText();
        assertEquals(Html.fromHtml(passage).toString(), shown.toString());
        // Exactly one StyleSpan means the passage holds a single bold run. A second bold or italic
        // run would break this count.
        assertEquals(1, ((Spanned) shown).getSpans(0, shown.length(), StyleSpan.class).length);

        // Picasso decodes on its own threads and delivers in batches 200 ms later on the main looper.
        ImageView image = guide.findViewById(R.id.iv_guide_image);
        // This polls at most 250 times with a 20 ms real sleep each time, about 5 s in all. Each
        // pass moves the looper clock 250 ms, past Picasso's 200 ms batch delay.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
        assertNotNull(image.getDrawable());
        assertEquals(View.VISIBLE, image.getVisibility());
    }

    @Test
    public void terminologiesHidesTheImageAndAnUnknownNameChangesNothing() throws Exception {
        GuideActivity terms = open(click(launch(), R.id.btn_terminologies));
        assertEquals("Terminologies", text(terms, R.id.tv_guide_title));
        // Terminologies has no picture, so the image view must be removed from the layout, not
        // just left empty.
        assertEquals(View.GONE, terms.findViewById(R.id.iv_guide_image).getVisibility());

        // "Snapchat" is expected to match no guide name, so no field is filled and the image keeps
        // its VISIBLE state.
        GuideActivity unknown = open(new Intent(app, GuideActivity.class).putExtra("extra", "Snapchat"));
        assertEquals("", text(unknown, R.id.tv_guide_title));
        assertEquals("", text(unknown, R.id.tv_guide_passage));
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.iv_guide_image).getVisibility());
    }

    @Test
    public void backButtonAndSystemBackCloseTheGuide() throws Exception {
        MainActivity main = launch();
        GuideActivity guide = open(click(main, R.id.btn_add_friend));
        guide.onBackPressed();
        assertTrue(guide.isFinishing());

        guide = open(click(main, R.id.btn_accept_req));
        // The layout's own back button must finish the activity just as system back does.
        click(guide, R.id.btn__guide_back);
        assertTrue(guide.isFinishing());
    }
}
