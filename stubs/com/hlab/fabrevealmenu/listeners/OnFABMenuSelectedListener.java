// Stand-in for FABRevealMenu's OnFABMenuSelectedListener (not served). The library's
// onMenuItemSelected(View, int) is left out: the rows are handled by app.menu.MenuAdapter.
package com.hlab.fabrevealmenu.listeners;

public interface OnFABMenuSelectedListener {
}
