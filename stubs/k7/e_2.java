// Stand-in for FABRevealMenu's OnFABMenuSelectedListener (not served): rows are handled by app.menu.MenuAdapter.
package k7;

public interface e_2 {
}
