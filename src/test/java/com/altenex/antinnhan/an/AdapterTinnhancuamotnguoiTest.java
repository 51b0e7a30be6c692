/*
 * Checks that the per-person message adapter puts the phone number into texttitle and the message
 * content into textdate, both for a newly built row and for a row handed back for reuse.
 */
package com.altenex.antinnhan.an;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import call.sms.utility.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTinnhancuamotnguoiTest {

    @Test
    public void moiDongHienSoVaNoiDung() {
        Context context = RuntimeEnvironment.getApplication();
        List<DTTNAmn> ds = new ArrayList<>();
        // The two messages have distinct numbers and texts, so a reused row still showing the
        // first item would fail the checks for position 1.
        for (String[] tn : new String[][]{{"0901", "Xin chào"}, {"0902", "Hẹn gặp lại"}}) {
            DTTNAmn d = new DTTNAmn();
            d.setSdt(tn[0]);
            d.setNd(tn[1]);
            ds.add(d);
        }
        AdapterTinnhancuamotnguoi adapter = new AdapterTinnhancuamotnguoi(context, R.layout.item_antinhancuamotnguio, ds);
        ListView parent = new ListView(context);

        // A null convertView makes getView build a new row from the layout passed to the
        // constructor.
        View dong = adapter.getView(0, null, parent);
        assertEquals("0901", ((TextView) dong.findViewById(R.id.texttitle)).getText().toString());
        assertEquals("Xin chào", ((TextView) dong.findViewById(R.id.textdate)).getText().toString());
        // a recycled row is filled again with the new item
        assertSame(dong, adapter.getView(1, dong, parent));
        assertEquals("0902", ((TextView) dong.findViewById(R.id.texttitle)).getText().toString());
        assertEquals("Hẹn gặp lại", ((TextView) dong.findViewById(R.id.textdate)).getText().toString());
    }
}
