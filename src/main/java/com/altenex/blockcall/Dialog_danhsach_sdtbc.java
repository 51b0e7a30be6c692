/*
 * Dialog listing blocked numbers from one of two SharedPreferences files, chosen by
 * Activity_chansodienthoai.chedo: 1 reads "Listnewnumber" (calls) and 2 reads "Listsmsnumber"
 * (messages). Each entry's key is shown as the name and its value as the number. Long-pressing a
 * row stores that row's key in the static item field, shows Dialog_xoa and closes this dialog.
 * Dialog_xoa reads item in its onCreate, so the key is set before it is shown. Any other chedo
 * leaves the list empty.
 */
package com.altenex.blockcall;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import call.sms.utility.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class Dialog_danhsach_sdtbc extends Dialog {
    ListView listdt;
    Context context;
    Adapternhapsodtmoi adapter;
    Adapter_chantinnhan adapterchantinnhan;
    ArrayList<Doituongnhapsodienthoaimoi> mlistdt = new ArrayList<Doituongnhapsodienthoaimoi>();
    ArrayList<Doituongchantinnhan> mlistchantinnhan = new ArrayList<Doituongchantinnhan>();

    public Dialog_danhsach_sdtbc(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Static so that Dialog_xoa can read it without a reference to this dialog. It holds the key
     * of the last long-pressed row and is never cleared.
     */
    public static String item;

    public String getItem() {
        return item;
    }


    /**
     * An instance method, yet it writes the shared static field, so every instance sees the
     * change.
     */
    public void setItem(String item) {
        Dialog_danhsach_sdtbc.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation_right;
        setContentView(R.layout.dialog_danhsachdtchan);
        listdt = (ListView) findViewById(R.id.listViewsdtbc);
        // The two checks can't both pass, because chedo holds one value at a time.
        if (Activity_chansodienthoai.chedo == 1) {
            chancuocgoi();
        }
        if (Activity_chansodienthoai.chedo == 2) {
            chantinnhan();
        }
    }

    public void chancuocgoi() {
        // Keys are names and values are numbers; Blockcall_broadcash compares these same values
        // against the incoming number. Rows follow the map's key-set order, which is not sorted.
        SharedPreferences pre = context.getSharedPreferences("Listnewnumber", Context.MODE_PRIVATE);
        Map<String, ?> entries = pre.getAll();
        final Set<String> keys = entries.keySet();
        for (String k : keys) {
            String sdt = pre.getString(k, null);
            Doituongnhapsodienthoaimoi d2 = new Doituongnhapsodienthoaimoi();
            d2.setSodienthoai(sdt);
            d2.setTennguoi(k);
            mlistdt.add(d2);

            // The adapter and listener are rebuilt on each pass over the entries, and the last
            // pass leaves an adapter holding every entry. If the file is empty, the loop never
            // runs and no adapter is set.
            adapter = new Adapternhapsodtmoi(context, R.layout.custom_listview_chansodienthoaimoi, mlistdt);
            listdt.setAdapter(adapter);
            listdt.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position lines up with mlistdt because the adapter copied this list in
                    // the same order.
                    String item = mlistdt.get(position).getTennguoi();
                    setItem(item);
                    Dialog_xoa xoa = new Dialog_xoa(context);
                    xoa.show();
                    Dialog_danhsach_sdtbc.this.dismiss();
                    return false;
                }
            });
        }
    }

    public void chantinnhan() {
        // The message counterpart of chancuocgoi: it reads the "Listsmsnumber" file and works the
        // same way, key as name and value as number.
        SharedPreferences pre = context.getSharedPreferences("Listsmsnumber", Context.MODE_PRIVATE);
        Map<String, ?> entries = pre.getAll();
        final Set<String> keys = entries.keySet();
        for (String k : keys) {
            String sdt = pre.getString(k, null);
            Doituongchantinnhan d2 = new Doituongchantinnhan();
            d2.setSodienthoai(sdt);
            d2.setTennguoi(k);
            mlistchantinnhan.add(d2);
            adapterchantinnhan = new Adapter_chantinnhan(context, R.layout.custom_listview_chansodienthoaimoi, mlistchantinnhan);
            listdt.setAdapter(adapterchantinnhan);
            listdt.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // The pressed row's key is what Dialog_xoa will remove from "Listsmsnumber".
                    String item = mlistchantinnhan.get(position).getTennguoi();
                    setItem(item);
                    Dialog_xoa xoa = new Dialog_xoa(context);
                    xoa.show();
                    Dialog_danhsach_sdtbc.this.dismiss();
                    return false;
                }
            });
        }
    }
}
