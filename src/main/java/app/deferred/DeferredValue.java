/*
 * Read side of a Deferred; the value comes back untyped, so callers must cast it.
 */
package app.deferred;

// Gives the value a Deferred has received
public interface DeferredValue {

    Object get();
}
