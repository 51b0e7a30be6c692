/*
 * Checks that the phone-state receiver ends a ringing call only when the incoming number is saved
 * in the Listnewnumber preferences. It does this by counting endCall() calls on a telephony
 * service the test registers itself.
 */
package com.altenex.blockcall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.IInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;

/** Android 9 is the last version whose ITelephony has endCall(). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 28)
public class Blockcall_broadcashTest {

    @Test
    @SuppressWarnings("unchecked")
    public void chiKetThucCuocGoiTuSoTrongDanhSach() throws Exception {
        final int[] soLanKetThuc = {0};
        Class<?> kieu = Class.forName("com.android.internal.telephony.ITelephony");
        // A dynamic proxy implements the interface: endCall() is counted and reports success, and
        // any other method returns null.
        Object dienthoai = Proxy.newProxyInstance(kieu.getClassLoader(), new Class<?>[]{kieu}, (p, m, a) -> {
            if (m.getName().equals("endCall")) {
                soLanKetThuc[0]++;
                return true;
            }
            return null;
        });
        // Registering the proxy as the telephony binder service makes the receiver's ITelephony
        // calls reach this counter instead of a real phone.
        ShadowServiceManager.addBinderService(Context.TELEPHONY_SERVICE, (Class<? extends IInterface>) kieu, (IInterface) dienthoai);
        Context context = RuntimeEnvironment.getApplication();
        // The number is stored as the value under a name key. commit() writes synchronously, so
        // the entry exists before the first broadcast.
        context.getSharedPreferences("Listnewnumber", Context.MODE_PRIVATE).edit().putString("An", "0901234567").commit();

        context.sendBroadcast(cuocGoiDen("0909999999"));
        // idle() runs the queued broadcast delivery, so the count is settled before it is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, soLanKetThuc[0]);
        context.sendBroadcast(cuocGoiDen("0901234567"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, soLanKetThuc[0]);
    }

    private static Intent cuocGoiDen(String so) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, so);
    }
}
