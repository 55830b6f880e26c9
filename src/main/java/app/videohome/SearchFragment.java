/*
 * Live search: every text change in the input sends a search request with the current text, and
 * the answer fills the results list. SearchTask watches the input. It shows the progress bar
 * before each edit and the list after it, and hides the list and the keyboard when the text
 * becomes empty. Requests can overlap, so SearchCallback keeps only an answer whose text query
 * parameter still matches the input. Touching the results list hides the keyboard through
 * HideKeyboardTouchListener and hideKeyboard.
 */
package app.videohome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ExecutorFutureListener;
import app.api.ApiClient;
import app.api.ApiService;
import app.model.SearchResponse;
import app.util.AppUtils;
import app.video.list.SearchResultAdapter;

import com.bralevex.world.video_status.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends Fragment {

    public RecyclerView resultsView;
    public EditText searchInput;
    public ProgressBar progressBar;
    public static final int START = 0;

    public SearchFragment() {

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_search, container, false);
        // We can now look up items within rootView
        resultsView = rootView.findViewById(R.id.searchRec);
        searchInput = rootView.findViewById(R.id.searchtxt);
        // The list does not change its own size when its content changes, so adapter updates do
        // not force a new layout of the list itself.
        resultsView.setHasFixedSize(true);

        progressBar = rootView.findViewById(R.id.progress);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        resultsView.setLayoutManager(manager);
        resultsView.setOnTouchListener(new HideKeyboardTouchListener(this));
        searchInput.setTextIsSelectable(true);
        // One watcher per created view. Each edit calls beforeTextChanged, onTextChanged and
        // afterTextChanged, in that order.
        searchInput.addTextChangedListener(new SearchTask());
        return rootView;
    }

    public class SearchTask implements TextWatcher {
        public final SearchFragment fragment = SearchFragment.this;

            public void afterTextChanged(Editable s) {
                // This runs after onTextChanged for the same edit, so for empty text this GONE
                // overrides the VISIBLE set there.
                if (searchInput.getText().toString().equals("")) {
                    resultsView.setVisibility(View.GONE);
                    hideKeyboard();
                } else {
                    resultsView.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Shown before every edit; the answer to the current text hides it again.
                progressBar.setVisibility(View.VISIBLE);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString() != null) {

                    ApiService apiService = ApiClient.getClient().create(ApiService.class);

                    final String token = getString(R.string.token);

                    // The request carries the token string, the current text and AppUtils.selectedLanguage.
                    Call<SearchResponse> call = apiService.searchVideos(token, s.toString(), AppUtils.selectedLanguage);

                    // A request goes out for every edit, even one that empties the field. Earlier
                    // requests are not cancelled, so their answers may arrive in any order.
                    call.enqueue(new SearchCallback());
                    resultsView.setVisibility(View.VISIBLE);

                }
            }

        public class SearchCallback implements Callback<SearchResponse> {
            /**
             * Reference to the watcher that made this request.
             */
            public final SearchTask parent = SearchTask.this;

                        @Override
                        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {


                            // An answer for text that has since changed is left out.
                            if (!searchInput.getText().toString().equals(call.request().url().queryParameter("text"))) {
                                // The compare needs a query parameter named text on the request.
                                // If there is none, queryParameter returns null, equals is false,
                                // and the answer is dropped.
                                return;
                            }
                            SearchResponse searchResponse = response.body();
                            // Only an answer that still matches hides the bar; a dropped answer
                            // leaves the bar as it was.
                            progressBar.setVisibility(View.GONE);
                            // An error status has no body; it and any other status leave the
                            // previous adapter in place.
                            if (searchResponse != null && searchResponse.getStatus() == 1) {

                                // Inside SearchCallback, this is the callback, not the
                                // fragment.
                                SearchResultAdapter adapter = new SearchResultAdapter(getActivity(), response.body().getVideos(), new ExecutorFutureListener(this, response));
                                resultsView.setAdapter(adapter);
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchResponse> call, Throwable t) {
                            // A failed request hides the bar even while newer requests are still
                            // running.
                            progressBar.setVisibility(View.GONE);
                        }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * The fragment must be attached, since getActivity is used without a null check. The keyboard
     * is hidden only when some view in the activity has focus, using that view's window token.
     */
    public void hideKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

}
