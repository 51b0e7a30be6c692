package call.sms.utility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.altenex.blockcall.Activity_chansodienthoai;

/**
 * Launcher: opens the menu, Activity_chansodienthoai, and finishes. displayInterstitial() is a
 * stand-in for the interstitial ad network, which is not rebuilt here: it shows no ad.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Activity_chansodienthoai.class));
        finish();
    }

    public static void displayInterstitial() {
    }
}
