// Stand-in for Firebase's Query listen runnable (not served; anonymous in Query.addEventRegistration):
// adds the registration to the query's repo.
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

public class AddEventCallbackTask implements Runnable {

    final Query query;
    final EventRegistration registration;

    public AddEventCallbackTask(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
