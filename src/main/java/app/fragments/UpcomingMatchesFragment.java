/*
 * Lists upcoming matches with pull-to-refresh. onCreateView sets up the RecyclerView and the
 * refresh layout, whose UpcomingRefreshListener calls the static reload, and then loads the list
 * once. loadUpcomingMatches sends the request, copies each returned match into a new list and
 * builds a new UpcomingMatchAdapter over it. The refresh indicator is started before each request
 * and stopped on every outcome: success, API error, exception, network failure and offline.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.diamond.liveline.R;
import com.diamond.liveline.fragments.BaseFragment;

import app.match.adapters.UpcomingMatchAdapter;
import app.cricket.model.match.UpcomingMatchResponse;

import java.util.ArrayList;

import androidx.recyclerview.widget.DefaultItemAnimator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchesFragment extends BaseFragment {

    /**
     * Replaced with a new list on every successful reply, even one with no data.
     */
    public ArrayList<UpcomingMatchResponse.UpcomingMatch> matches;
    public RecyclerView recyclerView;
    public UpcomingMatchAdapter adapter;
    public Context activityContext;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_match, container, false);

        activityContext = getActivity();

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerUpcoming);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new UpcomingRefreshListener(this));
        refreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        loadUpcomingMatches();

        return view;
    }

    /**
     * Called from the {@link UpcomingRefreshListener} when the user pulls down on the list to refresh.
     */
    public static void reload(UpcomingMatchesFragment fragment) {
        fragment.loadUpcomingMatches();
    }

    /**
     * Fetches the upcoming matches from the backend and shows them in the list.
     */
    public final void loadUpcomingMatches() {

        try {
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    // Started before the request; each branch that follows stops it.
                    startRefreshing(refreshLayout);

                    createApiService(baseURL()).getUpcomingMatches().enqueue(new Callback<UpcomingMatchResponse>() {

                        @Override
                        public void onResponse(Call<UpcomingMatchResponse> call, Response<UpcomingMatchResponse> response) {

                            try {
                                // A null body throws here and is caught below, where the indicator
                                // is stopped.
                                if (response.body().isSuccess()) {

                                    matches = new ArrayList<>();

                                    int size = response.body().getData().size();
                                    // With an empty data list no adapter is built, so the previous
                                    // adapter and its rows stay on screen while matches is now
                                    // empty.
                                    if (size > 0) {
                                        for (int i = 0; i < size; i++) {

                                            // Each item is copied field by field. Only these
                                            // twelve fields carry over; any other field keeps its
                                            // default.
                                            UpcomingMatchResponse.UpcomingMatch model = new UpcomingMatchResponse.UpcomingMatch();
                                            model.setTeamB(response.body().getData().get(i).getTeamB());
                                            model.setMatchId(response.body().getData().get(i).getMatchId());
                                            model.setTitle(response.body().getData().get(i).getTitle());
                                            model.setMatchTime(response.body().getData().get(i).getMatchTime());
                                            model.setMatchType(response.body().getData().get(i).getMatchType());
                                            model.setTeamA(response.body().getData().get(i).getTeamA());
                                            model.setTeamAImage(response.body().getData().get(i).getTeamAImage());
                                            model.setTeamBImage(response.body().getData().get(i).getTeamBImage());
                                            model.setMatchDate(response.body().getData().get(i).getMatchDate());
                                            model.setImageUrl(response.body().getData().get(i).getImageUrl());
                                            model.setVenue(response.body().getData().get(i).getVenue());
                                            model.setResult(response.body().getData().get(i).getResult());
                                            matches.add(model);
                                        }

                                        // A new adapter is built for each reply instead of
                                        // updating the old one.
                                        adapter = new UpcomingMatchAdapter(getActivity(), matches, false);
                                        recyclerView.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    showShortToast(activityContext, UpcomingMatchesFragment.this.getString(R.string.api_error));
                                }
                                // Runs after both the success branch and the API-error branch.
                                stopRefreshing(refreshLayout);
                            } catch (Exception e) {
                                stopRefreshing(refreshLayout);
                            }
                        }

                        @Override
                        public void onFailure(Call<UpcomingMatchResponse> call, Throwable t) {
                            stopRefreshing(refreshLayout);
                            // Shown when the request itself fails, for example on a weak or
                            // dropped connection.
                            showShortToast(activityContext, UpcomingMatchesFragment.this.getString(R.string.inter_conn_weak));
                        }
                    });

                } else {
                    // When offline no request is made and the indicator a pull started is stopped.
                    stopRefreshing(refreshLayout);
                    showShortToast(activityContext, getString(R.string.no_internet));
                }

            }
        } catch (Exception ignored) {
        }
    }

}
