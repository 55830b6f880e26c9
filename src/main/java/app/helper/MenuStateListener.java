package app.helper;

// Listener type the menu adapter is built with; the adapter keeps no reference to it
public interface MenuStateListener {
}
