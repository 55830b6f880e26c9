package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

// Listener para o clique no botão de ação da Snackbar
public class SnackbarActionClickListener implements View.OnClickListener {

    public final Snackbar snackbar; // Referência à Snackbar

    public final View.OnClickListener listener; // Listener para o clique no botão de ação

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    /**
     * The dismissal comes after the wrapped listener.
     */
    @Override
    public void onClick(View view) {
        // Repassa o clique e depois dispensa a Snackbar
        listener.onClick(view);
        // If the wrapped listener throws, this line never runs. Callbacks get DISMISS_EVENT_MANUAL.
        snackbar.dismiss();
    }

}
