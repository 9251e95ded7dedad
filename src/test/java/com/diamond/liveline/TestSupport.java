package com.diamond.liveline;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

/**
 * Shared by the tests: the stand-in server and waiting on the paused main looper.
 */
public final class TestSupport {

    private static HttpServer answering;
    private static volatile int answerStatus;
    private static volatile byte[] answerBody;

    private TestSupport() {
    }

    /** Every later connection goes through a proxy that refuses it (undone by backend()). */
    public static void failConnections() {
        proxyTo(new InetSocketAddress("127.0.0.1", 1));
    }

    /**
     * Every later request reaches, as its proxy, a server here that answers each with this status
     * and JSON body, as a backend in trouble would (undone by backend()).
     */
    public static synchronized void answerAll(int status, String body) {
        answerStatus = status;
        answerBody = body.getBytes(StandardCharsets.UTF_8);
        if (answering == null) {
            try {
                answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            answering.createContext("/", exchange -> {
                byte[] reply = answerBody;
                exchange.getRequestBody().readAllBytes();
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(answerStatus, reply.length == 0 ? -1 : reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            });
            answering.start();
        }
        proxyTo(answering.getAddress());
    }

    private static void proxyTo(InetSocketAddress address) {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, address));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress failed, IOException e) {
            }
        });
    }

    public static void startServer() {
        StandInServer.start();
    }

    /**
     * Each test against the stand-in server: it starts the server; after the test's own tear-down
     * it puts back the connections a test proxied (failConnections, answerAll) and Glide.
     */
    public static TestRule backend() {
        return new ExternalResource() {
            private ProxySelector proxies;

            @Override
            protected void before() {
                startServer();
                proxies = ProxySelector.getDefault();
            }

            @Override
            protected void after() {
                ProxySelector.setDefault(proxies);
                Glide.tearDown();
            }
        };
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on other threads and are
     * posted to it); fails after ten seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A pull to refresh as the layout ends one: the spinner on, then the layout's own listener (the
     * spinner's animation that would call it does not run here).
     */
    public static void pull(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /**
     * The texts of the visible TextViews under root, in layout order.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
