/*
 * Starts the app after initialising Mobile Ads. Without network it shows an indefinite "No
 * Internet Connection!" snackbar with a RELOAD action and returns, so nothing else starts from
 * that call. With network it resolves the default Firebase app's Realtime Database and registers a
 * value listener on the top-level "ID" node. The database instance, the "ID" reference and the
 * listener registration are built step by step on Firebase's core classes, in the order the locks
 * and assertions below require. LaunchCallback then copies the node into the ad-id preferences,
 * creates the app-open ad manager and posts SplashAndQueueTask.
 */
package com.bralevex.world.video_status.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import app.handlers.SplashAndQueueTask;
import app.handlers.SplashStateListener;
import app.menu.MenuClickListener;
import app.util.AppUtils;

import com.google.android.gms.ads.MobileAds;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.bralevex.world.video_status.R;
import com.bralevex.world.video_status.util.AppOpenManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.AddEventCallbackTask;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;

import app.snackbar.SnackbarActionClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {

    /**
     * Zero equals View.VISIBLE, which is how onCreate uses it for the snackbar action.
     */
    public static final int defaultValue;
    public CoordinatorLayout coordinatorLayout;
    public AppOpenManager appOpenManager;

    static {
        defaultValue = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // SplashStateListener receives the initialisation status.
        MobileAds.initialize(this, SplashStateListener.instance);

        coordinatorLayout = findViewById(R.id.coordinator);

        // Without network the method returns after showing the snackbar, so Firebase is not
        // contacted.
        if (!AppUtils.isNetworkAvailable(getApplicationContext())) {

            // Walks up from coordinatorLayout: a CoordinatorLayout or the content frame ends the
            // search, and other FrameLayouts are kept as a fallback, so the outermost one wins if
            // neither appears. A non-null coordinatorLayout is taken on the first pass.
            View view = coordinatorLayout;

            ViewGroup viewGroup = null;

            // Find a suitable parent for the Snackbar
            while (view != null) {
                if (view instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view;
                    break;
                } else if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        viewGroup = (ViewGroup) view;
                        break;
                    } else {
                        viewGroup = (ViewGroup) view;
                    }
                }

                if (view != null) {
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                } else {
                    view = null;
                }
            }

            // If no suitable parent is found, throw an exception
            if (viewGroup == null) {
                // Reached only when coordinatorLayout is null, since a non-null one ends the
                // search at once.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            } else {
                // Inflate the Snackbar content layout and create Snackbar instance
                Snackbar snackbar = Snackbar.make(viewGroup, "No Internet Connection!", Snackbar.LENGTH_INDEFINITE);

                // Set message text, action text, action button, and other options
                MenuClickListener onClickListener = new MenuClickListener(this);

                // Reaches the action button through the snackbar view's first child, its content
                // layout.
                TextView v = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
                // "RELOAD" is never empty, so the action is always shown.
                boolean isEmpty = TextUtils.isEmpty("RELOAD");
                if (!isEmpty) {
                    v.setVisibility(defaultValue);
                    v.setText("RELOAD");
                    // SnackbarActionClickListener gets both the snackbar and the MenuClickListener
                    // to run on a tap.
                    v.setOnClickListener(new SnackbarActionClickListener(snackbar, onClickListener));
                } else {
                    v.setVisibility(View.GONE);
                    v.setOnClickListener(null);
                }
                // Set action text color
                int red = ContextCompat.getColor(this,R.color.red);
                ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(red);

                // Show the Snackbar
                snackbar.show();
                return;
            }
        }

        // Resolve the database URL of the default Firebase app
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.options.databaseUrl;
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            firebaseApp.checkNotDeleted();
            databaseUrl = "https://" + firebaseApp.options.projectId + "-default-rtdb.firebaseio.com";
        }
        FirebaseDatabase database;
        // Locks on the FirebaseDatabase class so that concurrent lookups go through the component
        // one at a time.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            com.google.android.gms.common.internal.Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent databaseComponent = firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // A URL ending in a path such as /some/node is rejected; only the database root is
            // accepted.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = databaseComponent.get(parsedUrl.rootUrl);
        }
        synchronized (database) {
            // The repo is created once per database instance, under that instance's own lock.
            if (database.repo == null) {
                Objects.requireNonNull(database.rootUrl);
                database.repo = RepoManager.createRepo(database.app, database.rootUrl, database);
            }
        }

        // Register a value listener on the "ID" node
        Repo repo = database.repo;
        Path rootPath = Path.EMPTY;
        Objects.requireNonNull("ID", "Can't pass null for argument 'pathString' in child()");
        // The parent path is empty, so "ID" is checked with the rule for root path strings.
        if (rootPath.isEmpty()) {
            Validation.validateRootPathString("ID");
        } else {
            Validation.validatePathString("ID");
        }
        Path childPath = rootPath.child(new Path("ID"));
        Query query = new DatabaseReference(repo, childPath);
        // The listener is not removed in this class, so onDataChange can run again on each change
        // to the node.
        ValueEventListener valueListener = new LaunchCallback(this);
        ValueEventRegistration registration = new ValueEventRegistration(query.repo, valueListener, new QuerySpec(query.path, query.params));
        ZombieEventManager zombieEventManager = ZombieEventManager.getInstance();
        // The registration is stored under its own key and, for non-default query params, also
        // under the default-params key. It can be attached to only one manager, because
        // registration.zombieEventManager must still be null.
        synchronized (zombieEventManager.globalEventRegistrations) {
            // Registrations are the map keys; each list collects every registration stored under
            // that key.
            List<EventRegistration> list = zombieEventManager.globalEventRegistrations.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                zombieEventManager.globalEventRegistrations.put(registration, list);
            }
            list.add(registration);
            if (!registration.getQuerySpec().isDefault()) {
                EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.getQuerySpec().path));
                List<EventRegistration> defaultList = zombieEventManager.globalEventRegistrations.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    zombieEventManager.globalEventRegistrations.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            // Marked as made by app code before it is tied to the manager.
            registration.isUserInitiated = true;
            Utilities.hardAssert(!registration.isZombied(), "");
            Utilities.hardAssert(registration.zombieEventManager == null, "");
            registration.zombieEventManager = zombieEventManager;
        }
        // The attachment itself runs later on the repo's scheduler, so onCreate returns before any
        // data arrives.
        query.repo.scheduleNow(new AddEventCallbackTask(query, registration));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Closes this activity together with all activities below it in the task that share its
        // affinity.
        finishAffinity();
    }

    /**
     * Value listener of the "ID" node: keeps each ad unit id for AppUtils.getAdUnitId, creates
     * the app-open ad manager and leaves for Home_Activity through SplashAndQueueTask.
     */
    public static final class LaunchCallback implements ValueEventListener {

        public final SplashScreen splashScreen;

        public LaunchCallback(SplashScreen splashScreen) {
            this.splashScreen = splashScreen;
        }

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            // Each child key becomes a preference key holding String.valueOf its value: child
            // "second_banner" with value X stores "X", and a null value would be stored as the
            // text "null".
            SharedPreferences.Editor editor = splashScreen.getSharedPreferences(AppUtils.AD_IDS, Context.MODE_PRIVATE).edit();
            for (DataSnapshot child : snapshot.getChildren()) {
                editor.putString(child.getKey(), String.valueOf(child.getValue()));
            }
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the new values for code that runs next.
            editor.apply();
            splashScreen.appOpenManager = new AppOpenManager(splashScreen);
            // Posted to the main looper, so the task runs on the UI thread after this callback
            // returns.
            new Handler(Looper.getMainLooper()).post(new SplashAndQueueTask(this));
        }
    }
}
