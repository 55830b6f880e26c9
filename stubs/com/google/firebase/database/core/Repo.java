// Stand-in for Firebase's Repo (not served): reads nodes over the database's REST form <url><path>.json,
// with ?auth=<token> when its token source gives one.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.loader.ScheduledTokenCallback;
import app.loader.TokenProvider;
import app.tokenevents.TokenChangeHandler;

import com.google.firebase.database.DataSnapshot;

public class Repo {

    final String url;
    final TokenProvider tokens;
    final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabaseWorker");
        thread.setDaemon(true);
        return thread;
    });

    public Repo(String url, TokenProvider tokens) {
        this.url = url;
        this.tokens = tokens;
    }

    // Runs the task on the repo's worker thread
    public void scheduleNow(Runnable task) {
        worker.execute(task);
    }

    // Asks for a token, then fetches the registration's node and hands its value to the listener on
    // the main thread
    public void addEventCallback(EventRegistration registration) {
        // Unlike Firebase, which keeps listening and fires again on every change, this stub reads
        // the node only once; a failed token or read is only logged, and the listener is never
        // told.
        Path path = registration.getQuerySpec().path;
        tokens.getToken(false, new ScheduledTokenCallback(worker, new TokenChangeHandler.Receiver() {
            @Override
            public void onToken(String token) {
                read(registration, path, token == null ? "" : "?auth=" + token);
            }

            @Override
            public void onError(String message) {
                Log.w("Repo", "Token for " + path + " failed: " + message);
            }
        }));
    }

    void read(EventRegistration registration, Path path, String auth) {
        try (InputStream in = new URL(url + path + ".json" + auth).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            DataSnapshot snapshot = new DataSnapshot(path.getBack(), new JSONTokener(body).nextValue());
            new Handler(Looper.getMainLooper()).post(() -> registration.fireEvent(snapshot));
        } catch (IOException | JSONException e) {
            Log.w("Repo", "Listen at " + path + " failed", e);
        }
    }
}
