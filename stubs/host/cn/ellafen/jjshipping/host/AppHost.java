/*
 * Starts the replacement server on its fixed port, runs Boot once, and exits with 0 only if that
 * run passes.
 */
package cn.ellafen.jjshipping.host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellafen.jjshipping.stubserver.StubServer;
import cn.ellafen.jjshipping.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Stands in for the Android device: Robolectric boots the app as Android does (MyApplication, then
 * the launcher SplashActivity), with the replacement server on this machine, follows the splash
 * on to the screen it opens, and prints the texts that screen shows.
 */
public class AppHost {

    public static void main(String[] args) {
        StubServer.ensureStarted(StubServer.PORT);
        boolean ok = new JUnitCore().run(Boot.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Boot {
        @Test
        public void start() {
            Activity splash = Robolectric.setupActivity(SplashActivity.class);
            // Robolectric only records this intent without starting anything, so the next line
            // builds that activity itself.
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
            System.out.println("Screen: " + main.getClass().getSimpleName());
            print(main.getWindow().getDecorView());
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void print(View v) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                System.out.println("  " + ((TextView) v).getText());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
