/*
 * Checks that the app, started from its splash screen, lands on the main screen showing the home
 * page, and that each bottom tab then puts its own page into the content frame.
 */
package cn.ellafen.jjshipping;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import cn.ellafen.jjshipping.ui.activity.MainActivity;
import cn.ellafen.jjshipping.ui.activity.SplashActivity;
import cn.ellafen.jjshipping.ui.fragment.MineFragment;
import cn.ellafen.jjshipping.ui.fragment.NewsFragment;
import cn.ellafen.jjshipping.ui.fragment.QueryFragment;
import cn.ellafen.jjshipping.ui.fragment.homeFragment.HomeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher opens MainActivity, whose four bottom tabs each show their page. */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainWhoseTabsShowTheirPages() {
        MainActivity main = next(launch(SplashActivity.class), MainActivity.class);
        assertShown(main, HomeFragment.class);
        // Tabs and pages pair by index, and home comes last, so the loop also checks going back to
        // the home page after another page has been shown.
        int[] tabs = {R.id.tv_main_query, R.id.tv_main_news, R.id.tv_main_mine, R.id.tv_main_home};
        Class<?>[] pages = {QueryFragment.class, NewsFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertShown(main, pages[i]);
        }
    }

    /**
     * Counts the visible fragments in fl_main_content; exactly one must be visible and of the
     * given class, so a page left showing under the new one fails.
     */
    private static void assertShown(AppCompatActivity main, Class<?> page) {
        int visible = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.fl_main_content) {
                visible++;
                assertEquals(page, f.getClass());
            }
        }
        assertTrue(visible == 1);
    }
}
