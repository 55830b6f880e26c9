package com.bralevex.world.video_status.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.handlers.SplashStateListener;
import utils.AppUtils;

import c3.j_2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.i_2;
import com.bralevex.world.video_status.R;
import com.bralevex.world.video_status.util.AppOpenManager;

import e.h_2;

import h6.f_2;

import app.snackbar.g_2;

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
public class SplashScreen extends h_2 {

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
        j_2.a(this, SplashStateListener.instance);

        coordinatorLayout = findViewById(R.id.coordinator);

        if (!AppUtils.isNetworkAvailable(getApplicationContext())) {

            int val=SplashScreen.defaultValue;

            View view = coordinatorLayout;

            int[] snackbarAttrs = Snackbar.s;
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
                // Inflate the layout matching the style attributes of the theme
                final Context s= viewGroup.getContext();
                LayoutInflater layoutInflater = LayoutInflater.from(s);
                TypedArray styledAttributes = s.obtainStyledAttributes(snackbarAttrs);
                int textId = styledAttributes.getResourceId(0, -1);
                int actionTextId = styledAttributes.getResourceId(1, -1);
                styledAttributes.recycle();

                // The Material layout is used only when the theme resolves both styled attributes.
                // Otherwise the design layout is inflated.
                boolean b= (textId != -1 && actionTextId != -1);
                // Inflate the Snackbar content layout and create Snackbar instance
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) layoutInflater.inflate(b ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                Snackbar snackbar = new Snackbar(s, viewGroup, snackbarContentLayout, snackbarContentLayout);

                // Set message text, action text, action button, and other options
                TextView messageTextView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView();
                messageTextView.setText("No Internet Connection!");
                // -2 is Snackbar.LENGTH_INDEFINITE. The bar stays until it is dismissed or its
                // action is used.
                snackbar.e = -2;
                m7.b_2 onClickListener = new m7.b_2(this);

                TextView v = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                // "RELOAD" is never empty, so the action is always shown. The else branch uses 8,
                // which is View.GONE.
                boolean isEmpty = TextUtils.isEmpty("RELOAD");
                if (!isEmpty) {
                    snackbar.r = true;
                    v.setVisibility(val);
                    v.setText("RELOAD");
                    v.setOnClickListener(new g_2(snackbar, onClickListener));
                } else {
                    v.setVisibility(8);
                    v.setOnClickListener(null);
                    snackbar.r = false;
                }
                // Set action text color
                int varRed = b0.a_2.b(this,R.color.red);
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(varRed);

                // Show the Snackbar
                i_2 iVarB = i_2.b();
                int durationi = snackbar.i();
                i_2.b_2 bVar = snackbar.m;
                synchronized (iVarB.a) {
                    // If this snackbar is already current, its duration is updated and its timeout
                    // rescheduled. Otherwise it becomes the next record and is shown at once when
                    // nothing is current.
                    if (iVarB.c(bVar)) {
                        i_2.c_2 iVar = iVarB.c;
                        iVar.b = durationi;
                        iVarB.b.removeCallbacksAndMessages(iVar);
                        iVarB.g(iVarB.c);
                    } else {
                        if (iVarB.d(bVar)) {
                            iVarB.d.b = durationi;
                        } else {
                            iVarB.d = new i_2.c_2(durationi, bVar);
                        }
                        i_2.c_2 iVar2 = iVarB.c;
                        if (iVar2 == null || !iVarB.a(iVar2, 4)) {
                            iVarB.c = null;
                            iVarB.h();
                        }
                    }
                }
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
            com.google.android.gms.common.internal.g_2.f(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.a();
            f_2 databaseComponent = firebaseApp.d.a(f_2.class);
            com.google.android.gms.common.internal.g_2.f(databaseComponent, "Firebase Database component is not present.");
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
        h6.i_2 valueListener = new h6.i_2() {};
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
}
