/*
 * Keeps a callback object and a Retrofit Response together so that the search adapter's row
 * listener can reach both; it adds no methods.
 */
package app.player;

import app.video.list.VideoSearchAdapter;

import retrofit2.Response;

// Keeps the player's list callback and its response for the row clicks
public final class RelatedItemHolder implements VideoSearchAdapter.SearchItemListener {

    public final Object callback;
    public final Response response;

    public RelatedItemHolder(Object callback, Response response) {
        this.callback = callback;
        this.response = response;
    }
}
