/*
 * Checks behaviour shared across screens: interstitial reload chains in every activity and pager
 * page, native ad binding into several containers, a token source whose issuer arrives late, a
 * stored-request item query, connection pool cleanup timing, snackbar fade listeners, and package
 * name and ad error formatting. Screen tests start activities through AppTestBase's start helper
 * after storeAdIds, then poll with waitFor until asynchronous loads settle. The chain helper is
 * called once per screen in a fixed order. Each call blanks an ad id and calls storeAdIds again
 * before the next screen starts. Where posted work must run, the Robolectric main looper is idled
 * explicitly.
 */
package com.bralevex.world.video_status;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdErrorParcel;
import com.google.android.gms.internal.ads.AdapterResponseInfoParcel;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.NativeAdImpl;
import app.ads.*;
import app.components.OptionalComponent;
import app.handlers.*;
import app.loader.*;
import app.query.ItemRequest;
import app.resources.PackageNameResolver;
import app.snackbar.*;
import app.tokenevents.TokenChangeHandler;
import app.tokenprovider.TokenIssuer;
import app.tokenresult.TokenResult;
import app.util.AppUtils;
import app.video.list.*;
import app.videohome.*;
import com.bralevex.world.video_status.Activity.*;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.nativead.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.*;

import java.net.Socket;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Supplier;

import okhttppool.RealConnection;
import okhttppool.RealConnectionPool;

import org.json.JSONObject;
import org.junit.Test;

public class SharedPartsTest extends AppTestBase {

    // Shown (so dismissed): the next one is stored; then a failed load clears it
    void chain(Supplier<InterstitialAd> ad, String key, Runnable show) {
        // The ad is captured before showing so the wait below can tell a fresh load from this one
        // by reference.
        InterstitialAd first = ad.get();
        show.run();
        // Succeeds only once a non-null ad that is not the captured one is stored, which means
        // dismissal triggered a load that succeeded.
        waitFor(() -> ad.get() != null && ad.get() != first);
        // Blanking the unit id under this key makes the next reload fail; commit writes
        // synchronously, so the value is in place before show runs again.
        context.getSharedPreferences(AppUtils.AD_IDS, 0).edit().putString(key, "").commit();
        show.run();
        // A failed load must leave the field null, not keep the previous ad.
        waitFor(() -> ad.get() == null);
        // The ids are written again here so the blank key does not carry over to the next screen
        // the caller starts.
        storeAdIds();
    }

    /**
     * Starts the player with a media URL on the local test server, passed under the VideoURl
     * extra.
     */
    Play_Video_Activity player() {
        return start(Play_Video_Activity.class, new Intent(context, Play_Video_Activity.class)
                .putExtra("VideoURl", "http://127.0.0.1:8089/media/love.mp4"));
    }

    @Test
    public void interstitialsReloadAfterDismissalAndClearOnFailedLoad() {
        storeAdIds();
        // Static selection that the screens started below read; it is set before Home starts.
        AppUtils.selectedCategory = "7";
        AppUtils.selectedLanguage = "1";
        Home_Activity home = start(Home_Activity.class, new Intent(Intent.ACTION_MAIN));
        // Home shows its interstitial by running HomeDelayedTask with argument 2, not through a
        // public show method.
        chain(() -> home.interstitialAd, "first_interstitial", () -> new HomeDelayedTask(home, 2).run());
        // Category is started from the intent Home itself launched, so it carries whatever extras
        // Home attached.
        Category_Activity cat = start(Category_Activity.class, nextStarted(home));
        // Category and Language both load their ads under the second_interstitial key.
        chain(() -> cat.interstitialAd, "second_interstitial", cat::showInterstitial);
        Language_Activity lang = start(Language_Activity.class, new Intent(cat, Language_Activity.class));
        chain(() -> lang.interstitialAd, "second_interstitial", lang::showInterstitial);
        Play_Video_Activity play = player();
        // The player has no show helper, so its ad is shown directly with the activity as host.
        chain(() -> play.interstitialAd, "third_interstitial", () -> play.interstitialAd.show(play));
        Video_Category_Activity pages = start(Video_Category_Activity.class, new Intent(lang, Video_Category_Activity.class));
        List<?> f = ((VideoPagerAdapter) pages.viewPager.getAdapter()).fragments;
        // Selecting pages 1 and 2 without smooth scroll makes the pager create those fragments
        // before they are read from the list.
        for (int i = 1; i < 3; i++) {
            pages.viewPager.setCurrentItem(i, false);
            waitFor(() -> true);
        }
        ServerVideosFragment server = (ServerVideosFragment) f.get(0);
        RemoteVideoFragment remote = (RemoteVideoFragment) f.get(1);
        HomeVideosFragment saved = (HomeVideosFragment) f.get(2);
        // The three pages all use third_interstitial and show on the pager activity, which hosts
        // them.
        chain(() -> server.interstitialAd, "third_interstitial", () -> server.interstitialAd.show(pages));
        chain(() -> remote.interstitialAd, "third_interstitial", () -> remote.interstitialAd.show(pages));
        chain(() -> saved.interstitialAd, "third_interstitial", () -> saved.interstitialAd.show(pages));
    }

