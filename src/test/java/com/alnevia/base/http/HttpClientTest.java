/*
 * Checks HttpClient.enqueue against the StubServer, covering six behaviours. A request built for
 * the PHONE host arrives at the server, and the typed callback runs on the main thread. The
 * session cookie outlives a new HttpCookieStore because it is written to SharedPreferences. An
 * unreadable answer arrives as null, and a failed call arrives at onFailure. Recorder collects
 * each callback's result and the thread it ran on. send enqueues a request, waits until something
 * arrives and asserts the thread.
 */
package com.alnevia.base.http;

import android.content.Context;
import android.os.Looper;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.user.HttpUserVo;
import com.google.gson.JsonObject;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest extends ServerTestBase {
    /**
     * The StubServer records these requests by path alone (see the first test), so only the path
     * part of PHONE is checked here.
     */
    private static final String PHONE = "http://203.0.113.10:8080/djgl/phone/";
    /** Records what reaches the callback, and on which thread. */
    static class Recorder<T> extends TypedHttpCallback<T> {
        /**
         * Holds either a parsed object or the string "failure", so one list records both outcomes
         * in arrival order.
         */
        final List<Object> results = new ArrayList<>();
        /**
         * Each callback overwrites this, so only the thread of the latest callback is kept.
         */
        Thread thread;

        Recorder(Class<T> type) {
            super(type);
        }

        @Override
        public void onSuccess(Response response, T result) {
            thread = Thread.currentThread();
            results.add(result);
        }

        @Override
        public void onFailure(Request request) {
            thread = Thread.currentThread();
            results.add("failure");
        }
    }

    /**
     * Builds a form POST with the fields account and passWord, the login the later requests depend
     * on for their session.
     */
    private static Request login(String account, String password) {
        return new Request.Builder().url(PHONE + "userLogin.do")
                .post(new FormEncodingBuilder().add("account", account).add("passWord", password).build()).build();
    }

    private static <T> T send(Request request, Recorder<T> recorder) {
        HttpClient.enqueue(request, recorder);
        Waits.until(() -> !recorder.results.isEmpty());
        // Waits.until runs the main looper, which is where posted callbacks execute. A callback
        // run directly on an HTTP thread would fail this check.
        assertSame(Looper.getMainLooper().getThread(), recorder.thread);
        return (T) recorder.results.get(0);
    }

    @Test
    public void requestsGoToTheConfiguredServerAndAnswerOnTheMainThread() {
        HttpUserVo answer = send(login("zhangsan", "123456"), new Recorder<>(HttpUserVo.class));
        assertEquals(1, answer.getResult());
        assertEquals("张三", answer.getData().getUserName());
        assertEquals("/djgl/phone/userLogin.do", server.requests().get(0));
    }

    @Test
    public void theSessionCookieIsKeptAcrossRequestsAndRestarts() {
        Request sync = new Request.Builder().url(PHONE + "synchroData.do").build();
        // Without a session, the sync answers a result of -1.
        assertEquals(-1, send(sync, new Recorder<>(JsonObject.class)).get("result").getAsInt());

        send(login("zhangsan", "123456"), new Recorder<>(HttpUserVo.class));
        // After the login, the cookie goes with the same request, which now answers a result of 1
        // with the user's data.
        JsonObject data = send(sync, new Recorder<>(JsonObject.class));
        assertEquals(1, data.get("result").getAsInt());
        assertEquals("120", data.getAsJsonObject("data").get("score").getAsString());

        Context context = RuntimeEnvironment.getApplication();
        // The session cookie is written to the "CookiePrefsFile" preferences under the JSESSIONID
        // name.
        assertTrue(context.getSharedPreferences("CookiePrefsFile", 0).getAll().toString().contains("JSESSIONID"));
        // A new store, as after a restart, reads the session back from the preferences.
        HttpClient.setCookieStore(new HttpCookieStore(context));
        assertEquals(1, send(sync, new Recorder<>(JsonObject.class)).get("result").getAsInt());
    }

    @Test
    public void anUnreadableAnswerArrivesAsNullAndAFailedCallAsFailure() {
        Request list = new Request.Builder().url(PHONE + "djWebsiteList.do").build();
        // The website list cannot be read as HttpUserVo[], so onSuccess receives null instead of
        // onFailure being called.
        assertNull(send(list, new Recorder<>(HttpUserVo[].class)));
        Request missing = new Request.Builder().url(PHONE + "noSuchThing.do").build();
        // A path the StubServer has no handler for ends in onFailure.
        assertEquals("failure", send(missing, new Recorder<>(JsonObject.class)));
    }
}
