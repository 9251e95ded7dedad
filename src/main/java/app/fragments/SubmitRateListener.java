/*
 * Checks the amount and both rate fields of the match fragment before calling submitBet, showing
 * one long toast for the first problem found.
 */
package app.fragments;

import android.view.View;
import android.widget.Toast;

import app.util.InputChecks;

public class SubmitRateListener implements View.OnClickListener {
    public final MatchFragment fragment;

    public SubmitRateListener(MatchFragment matchFragment){

        fragment = matchFragment;
    }

    @Override
    public void onClick(View v) {
        boolean amountValid;
        boolean valid;
        String frag;

        // Checks run in the order amount, rate A, rate B. For example, an empty amount with empty
        // rates shows only the amount message.
        if(InputChecks.isEmpty(fragment.enterAmount))
        {
            amountValid = false;
            frag = "Please enter valid amount !";
            Toast.makeText(fragment.context, frag, Toast.LENGTH_LONG).show();
            valid = amountValid;
        }
        else
        if(!InputChecks.isEmpty(fragment.enterRateA))
        {
            // Rate A is filled at this point, so the form is valid exactly when rate B is also
            // filled.
            valid = !InputChecks.isEmpty(fragment.enterRateB);
            if(!valid)
            {
                frag = "Please enter valid rate value !";
                Toast.makeText(fragment.context, frag, Toast.LENGTH_LONG).show();
            }
        } else
        {
            valid = false;
            frag = "Please enter valid rate value !";
            Toast.makeText(fragment.context, frag, Toast.LENGTH_LONG).show();
        }

        if(valid)
        {
            fragment.submitBet();
        }

    }
}
