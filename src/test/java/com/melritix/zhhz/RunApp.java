/*
 * Runs the app once under Robolectric and prints what a user would see. It reports the page
 * loaded, the plugin's answer to openVideoActivity with six values taken from the video system
 * property, and the player screen's state once its attempt has ended. Screen state is read through
 * AppTest's helpers, the same way the tests read it.
 */
package com.melritix.zhhz;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.plugin.videoPlugin.PlayerDetail;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * Starts the app under Robolectric, its host here (see README):
 * mvn -q test -Dtest=RunApp -Dvideo=user,password,eip,deviceId,domainId,flag
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        // This sends android.util.Log output to standard out, so messages such as the SDK's
        // callback errors show in the console.
        ShadowLog.stream = System.out;
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("page: " + shadowOf((WebView) AppTest.webView(app).getView()).getLastLoadedUrl());

        // The limit -1 keeps trailing empty values, so "u,p,e,d,dom," still gives six entries with
        // an empty flag. The default is the same account and device as AppTest.GOOD.
        String[] video = System.getProperty("video", "admin,admin123,127.0.0.1,camera01,domain01,1").split(",", -1);
        AppTest.Answer answer = new AppTest.Answer();
        // JSONArray turns the list into the same array text the tests pass, for example
        // ["admin","admin123",...].
        AppTest.openVideo(app).execute("openVideoActivity", new JSONArray(Arrays.asList(video)).toString(), answer);
        System.out.println("OpenVideo answered: " + answer.message);

        PlayerDetail screen = Robolectric.buildActivity(PlayerDetail.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AppTest.settle(screen);
        // The loading view is hidden once the stream plays, so its text is printed only while it
        // is shown.
        System.out.println("screen text: " + (AppTest.shown(screen, "tv_Loading")
                ? AppTest.text(screen) : "(hidden: the stream is playing)"));
        System.out.println("progress shown: " + AppTest.shown(screen, "pro")
                + ", retry shown: " + AppTest.shown(screen, "PalyAgain"));
    }
}
