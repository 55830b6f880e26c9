/*
 * provide stores the value and empties the waiting list under the lock, then calls those handlers
 * outside it. whenAvailable queues a handler until a value exists and calls it at once after that.
 * Handlers receive this object and read the value through get().
 */
package app.components;

import app.deferred.Deferred;
import app.deferred.DeferredValue;

import java.util.ArrayList;
import java.util.List;

// Deferred that holds its value once provided and runs every handler, added before or after
public class OptionalComponent<T> implements Deferred<T>, DeferredValue {

    public T value;
    public final List<Deferred.Handler> waiting = new ArrayList<>();

    public void provide(T value) {
        List<Deferred.Handler> handlers;
        synchronized (this) {
            this.value = value;
            handlers = new ArrayList<>(waiting);
            waiting.clear();
        }
        // Handlers run after the lock is released, so a slow handler does not block other threads
        // calling provide or whenAvailable.
        for (Deferred.Handler handler : handlers) {
            handler.onAvailable(this);
        }
    }

    public void whenAvailable(Deferred.Handler handler) {
        synchronized (this) {
            // A null value counts as not yet provided, so after provide(null) new handlers are
            // still queued.
            if (value == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.onAvailable(this);
    }

    @Override
    public synchronized Object get() {
        return value;
    }
}
