/*
 * Robolectric tests of the app's start-up, locale reset, foreground tracking, push registration
 * and update service. MockWebServer is a rule, so each test gets a fresh server. Network answers
 * arrive on OkHttp's thread and reach the test through the answers queue, which this class fills
 * in its own Callback methods.
 */
package com.velrotro.gpms365;

import android.app.Activity;
import android.content.res.Configuration;

import com.velrotro.gpms365.core.version.AppVersionUpdateService;
import com.velrotro.gpms365.service.HttpConfig;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AIOApplicationTest implements IUpdateHttpService.Callback {
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final AIOApplication app = (AIOApplication) RuntimeEnvironment.getApplication();
    private final LinkedBlockingQueue<Object> answers = new LinkedBlockingQueue<>();

    @Test
    public void startSetsUpTheApp() {
        assertSame(app, AIOApplication.getInstance());
        assertEquals("https://www.nav-host.example/geturl", HttpConfig.getNavigationUrl());
        // XUpdate here keeps its params in a TreeMap, so the keys print in sorted order.
        assertEquals("{appKey=com.velrotro.gpms365.pl, versionCode=9}", XUpdate.get().getParams().toString());
        // The listener the app set is called directly, and the toast must show the denied names
        // joined with commas.
        XAOP.getOnPermissionDeniedListener().onDenied(Arrays.asList("CAMERA", "SMS"));
        assertEquals("deny require permission:CAMERA,SMS", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initAppLanguagePutsTheStartLocaleBack() {
        Configuration configuration = app.getResources().getConfiguration();
        // The locale is switched to Japanese first, so initAppLanguage has something to undo.
        configuration.setLocale(Locale.JAPAN);
        app.getResources().updateConfiguration(configuration, null);
        app.initAppLanguage();
        assertEquals(Locale.getDefault(), app.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void foregroundFollowsTheResumedActivity() {
        // setup() takes the activity through create, start and resume, and the resume sets the
        // flag.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(app.isForeground());
        controller.pause();
        assertFalse(app.isForeground());
    }

    @Test
    public void registerPushqPostsTheDevice() throws Exception {
        server.enqueue(new MockResponse());
        // The pushq manager reads its target from this property, so it has to be set before
        // registerPushq runs.
        System.setProperty("pushq.url", server.url("/appDevice").toString());
        app.registerPushq("user1", Robolectric.setupActivity(Activity.class));
        // If no request arrives within five seconds, takeRequest returns null, and the test fails
        // with an exception rather than an assertion.
        String form = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(form, form.contains("id=user1") && form.contains("topics=plNews"));
    }

    @Test
    public void updateServicePostsTheParamsAndParsesTheAnswer() throws Exception {
        AppVersionUpdateService service = new AppVersionUpdateService();
        // The answers are served in order: the first call gets versionCode 10 and the second gets
        // a 500, which StringCallback routes to onError.
        server.enqueue(new MockResponse().setBody("{\"versionCode\":10}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        service.asyncPost(server.url("/").toString(), XUpdate.get().getParams(), this);
        // Together with the assertion on 9 below, this pins the build's versionCode to exactly 9.
        assertTrue(service.parseJson((String) answers.poll(5, TimeUnit.SECONDS)).isHasUpdate());
        service.asyncPost(server.url("/").toString(), XUpdate.get().getParams(), this);
        assertTrue(answers.poll(5, TimeUnit.SECONDS) instanceof Exception);
        assertFalse(service.parseJson("{\"versionCode\":9}").isHasUpdate());
    }

    @Override
    public void onSuccess(String result) {
        // This runs on OkHttp's thread, and the blocking queue hands the result to the waiting
        // test thread.
        answers.add(result);
    }

    @Override
    public void onError(Throwable throwable) {
        answers.add(throwable);
    }
}
