package com.altenex.blockcall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public class Blockcall_broadcash extends BroadcastReceiver {
    private String incometelephone;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This is the file Dialog_danhsach_sdtbc lists and Dialog_xoa edits in mode 1. Keys are
        // names and values are numbers.
        SharedPreferences pre = context.getSharedPreferences("Listnewnumber", Context.MODE_PRIVATE);
        incometelephone = intent.getExtras().getString("incoming_number");
        Log.e("số điện thoại gọi đến", "" + incometelephone);
        // Any exception here, from reflection or from the lookup, is caught and logged, and the
        // call is left as it is.
        try {
            // the hidden ITelephony interface is reached through reflection to end the call
            TelephonyManager m = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> c = Class.forName(m.getClass().getName());
            Method m1 = c.getDeclaredMethod("getITelephony");
            m1.setAccessible(true);
            ITelephony telephoneservice = (ITelephony) m1.invoke(m);

            Map<String, ?> entries = pre.getAll();
            Set<String> keys = entries.keySet();
            for (String k : keys) {
                String sdt = pre.getString(k, null);
                // Exact string equality is used, so a number stored with a different prefix or
                // spacing does not match.
                if (sdt.equals(incometelephone)) {
                    telephoneservice.endCall();
                }
            }
        } catch (Exception e) {
            Log.e("Blockcall_broadcash", "không chặn được cuộc gọi", e);
        }

    }
}
