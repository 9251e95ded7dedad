package app.fragments;

/**
 * Copies the static prefill rates into the rate inputs. A null value leaves that field unchanged.
 */
public class UpdateTextRunnable implements Runnable {

    public final MatchFragment fragment;

    public UpdateTextRunnable(MatchFragment matchFragment){

        fragment = matchFragment;
    }

    @Override
    public void run() {

        if(PrefillState.prefillRateA!=null){
            fragment.enterRateA.setText(PrefillState.prefillRateA);}
        if(PrefillState.prefillRateB!=null){
            fragment.enterRateB.setText(PrefillState.prefillRateB);}
    }
}
