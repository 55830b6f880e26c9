// Stand-in for Firebase's ValueEventRegistration (not served): a value listener on one query spec.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * Unlike Firebase's class, this stub overrides neither equals nor hashCode, so registrations match
 * only by identity.
 */
public class ValueEventRegistration extends EventRegistration {

    final Repo repo;
    final ValueEventListener eventListener;
    final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    @Override
    public EventRegistration clone(QuerySpec spec) {
        return new ValueEventRegistration(repo, eventListener, spec);
    }

    @Override
    public void fireEvent(DataSnapshot snapshot) {
        eventListener.onDataChange(snapshot);
    }
}
