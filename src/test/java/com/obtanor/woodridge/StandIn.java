package com.obtanor.woodridge;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in server (stubs/server) around each test, on the port of R.string.central_api_url,
 * answering from stubs/server/data. Use as {@code @Rule public StandIn standIn = new StandIn();}
 */
public class StandIn extends ExternalResource {

    private StandInServer server;

    @Override
    protected void before() {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.central_api_url)).getPort();
        server = new StandInServer(port, new File("stubs/server/data"));
        server.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public StandInServer server() {
        return server;
    }

    /** Starts the app as its launcher does. */
    public MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Idles the main looper (where Retrofit calls back) until the condition holds; fails after 10 s. */
    public void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        Exception last = null;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                last = null;
            } catch (Exception e) {
                last = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what
                        + "; requests: " + server.requests(), last);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
