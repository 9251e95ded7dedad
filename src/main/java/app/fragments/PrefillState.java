package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.diamond.liveline.R;
import com.diamond.liveline.activities.HomeActivity;
import com.diamond.liveline.fragments.BaseFragment;

import java.util.HashMap;

import app.cricket.model.MatchRates;
import app.cricket.model.RatesWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Live tab: the match's live rates and session. When the check box is on, leaving the tab
 * hands these rates to the calculator forms (prefillRateA/B for MatchFragment, SessionData for
 * SessionFragment); when it is off, they are cleared.
 */
public class PrefillState extends BaseFragment {

    public static String prefillRateA, prefillRateB;

    public CheckBox toggleBox;
    public boolean toggled;
    public View nestedView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView fav, rateA, rateB, sessionOver, sessionA, sessionB, runXA, runXB, summary;
    public MatchRates rates;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_rates, container, false);
        fav = view.findViewById(R.id.txtFav);
        rateA = view.findViewById(R.id.txtRateA);
        rateB = view.findViewById(R.id.txtRateB);
        sessionOver = view.findViewById(R.id.txtSessionOver);
        sessionA = view.findViewById(R.id.txtSessionA);
        sessionB = view.findViewById(R.id.txtSessionB);
        runXA = view.findViewById(R.id.txtRunXA);
        runXB = view.findViewById(R.id.txtRunXB);
        summary = view.findViewById(R.id.txtSummary);

        toggleBox = view.findViewById(R.id.toggleBox);
        toggleBox.setOnClickListener(new ToggleClickListener(this));
        nestedView = view.findViewById(R.id.nestedView);
        nestedView.setOnTouchListener(new TouchCaptureListener(this));
        ((View) nestedView.getParent()).setOnTouchListener(new TouchReleaseListener(this));

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new PullRefreshListener(this));
        refresh(this);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean fill = toggled && rates != null;
        prefillRateA = fill ? rates.getRateA() : null;
        prefillRateB = fill ? rates.getRateB() : null;
        SessionData.overValue = fill ? rates.getSessionOver() : null;
        SessionData.sessionAValue = fill ? rates.getSessionA() : null;
        SessionData.sessionBValue = fill ? rates.getSessionB() : null;
    }

    /**
     * Loads the live rates of HomeActivity.matchId and shows them.
     */
    public static void refresh(final PrefillState state) {
        if (!state.isNetworkAvailable()) {
            state.stopRefreshing(state.swipeRefreshLayout);
            state.showShortToast(state.context, state.context.getString(R.string.no_internet));
            return;
        }
        state.startRefreshing(state.swipeRefreshLayout);
        HashMap<String, String> params = new HashMap<>();
        params.put("MatchId", "" + HomeActivity.matchId);
        state.createApiService(state.baseURL()).getLiveRates(params).enqueue(new Callback<RatesWrapper>() {
            @Override
            public void onResponse(Call<RatesWrapper> call, Response<RatesWrapper> response) {
                state.stopRefreshing(state.swipeRefreshLayout);
                if (response.body() == null || response.body().getJsonRuns() == null) {
                    state.showShortToast(state.context, state.context.getString(R.string.api_error));
                    return;
                }
                state.rates = response.body().getJsonRuns();
                state.fav.setText(state.rates.getFav());
                state.rateA.setText(state.rates.getRateA());
                state.rateB.setText(state.rates.getRateB());
                state.sessionOver.setText(state.rates.getSessionOver());
                state.sessionA.setText(state.rates.getSessionA());
                state.sessionB.setText(state.rates.getSessionB());
                state.runXA.setText(state.rates.getRunXA());
                state.runXB.setText(state.rates.getRunXB());
                state.summary.setText(state.rates.getSummary());
            }

            @Override
            public void onFailure(Call<RatesWrapper> call, Throwable t) {
                state.stopRefreshing(state.swipeRefreshLayout);
                state.showShortToast(state.context, state.context.getString(R.string.inter_conn_weak));
            }
        });
    }
}
