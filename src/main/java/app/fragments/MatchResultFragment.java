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
import app.match.listeners.ItemClickListener;

import com.diamond.liveline.R;
import com.diamond.liveline.fragments.BaseFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import d.r.d.g_2;

import java.util.ArrayList;
import java.util.HashMap;

import m.c0;
import m.d_2;
import m.f_2;

/**
 * Lists match results one page at a time, appending each page to matches.
 */
public class MatchResultFragment extends BaseFragment {

    public View rootView;
    public RecyclerView recyclerView;
    public ArrayList<MatchListResponse.MatchListEntry> matches;
    public ResultsAdapter matchAdapter;
    public SwipyRefreshLayout swipeRefresh;

    public int startIndex, pageSize;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_match_result, container, false);
        matches = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerMatches);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(g());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new g_2());

        recyclerView.a(
                new ItemClickListener(g(), recyclerView, new ResultItemClickListener(this)));

        swipeRefresh = (SwipyRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipyRefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        // pageSize is passed as the "end" value, so the first request is start=1, end=10.
        startIndex = 1;
        pageSize = 10;
        loadMatches(startIndex, pageSize);

        return rootView;
    }

    /**
     * Appends returned entries and keeps earlier ones. Callers must move both indexes forward for
     * the next page, or the same entries are added twice.
     */
    public final void loadMatches(int startIndex, int endIndex) {
        try {

            if (isNetworkAvailable()) {

                HashMap<String, String> input = new HashMap<String, String>();
                // Both indexes are sent as decimal strings, e.g. 1 becomes "1".
                input.put("start", "" + startIndex);
                input.put("end", "" + endIndex);
                d_2<MatchListResponse> call = createApiService(baseURL()).getMatchResults(input);

                //calling the api
                call.a(new f_2<MatchListResponse>() {
                    @Override
                    public void a(d_2<MatchListResponse> call, c0<MatchListResponse> response) {

                        try {

                            if (response.a.e_3 == 200) {
                                if (response.b.getAllMatch().size() > 0) {
                                    for (int i = 0; i < response.b.getAllMatch().size(); i++) {
                                        matches.add(response.b.getAllMatch().get(i));
                                    }
                                    Log.e(" dataMatches ", "" + matches.size());

                                    // Each non-empty page builds a new adapter over the whole
                                    // accumulated list, not just the new page.
                                    matchAdapter = new ResultsAdapter(g(), matches);
                                    recyclerView.setAdapter(matchAdapter);
                                    recyclerView.g(startIndex);
                                    matchAdapter.a_4.b();
                                }

                                matchAdapter.a_4.b();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void a(d_2<MatchListResponse> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            }
        } catch (Exception e) {
        }
    }

}
