/*
 * Fills the match fragment's two rate inputs from the static prefill values on LiveRatesFragment,
 * leaving a field unchanged when its value is null. It sets view text, so it has to run on the
 * main thread.
 */
package app.fragments;

public class UpdateTextRunnable implements Runnable {

    public final MatchFragment fragment;

    public UpdateTextRunnable(MatchFragment matchFragment){

        fragment = matchFragment;
    }

    @Override
    public void run() {

        if(LiveRatesFragment.prefillRateA!=null){
            fragment.enterRateA.setText(LiveRatesFragment.prefillRateA);}
        if(LiveRatesFragment.prefillRateB!=null){
            fragment.enterRateB.setText(LiveRatesFragment.prefillRateB);}
    }
}
