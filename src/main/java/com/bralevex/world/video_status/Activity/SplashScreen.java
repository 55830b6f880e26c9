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

import h6.f_2;

import app.snackbar.SnackbarActionClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.loader.l_2;
import app.loader.o0_2;
import app.loader.r0_2;
import app.loader.u_2;

/**
 * Without a network connection, this shows an indefinite "No Internet Connection!" snackbar with a
 * RELOAD action and stops. With a connection, it resolves the default Firebase database and
 * registers a value listener on the "ID" child.
 */
@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {

    /**
     * 0 equals View.VISIBLE. It is used below as the visibility of the snackbar action.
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
        MobileAds.initialize(this, SplashStateListener.instance);

        coordinatorLayout = findViewById(R.id.coordinator);

        if (!AppUtils.isNetworkAvailable(getApplicationContext())) {

            int val=SplashScreen.defaultValue;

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
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            } else {
                // Inflate the Snackbar content layout and create Snackbar instance
                Snackbar snackbar = Snackbar.make(viewGroup, "No Internet Connection!", Snackbar.LENGTH_INDEFINITE);

                // Set message text, action text, action button, and other options
                MenuClickListener onClickListener = new MenuClickListener(this);

                TextView v = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
                // "RELOAD" is never empty, so the action is always shown. The else branch uses 8,
                // which is View.GONE.
                boolean isEmpty = TextUtils.isEmpty("RELOAD");
                if (!isEmpty) {
                    v.setVisibility(val);
                    v.setText("RELOAD");
                    v.setOnClickListener(new SnackbarActionClickListener(snackbar, onClickListener));
                } else {
                    v.setVisibility(8);
                    v.setOnClickListener(null);
                }
                // Set action text color
                int varRed = ContextCompat.getColor(this,R.color.red);
                ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(varRed);

                // Show the Snackbar
                snackbar.show();
                // Returning here skips all Firebase setup while offline.
                return;
            }
        }

        // Resolve the database URL of the default Firebase app
        com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.b();
        firebaseApp.a();
        String databaseUrl = firebaseApp.c.c;
        // With no configured database URL, the URL is built from the project id. If neither is
        // set, this throws.
        if (databaseUrl == null) {
            firebaseApp.a();
            if (firebaseApp.c.g == null) {
                throw new h6.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            firebaseApp.a();
            databaseUrl = "https://" + firebaseApp.c.g + "-default-rtdb.firebaseio.com";
        }
        h6.e_2 database;
        synchronized (h6.e_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new h6.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            com.google.android.gms.common.internal.Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.a();
            f_2 databaseComponent = firebaseApp.d.a(f_2.class);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            p6.e_2 parsedUrl = p6.i_2.c(databaseUrl);
            // The URL must point at the database root. Any path component makes it throw.
            if (!parsedUrl.b.isEmpty()) {
                throw new h6.b_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = databaseComponent.a(parsedUrl.a);
        }
        // The repo is created lazily, at most once per database instance, under that instance's
        // lock.
        synchronized (database) {
            if (database.c == null) {
                Objects.requireNonNull(database.a);
                database.c = u_2.a(database.b, database.a, database);
            }
        }

        // Register a value listener on the "ID" node
        l_2 repo = database.c;
        m6.i_2 rootPath = m6.i_2.k;
        q6.i_2 defaultParams = q6.i_2.i;
        Objects.requireNonNull("ID", "Can't pass null for argument 'pathString' in child()");
        if (rootPath.isEmpty()) {
            p6.j_2.b("ID");
        } else {
            p6.j_2.a("ID");
        }
        m6.i_2 childPath = rootPath.j(new m6.i_2("ID"));
        h6.h_2 query = new h6.c_2(repo, childPath);
        h6.i_2 valueListener = new LaunchCallback(this);
        o0_2 registration = new o0_2(query.a, valueListener, new q6.j_2(query.b, query.c));
        r0_2 registrationManager = r0_2.b;
        // The registration is stored under its own key and, for non-default query params, also
        // under the default-params key. It can be attached to only one manager, because
        // registration.b must still be null.
        synchronized (registrationManager.a) {
            List<m6.g_2> list = registrationManager.a.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                registrationManager.a.put(registration, list);
            }
            list.add(registration);
            if (!registration.e().b()) {
                m6.g_2 defaultRegistration = registration.a(q6.j_2.a(registration.e().a));
                List<m6.g_2> defaultList = registrationManager.a.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            registration.c = true;
            p6.i_2.b(!registration.g(), "");
            p6.i_2.b(registration.b == null, "");
            registration.b = registrationManager;
        }
        // The listen request goes to the repo only after the bookkeeping above is complete.
        query.a.l(new h6.g_2(query, registration));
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
        // Closes this activity and every activity below it in the same task.
        finishAffinity();
    }

    /**
     * Value listener of the "ID" node: keeps each ad unit id for AppUtils.getAdUnitId, creates
     * the app-open ad manager and leaves for Home_Activity through SplashAndQueueTask.
     */
    public static final class LaunchCallback implements h6.i_2 {

        public final SplashScreen this$0;

        public LaunchCallback(SplashScreen splashScreen) {
            this$0 = splashScreen;
        }

        @Override
        public void a(h6.a_2 snapshot) {
            SharedPreferences.Editor editor = this$0.getSharedPreferences(AppUtils.AD_IDS, Context.MODE_PRIVATE).edit();
            for (h6.a_2 child : snapshot.a()) {
                editor.putString(child.b(), String.valueOf(child.c()));
            }
            editor.apply();
            this$0.appOpenManager = new AppOpenManager(this$0);
            new Handler(Looper.getMainLooper()).post(new SplashAndQueueTask(this));
        }
    }
}
