/*
 * Shows the splash layout, then opens WelcomePage and finishes itself once a background task has
 * slept for three seconds. onCreate starts the timer and onDestroy cancels it, so a splash closed
 * early never launches the next page.
 */
package com.talrador.lateststatus;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class KSVSplash extends AppCompatActivity {
    private SplashTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        timer = new SplashTimer();
        timer.execute();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the slide animation for the transition that is under way as the splash leaves the
        // foreground.
        overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts the sleeping thread, so onPostExecute does not run and start
        // WelcomePage for a splash that is already gone.
        timer.cancel(true);
    }

    public class SplashTimer extends AsyncTask<Void, Void, Void> {
        /**
         * This is how long the splash stays up, in milliseconds.
         */
        long sleepMS = 3000;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The interrupt from cancel() is swallowed; a cancelled task opens no page.
                Thread.sleep(sleepMS);
            } catch (InterruptedException e) {

            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Void res) {
            super.onPostExecute(res);
            try {
                Intent i = new Intent(KSVSplash.this, WelcomePage.class);
                startActivity(i);
                // Finishing takes the splash off the back stack, so Back from WelcomePage does not
                // return to it.
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
