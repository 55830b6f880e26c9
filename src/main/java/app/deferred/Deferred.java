/*
 * Marker type for a value that arrives later; its Handler is called with a DeferredValue once the
 * value is there.
 */
package app.deferred;

// A value that arrives later; its handlers are told once it is there
public interface Deferred<T> {

    interface Handler {
        void onAvailable(DeferredValue value);
    }
}
