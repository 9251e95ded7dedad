/*
 * Fetches the live rates on view creation and on pull-to-refresh and shows them in nine text
 * views. The static refresh works on the fragment passed in and stores the last successful reply
 * in rates; onPause reads that field, so nothing is handed over until a load has succeeded.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.diamond.liveline.R;
import com.diamond.liveline.activities.MatchActivity;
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
public class LiveRatesFragment extends BaseFragment {

    /**
     * Static so the values outlive this fragment; written only in onPause.
     */
    public static String prefillRateA, prefillRateB;

    public CheckBox toggleBox;
    /**
     * Read only in onPause; this class never writes it, so it stays false unless another class
     * sets it.
     */
    public boolean toggled;
    public View nestedView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView fav, rateA, rateB, sessionOver, sessionA, sessionB, runXA, runXB, summary;
    /**
     * Null until the first successful load and kept across failed ones.
     */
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
        // Loads at once on every view creation, so coming back to the tab reloads the rates.
        refresh(this);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both conditions are needed: with the box ticked but no load yet, rates is null and all
        // five values are cleared rather than filled.
        boolean fill = toggled && rates != null;
        prefillRateA = fill ? rates.getRateA() : null;
        prefillRateB = fill ? rates.getRateB() : null;
        SessionData.overValue = fill ? rates.getSessionOver() : null;
        SessionData.sessionAValue = fill ? rates.getSessionA() : null;
        SessionData.sessionBValue = fill ? rates.getSessionB() : null;
    }

    /**
     * Loads the live rates of MatchActivity.matchId and shows them.
     */
    public static void refresh(final LiveRatesFragment fragment) {
        // Also stops a spinner a pull may have started, since no request is sent.
        if (!fragment.isNetworkAvailable()) {
            fragment.stopRefreshing(fragment.swipeRefreshLayout);
            fragment.showShortToast(fragment.context, fragment.context.getString(R.string.no_internet));
            return;
        }
        fragment.startRefreshing(fragment.swipeRefreshLayout);
        HashMap<String, String> params = new HashMap<>();
        // The id is read from the static MatchActivity.matchId at call time, not kept by the
        // fragment.
        params.put("MatchId", "" + MatchActivity.matchId);
        fragment.createApiService(fragment.baseURL()).getLiveRates(params).enqueue(new Callback<RatesWrapper>() {
            @Override
            public void onResponse(Call<RatesWrapper> call, Response<RatesWrapper> response) {
                fragment.stopRefreshing(fragment.swipeRefreshLayout);
                // Retrofit gives a null body for non-2xx replies; that and a reply without the
                // runs object show the API error and leave the previous values on screen.
                if (response.body() == null || response.body().getJsonRuns() == null) {
                    fragment.showShortToast(fragment.context, fragment.context.getString(R.string.api_error));
                    return;
                }
                // Replaced only here, so onPause hands over the values from the latest successful
                // load.
                fragment.rates = response.body().getJsonRuns();
                fragment.fav.setText(fragment.rates.getFav());
                fragment.rateA.setText(fragment.rates.getRateA());
                fragment.rateB.setText(fragment.rates.getRateB());
                fragment.sessionOver.setText(fragment.rates.getSessionOver());
                fragment.sessionA.setText(fragment.rates.getSessionA());
                fragment.sessionB.setText(fragment.rates.getSessionB());
                fragment.runXA.setText(fragment.rates.getRunXA());
                fragment.runXB.setText(fragment.rates.getRunXB());
                fragment.summary.setText(fragment.rates.getSummary());
            }

            @Override
            public void onFailure(Call<RatesWrapper> call, Throwable t) {
                // A transport failure keeps the old rates and shows the weak-connection message.
                fragment.stopRefreshing(fragment.swipeRefreshLayout);
                fragment.showShortToast(fragment.context, fragment.context.getString(R.string.inter_conn_weak));
            }
        });
    }
}
