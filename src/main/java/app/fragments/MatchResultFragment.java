/*
 * Shows a list of match entries fetched from the getMatchResults API, loaded page by page.
 * onCreateView builds the list, sends row taps to ResultItemClickListener through
 * ItemClickListener, and sends pull gestures to SwipyRefreshListener, then asks for the first
 * page. loadMatches queues an asynchronous Retrofit call. Its callback appends the returned
 * entries to the shared matches list, builds a fresh ResultsAdapter over that list and scrolls to
 * the page's first row. No request is made when isNetworkAvailable is false, and any exception
 * while building or handling the call is caught with no further action.
 */
package app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.model.MatchListResponse;
import app.match.adapters.ResultsAdapter;
import app.cricket.live.listeners.ItemClickListener;

import com.diamond.liveline.R;
import com.diamond.liveline.fragments.BaseFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class MatchResultFragment extends BaseFragment {

    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Collects entries from every page loaded so far; each new ResultsAdapter is built over this
     * same list, so earlier pages stay in view.
     */
    public ArrayList<MatchListResponse.MatchListEntry> matches;
    public ResultsAdapter matchAdapter;
    public SwipyRefreshLayout swipeRefresh;

    /**
     * startIndex counts from 1, as the scroll to startIndex - 1 in the callback shows; pageSize is
     * passed to loadMatches as its endIndex argument.
     */
    public int startIndex, pageSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_match_result, container, false);
        matches = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerMatches);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Row taps are detected by ItemClickListener on this RecyclerView and handed to
        // ResultItemClickListener, which holds this fragment.
        recyclerView.addOnItemTouchListener(new ItemClickListener(getActivity(), recyclerView, new ResultItemClickListener(this)));

        swipeRefresh = (SwipyRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // Pull gestures go to SwipyRefreshListener, which also holds this fragment.
        swipeRefresh.setOnRefreshListener(new SwipyRefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        // First request: loadMatches(1, 10) sends "start"="1" and "end"="10".
        startIndex = 1;
        pageSize = 10;
        loadMatches(startIndex, pageSize);

        return rootView;
    }

    /**
     * The parameters shadow the fields of the same names, so the callback below uses these values
     * rather than the fields.
     */
    public final void loadMatches(int startIndex, int endIndex) {
        try {

            if (isNetworkAvailable()) {

                HashMap<String, String> input = new HashMap<String, String>();
                input.put("start", "" + startIndex);
                input.put("end", "" + endIndex);
                Call<MatchListResponse> call = createApiService(baseURL()).getMatchResults(input);

                //calling the api
                call.enqueue(new Callback<MatchListResponse>() {
                    @Override
                    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {

                        try {

                            // Only HTTP 200 is handled; any other status leaves the list as it
                            // was.
                            if (response.code() == 200) {
                                // An empty page adds nothing and keeps the current adapter.
                                if (response.body().getAllMatch().size() > 0) {
                                    for (int i = 0; i < response.body().getAllMatch().size(); i++) {
                                        matches.add(response.body().getAllMatch().get(i));
                                    }
                                    Log.e(" dataMatches ", "" + matches.size());

                                    // A new adapter is made for each non-empty page, but it wraps
                                    // the same growing list.
                                    matchAdapter = new ResultsAdapter(getActivity(), matches);
                                    recyclerView.setAdapter(matchAdapter);
                                    // Moves to the first row of the page just requested, for
                                    // example startIndex 1 gives position 0.
                                    recyclerView.scrollToPosition(startIndex - 1);
                                    matchAdapter.notifyDataSetChanged();
                                }

                                matchAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Call<MatchListResponse> call, Throwable t) {
                        // A failed call is only logged; the list is not changed.
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            }
        } catch (Exception e) {
        }
    }

}
