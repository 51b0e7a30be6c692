/*
 * Full-screen menu with three buttons: two open Chanso and one closes the activity. The buttons
 * appear with a slide-up animation about half a second after creation. Before Chanso starts, the
 * pressed button's choice is written to the static chedo field. Dialog_danhsach_sdtbc and
 * Dialog_xoa read that field to decide whether they work on the call list or the message list, so
 * it has to be set before those dialogs open.
 */
package com.altenex.blockcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import call.sms.utility.MainActivity;
import call.sms.utility.R;

public class Activity_chansodienthoai extends Activity {
    private Button ccg, ctt, can;
    /**
     * Static and shared between screens, it keeps its last value until another button sets it; it
     * starts at 0, which matches neither mode.
     */
    public static int chedo;//1:chặncuocgoi , 2: chặn tin nhắn

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_chansodienthoai);
        ccg = (Button) findViewById(R.id.chancuocgoi);
        ctt = (Button) findViewById(R.id.chantinnhan);
        can = (Button) findViewById(R.id.cancel);
        amonition();
    }

    public void amonition() {
        // The total time of 500 ms is shorter than the 1000 ms interval, so onTick is left empty
        // and only onFinish matters: it reveals and animates the buttons once the delay ends.
        CountDownTimer dem = new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                ccg.setVisibility(View.VISIBLE);
                ctt.setVisibility(View.VISIBLE);
                can.setVisibility(View.VISIBLE);
                Animation slide = AnimationUtils.loadAnimation(Activity_chansodienthoai.this, R.anim.push_up_in);
                ccg.setAnimation(slide);
                ctt.setAnimation(slide);
                can.setAnimation(slide);
            }
        };
        dem.start();
    }

    /**
     * One click handler for all three buttons, chosen by view id. The interstitial is shown first,
     * whichever button was pressed, including cancel.
     */
    public void onclick(View v) {
        MainActivity.displayInterstitial();
        switch (v.getId()) {
            case R.id.chancuocgoi:
                Intent intn = new Intent(this, Chanso.class);
                chedo = 1;
                startActivity(intn);
                break;
            case R.id.chantinnhan:
                Intent intn1 = new Intent(this, Chanso.class);
                chedo = 2;
                startActivity(intn1);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }
}