    @Test
    public void nativeAdsFillTheirAssetsAndHideMissingOnes() {
        storeAdIds();
        Home_Activity home = start(Home_Activity.class, new Intent(Intent.ACTION_MAIN));
        // Home binds a native ad when it starts; the headline echoes the ad unit id the load used.
        NativeAdView bound = (NativeAdView) home.nativeAdLayout.getChildAt(0);
        assertEquals("Ad: unit-native-1", ((TextView) bound.getHeadlineView()).getText().toString());
        Category_Activity cat = start(Category_Activity.class, new Intent(home, Category_Activity.class));
        Play_Video_Activity play = player();
        // The player's container is replaced with a plain FrameLayout so that its binding can be
        // checked the same way as the others.
        play.nativeAdLayout = new FrameLayout(play);
        // Adapters built with null data only to obtain row holders whose adContainer the binder
        // fills.
        MixedVideoAdapter.AdViewHolder row = new MixedVideoAdapter(cat, null, null).new AdViewHolder(
                View.inflate(cat, R.layout.ads_layout_native, null));
        MixedListAdapter.NativeAdViewHolder listRow = new MixedListAdapter(cat, null, null).new NativeAdViewHolder(
                View.inflate(cat, R.layout.ads_layout_native, null));
        // Each pair is a load listener and the container it must fill: home, category, player and
        // two list row holders.
        Object[][] targets = {{new AdCallbackListener(home), home.nativeAdLayout},
                {new CategoryNativeAdListener(cat, 1), cat.nativeAdLayout}, {new NativeAdBinder(play), play.nativeAdLayout},
                {new NativeAdBinder(row), row.adContainer}, {new NativeAdBinder(listRow), listRow.adContainer}};
        // Asset views in the same order as the constructor arguments after the headline, so index
        // k names the asset left null.
        int[] ids = {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price, R.id.ad_store,
                R.id.ad_stars, R.id.ad_advertiser};
        for (Object[] target : targets) {
            // k = -1 fills every asset; k from 0 to 6 leaves exactly the asset at ids[k] null.
            // Each listener therefore receives eight ads in a row.
            for (int k = -1; k < ids.length; k++) {
                NativeAdImpl ad = new NativeAdImpl("Head", k == 0 ? null : "Body", k == 1 ? null : "Go",
                        k == 2 ? null : new NativeAdImpl.Image(new ColorDrawable(1)), k == 3 ? null : "Free",
                        k == 4 ? null : "Play", k == 5 ? null : 4.5, k == 6 ? null : "Adv", null);
                ((NativeAd.OnNativeAdLoadedListener) target[0]).onNativeAdLoaded(ad);
                ViewGroup frame = (ViewGroup) target[1];
                NativeAdView view = (NativeAdView) frame.getChildAt(0);
                // Exactly one child after each of the eight loads, so each new ad view must
                // replace the old one rather than be added beside it.
                assertEquals(1, frame.getChildCount());
                assertEquals(ad, view.nativeAd);
                String text = "";
                for (int i = 0; i < ids.length; i++) {
                    View v = view.findViewById(ids[i]);
                    // A missing asset becomes INVISIBLE, except the icon at index 2, which becomes
                    // GONE; present assets stay VISIBLE. Example: k = 2 gives the icon GONE and
                    // the other six VISIBLE.
                    assertEquals(target[0] + " " + k, i != k ? View.VISIBLE : i == 2 ? View.GONE : View.INVISIBLE, v.getVisibility());
                    // Only TextViews add text, so the icon and the star rating contribute nothing;
                    // the call-to-action does add its text.
                    text += v instanceof TextView ? ((TextView) v).getText() + " " : "";
                }
                if (k == -1) {
                    // With every asset present, the headline plus the collected text reads Head,
                    // Body, Go, Free, Play, Adv. The trailing space comes from the loop.
                    assertEquals("Head Body Go Free Play Adv ", ((TextView) view.getHeadlineView()).getText() + " " + text);
                    // The 4.5 star value given to the ad must reach the RatingBar unchanged.
                    assertEquals(4.5f, ((RatingBar) view.getStarRatingView()).getRating(), 0);
                    assertEquals(ad.icon.drawable, ((ImageView) view.getIconView()).getDrawable());
                }
            }
        }
    }

