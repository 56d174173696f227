/*
 * Exercises the app under Robolectric, from the plugin call to the player screen. MainActivity is
 * built, and its OpenVideo plugin is reached through CordovaActivity's private appView field and
 * executed. PlayerDetail is then built from the intent the app started. Screen state is read from
 * views whose id names are resolved through FakeR, and from the static PlayerDetail.isLogin.
 * Because the platform SDK reports back from a thread of its own, tests poll the main looper with
 * idleUntil before asserting. A screen opened through play is kept in a field, so leave can tear
 * it down after each test.
 */
package com.melritix.zhhz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.plugin.videoPlugin.OpenVideo;
import com.plugin.videoPlugin.PlayerDetail;
import com.plugin.videoPlugin.model.Fxshipin;
import com.plugin.videoPlugin.videoUtil.FakeR;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** The account and device listed in the stand-in platform's settings. */
    static final String GOOD = "[\"admin\",\"admin123\",\"127.0.0.1\",\"camera01\",\"domain01\",\"1\"]";
    /**
     * The loading text while an attempt runs; the retry and resume tests wait for it to reappear.
     */
    static final String CONNECTING = "正在连接监控摄像头……";

    /**
     * This is set only by play, and leave tears it down; tests that call open directly close their
     * own screen.
     */
    private ActivityController<PlayerDetail> screen;

    /** What a plugin call answers. */
    static class Answer extends CallbackContext {
        String message;

        Answer() {
            super("OpenVideo0", null);
        }

        @Override
        public void sendPluginResult(PluginResult result) {
            message = result.getStrMessage();
        }
    }

    /**
     * appView is declared on CordovaActivity, not MainActivity, so the field is looked up there
     * and made accessible. It is read only after setup() has created the activity.
     */
    static CordovaWebView webView(MainActivity app) throws Exception {
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        return (CordovaWebView) appView.get(app);
    }

    /** The plugin that the app registered under the name the page's cordova.exec uses. */
    static CordovaPlugin openVideo(MainActivity app) throws Exception {
        return webView(app).getPluginManager().getPlugin("OpenVideo");
    }

    /**
     * Ids are looked up by name at run time; an unknown name resolves to id 0.
     */
    static View view(PlayerDetail screen, String name) {
        return screen.findViewById(new FakeR(screen).getId("id", name));
    }

    static String text(PlayerDetail screen) {
        return ((TextView) view(screen, "tv_Loading")).getText().toString();
    }

    static boolean shown(PlayerDetail screen, String name) {
        return view(screen, name).getVisibility() == View.VISIBLE;
    }

    /** Runs the main thread's messages, for five seconds at most, until done. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the screen's attempt end: stream up (text hidden), or the retry button shown. */
    static void settle(PlayerDetail screen) throws InterruptedException {
        // The wait ends on either outcome, so one call serves both the passing and the failing
        // cases.
        idleUntil(() -> !shown(screen, "tv_Loading") || shown(screen, "PalyAgain"));
    }

    /** Opens the video screen through the app's plugin; its attempt starts. */
    private static ActivityController<PlayerDetail> open(String args) throws Exception {
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        openVideo(app).execute("openVideoActivity", args, new Answer());
        return Robolectric.buildActivity(PlayerDetail.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** Opens the video screen and lets its attempt run. */
    private PlayerDetail play(String args) throws Exception {
        screen = open(args);
        settle(screen.get());
        return screen.get();
    }

    /**
     * Pausing already clears PlayerDetail.isLogin (resumeAfterPausePlaysAgain checks this). As
     * that flag is static, a session left running would carry into the next test.
     */
    @After
    public void leave() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void startLoadsThePageAndRegistersThePlugin() throws Exception {
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://localhost/index.html",
                shadowOf((WebView) webView(app).getView()).getLastLoadedUrl());
        assertTrue(openVideo(app) instanceof OpenVideo);
    }

    @Test
    public void openVideoActivityOpensThePlayerWithTheValues() throws Exception {
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        Answer answer = new Answer();
        // A known action returns true and answers success; the six values arrive as the Fxshipin
        // in the intent's info extra.
        assertTrue(openVideo(app).execute("openVideoActivity", "[\"u\",\"p\",\"e\",\"dev\",\"dom\",\"f\"]", answer));
        assertEquals("success", answer.message);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerDetail.class.getName(), intent.getComponent().getClassName());
        Fxshipin info = (Fxshipin) intent.getSerializableExtra("info");
        assertEquals("u p e dev dom f", String.join(" ", info.getUsername(), info.getPassword(),
                info.getEip(), info.getDeviceid(), info.getDomainid(), info.getFlag()));
    }

    @Test
    public void otherActionAnswersError() throws Exception {
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        Answer answer = new Answer();
        // An unknown action returns false and answers error.
        assertFalse(openVideo(app).execute("closeVideo", GOOD, answer));
        assertEquals("error", answer.message);
    }

    @Test
    public void listedDeviceStreamHidesLoading() throws Exception {
        // With GOOD, both LogIn and StartRealPlay succeed, and the stream report from the SDK's
        // thread leaves both loading views GONE.
        PlayerDetail player = play(GOOD);
        assertEquals(View.GONE, view(player, "tv_Loading").getVisibility());
        assertEquals(View.GONE, view(player, "pro").getVisibility());
        assertTrue(PlayerDetail.isLogin);
    }

    @Test
    public void wrongPasswordShowsLoginFailedAndRetry() throws Exception {
        // Only the password differs, so IPhoenixSDK_Android.LogIn rejects it and no play is
        // started.
        PlayerDetail player = play(GOOD.replace("admin123", "wrong"));
        assertEquals("视频登录失败，请点击重试!", text(player));
        assertEquals(View.VISIBLE, view(player, "PalyAgain").getVisibility());
    }

    @Test
    public void unlistedDeviceShowsStreamFailedAndRetry() throws Exception {
        // Login succeeds, but camera99 has no device entry in the settings, so StartRealPlay
        // returns play id 0.
        PlayerDetail player = play(GOOD.replace("camera01", "camera99"));
        assertEquals("视频获取码流失败，请点击重试!", text(player));
        assertEquals(View.VISIBLE, view(player, "PalyAgain").getVisibility());
    }

    @Test
    public void retryStartsANewAttempt() throws Exception {
        PlayerDetail player = play(GOOD.replace("admin123", "wrong"));
        // While the new attempt runs, the retry button is INVISIBLE rather than GONE.
        view(player, "PalyAgain").performClick();
        idleUntil(() -> CONNECTING.equals(text(player)));
        assertEquals(CONNECTING, text(player));
        assertEquals(View.INVISIBLE, view(player, "PalyAgain").getVisibility());
    }

    @Test
    public void resumeAfterPausePlaysAgain() throws Exception {
        PlayerDetail player = play(GOOD);
        // Stopping logs out at once, with no idling needed for isLogin to drop.
        screen.pause().stop();
        assertFalse(PlayerDetail.isLogin);
        screen.start().resume();
        // The loading text comes back first, and then the new session's stream hides it.
        idleUntil(() -> shown(player, "tv_Loading"));
        assertEquals(CONNECTING, text(player));
        idleUntil(() -> PlayerDetail.isLogin && !shown(player, "tv_Loading"));
        assertTrue(PlayerDetail.isLogin);
    }

    @Test
    public void leavingWhileConnectingLeavesNoSession() throws Exception {
        // The screen is destroyed right after setup, while its attempt may still be connecting.
        // The sleep lets other threads finish without running main-looper messages, and no login
        // may be left afterward.
        open(GOOD).pause().stop().destroy();
        Thread.sleep(1500);
        assertFalse(PlayerDetail.isLogin);
    }

    @Test
    public void backLogsOutAndCloses() throws Exception {
        PlayerDetail player = play(GOOD);
        // The click takes effect without idling: logout and finish both happen inside it.
        view(player, "back").performClick();
        assertFalse(PlayerDetail.isLogin);
        assertTrue(player.isFinishing());
    }
}