    @Test
    public void nativeAdSourceServesTokensOnceItsIssuerArrives() {
        List<Runnable> queued = new ArrayList<>();
        // Only execute is overridden, and it just records the command, so work sent through it
        // runs when the test chooses at the end.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1) {
            public void execute(Runnable command) {
                queued.add(command);
            }
        };
        List<String> got = new ArrayList<>();
        // The receiver logs tokens, errors and change notifications into one list, so the
        // assertions can check their order.
        ScheduledTokenCallback callback = new ScheduledTokenCallback(executor, new TokenChangeHandler.Receiver() {
            public void onToken(String token) {
                got.add("token " + token);
            }

            public void onError(String message) {
                got.add("error " + message);
            }
        });
        // Starts empty, so the source has no issuer until provide is called.
        OptionalComponent<TokenIssuer> deferred = new OptionalComponent<>();
        NativeAdSource source = new NativeAdSource(deferred);
        // Asked before any issuer exists; the first entry in got shows it is answered with a null
        // token rather than held.
        source.getToken(false, callback);
        // Registered while no issuer exists; the size check after provide shows the source then
        // attaches exactly one listener to the issuer.
        source.addTokenChangeListener(executor, token -> got.add("changed " + token));
        // The subclass lets the test make later requests fail with a chosen exception.
        var issuer = new TokenIssuer("t1") {
            Exception error;

            public Task<TokenResult> requestToken(boolean forceRefresh) {
                return error != null ? Tasks.forException(error) : super.requestToken(forceRefresh);
            }
        };
        deferred.provide(issuer);
        assertEquals(1, issuer.listeners.size());
        source.getToken(true, callback);
        // Set between the calls, so the forced request still yields t1 and only the third request
        // fails.
        issuer.error = new Exception("boom");
        source.getToken(false, callback);
        // the task's listeners run posted on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // Simulates the issuer reporting a new token to every handler it holds.
        issuer.listeners.forEach(handler -> handler.onTokenChanged("t2"));
        // Before the queued work runs, only the two direct results are visible; the error and the
        // change are still waiting in queued.
        assertEquals("[token null, token t1]", got.toString());
        // Running the captured commands in order delivers the error first, then the change
        // notification.
        queued.forEach(Runnable::run);
        assertEquals("[token null, token t1, error boom, changed t2]", got.toString());
    }

    @Test
    public void itemsLoadTaskFetchesTheMatchingStoredRequest() throws Exception {
        ItemStore store = new ItemStore();
        // The stored request clips points at /videos/ with fixed params cat 7 and lang 1; the path
        // reads the items listed under videos.
        store.requests.put("clips", new ItemRequest("/videos/", new ItemParams(Map.of("cat", "7", "lang", "1"))));
        Map<String, Object> a = Map.of("cat", "7", "lang", "2", "views", 3), b = Map.of("cat", "7", "lang", "2", "views", 9);
        store.items.put("videos", Arrays.asList(Map.of("cat", "7", "lang", "1", "views", 5), a, b,
                Map.of("cat", "8", "lang", "2", "views", 1)));
        ItemParams caller = new ItemParams(Map.of("lang", "2"));
        // The caller's lang 2 overrides the stored lang 1 while cat 7 stays, so only a and b
        // match. Ordering by views descending puts b (9) before a (3).
        assertEquals(Arrays.asList(b, a), new ItemsLoadTask(store, new ItemQuery("clips"), caller,
                Map.of("orderBy", "views", "descending", true)).call());
        // The query log holds the caller's params object itself, not a copy, as the first element
        // of the first entry.
        assertSame(caller, store.queryLog.entries.get(0)[0]);
        // A query name with no stored request yields an empty list and adds nothing to the log.
        assertEquals(Collections.emptyList(), new ItemsLoadTask(store, new ItemQuery("other"), caller, Map.of()).call());
        assertEquals(1, store.queryLog.entries.size());
    }

    @Test
    public void poolCleanupEvictsIdleConnectionsLongestFirstUntilEmpty() {
        // Keep-alive is 1 s. Connections 0 and 1 have been idle for 0.8 s and 0.9 s; connection 2
        // for 10 s.
        long keepAlive = 1_000_000_000L, now = System.nanoTime();
        long[] idleSince = {now - 800_000_000L, now - 900_000_000L, now - 10 * keepAlive};
        List<long[]> closed = new CopyOnWriteArrayList<>();
        // The pool is built with 1 and the keep-alive above.
        RealConnectionPool pool = new RealConnectionPool(1, keepAlive);
        for (int i = 0; i < 3; i++) {
            long n = i;
            pool.connections.add(new RealConnection(new Socket() {
                public synchronized void close() {
                    closed.add(new long[] {n, System.nanoTime()});
                }
            }, idleSince[i]));
        }
        // The connection idle longest is marked in use, so cleanup cannot evict it until the
        // release thread clears its allocation.
        RealConnection inUse = pool.connections.getLast();
        inUse.allocations.add("call");
        // Set as if cleanup had been scheduled; the final assertion requires the run to clear it
        // once the pool is empty.
        pool.cleanupRunning = true;
        // Waits until two connections have closed, then clears the allocation while holding the
        // pool's monitor, so the last connection becomes idle while cleanup is still running.
        Thread release = new Thread(() -> {
            while (closed.size() < 2) {
                Thread.yield();
            }
            synchronized (pool) {
                inUse.allocations.clear();
            }
        });
        // Daemon, so a thread that never sees two closes does not keep the JVM alive.
        release.setDaemon(true);
        release.start();
        // Runs cleanup on the test thread; the assertions that follow expect all three closes to
        // be done when it returns.
        new SplashAndQueueTask(pool).run();
        // Connection 1 (idle longer) closes first, then connection 0, then connection 2 once it is
        // released.
        assertEquals("[1, 0, 2]", Arrays.toString(closed.stream().mapToLong(e -> e[0]).toArray()));
        // The first close happens almost at once, within a third of keep-alive, because two idle
        // connections were present.
        assertTrue(closed.get(0)[1] - now < keepAlive / 3);
        // Connection 0 reaches keep-alive 0.2 s after start, so late measures how far past that
        // moment it closed; it must fall within [0, 0.5 s).
        long late = closed.get(1)[1] - idleSince[0] - keepAlive;
        assertTrue(late >= 0 && late < keepAlive / 2);
        assertTrue(pool.connections.isEmpty() && !pool.cleanupRunning);
    }

    void idle(int ms) {
        // Advances the paused main looper clock by ms and runs every task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    Snackbar shown(Home_Activity host, List<Integer> events) {
        // Indefinite length, so only the listeners under test dismiss it; every dismissal event is
        // appended to events.
        Snackbar bar = Snackbar.make(host.findViewById(android.R.id.content), "Hi", Snackbar.LENGTH_INDEFINITE)
                .setAction("Go", v -> { }).addCallback(new Snackbar.Callback() {
                    public void onDismissed(Snackbar s, int event) {
                        events.add(event);
                    }
                });
        bar.show();
        // One second of looper time lets the show animation finish before the listeners are
        // exercised.
        idle(1000);
        return bar;
    }

    // Alpha, start delay and duration of the message and the action
    String fade(Snackbar bar) {
        // Child 0 of the snackbar view is the content layout that holds the message and the
        // action.
        SnackbarContentLayout content = (SnackbarContentLayout) ((ViewGroup) bar.getView()).getChildAt(0);
        String out = "";
        for (View v : new View[] {content.getMessageView(), content.getActionView()}) {
            // For each view, reports its current alpha together with the start delay and duration
            // configured on its animator.
            out += v.getAlpha() + " " + v.animate().getStartDelay() + " " + v.animate().getDuration() + " ";
        }
        return out;
    }

    @Test
    public void snackbarListenersFadeContentAndDismiss() {
        Home_Activity host = start(Home_Activity.class, new Intent(Intent.ACTION_MAIN));
        List<Integer> events = new ArrayList<>();
        Snackbar bar = shown(host, events);
        // The show listener fades both views in from alpha 0 with a 70 ms delay over 180 ms.
        new SnackbarShowListener(bar).onAnimationStart(null);
        assertEquals("0.0 70 180 0.0 70 180 ", fade(bar));
        // After 300 ms, past the 70 + 180 ms, both views are fully opaque.
        idle(300);
        assertEquals("1.0 70 180 1.0 70 180 ", fade(bar));
        SnackbarHideListener hide = new SnackbarHideListener(bar, Snackbar.Callback.DISMISS_EVENT_SWIPE);
        hide.onAnimationStart(null);
        // The hide listener starts the fade-out from full alpha with no delay, over the same 180
        // ms.
        assertEquals("1.0 0 180 1.0 0 180 ", fade(bar));
        idle(300);
        assertEquals("0.0 0 180 0.0 0 180 ", fade(bar));
        // The end of the hide animation dismisses the bar, which detaches its view after the
        // looper runs.
        hide.onAnimationEnd(null);
        idle(1000);
        assertNull(bar.getView().getParent());
        // The dismiss runnable closes a second snackbar and adds the second event.
        new SnackbarDismissRunnable(shown(host, events)).run();
        idle(1000);
        Snackbar action = shown(host, events);
        List<Boolean> clicked = new ArrayList<>();
        // The wrapped click listener sees the bar still shown, so it runs before the dismissal,
        // which adds the third event.
        new SnackbarActionClickListener(action, v -> clicked.add(action.isShown())).onClick(null);
        idle(1000);
        assertEquals("[true]", clicked.toString());
        assertEquals(3, events.size());
    }

    @Test
    public void packageNameAndAdErrorForms() throws Exception {
        Context other = new ContextWrapper(context) {
            public String getPackageName() {
                return "other.pkg";
            }
        };
        // With normal resources, the resolver returns the package the app's resources belong to,
        // not the wrapper's getPackageName.
        assertEquals("com.bralevex.world.video_status", PackageNameResolver.resolvePackageName(other));
        Resources res = context.getResources();
        // When the resource lookup throws NotFoundException, the resolver falls back to the
        // context's getPackageName.
        assertEquals("other.pkg", PackageNameResolver.resolvePackageName(new ContextWrapper(other) {
            public Resources getResources() {
                return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                    public String getResourcePackageName(int id) {
                        throw new Resources.NotFoundException();
                    }
                };
            }
        }));
        Bundle credentials = new Bundle();
        credentials.putString("key", "v");
        // Adapter response with latency 12, a nested ad error with code 3, and one credential.
        AdapterResponseInfo adapter = new AdapterResponseInfo(new AdapterResponseInfoParcel("Adapter", 12, new AdErrorParcel(3, "no fill", "d3", null, null), credentials));
        LoadAdError error = new LoadAdError(1, "outer", "dom", new AdError(2, "inner", "d2"), new ResponseInfo("resp", Arrays.asList(adapter)));
        // toString yields JSON indented by two spaces, with Code, Message and Domain first and in
        // that order.
        assertTrue(error.toString().startsWith("{\n  \"Code\": 1,\n  \"Message\": \"outer\",\n  \"Domain\": \"dom\""));
        JSONObject json = new JSONObject(error.toString());
        // The cause is serialized as a nested object, and its own missing cause appears as the
        // string "null".
        assertEquals("{\"Code\":2,\"Message\":\"inner\",\"Domain\":\"d2\",\"Cause\":\"null\"}", json.get("Cause").toString());
        assertEquals("{\"Adapter\":\"Adapter\",\"Latency\":12,\"Credentials\":{\"key\":\"v\"},\"Ad Error\":{\"Code\":3,"
                + "\"Message\":\"no fill\",\"Domain\":\"d3\",\"Cause\":\"null\"}}",
                json.getJSONObject("Response Info").getJSONArray("Adapter Responses").get(0).toString());
        // An adapter response without an ad error writes the string "null" in that field.
        assertEquals("null", new JSONObject(new AdapterResponseInfo(new AdapterResponseInfoParcel("A", 1, null, new Bundle())).toString()).get("Ad Error"));
        // With this flag off, the error JSON leaves out response info; the finally block restores
        // it for other tests.
        Flags.RESPONSE_INFO_IN_ERROR_JSON.value = false;
        try {
            assertEquals("null", new JSONObject(error.toString()).get("Response Info"));
        } finally {
            Flags.RESPONSE_INFO_IN_ERROR_JSON.value = true;
        }
        // A null credential key makes adapter toString return the fixed error message instead of
        // JSON.
        credentials.putString(null, "v");
        assertEquals("Error forming toString output.", adapter.toString());
    }
}
