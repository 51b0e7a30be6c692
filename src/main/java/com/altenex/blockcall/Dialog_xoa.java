/*
 * Confirmation dialog for removing one blocked entry. On creation it takes the key from
 * Dialog_danhsach_sdtbc.item, puts it in a question, and wires the yes and no buttons for the list
 * picked by Activity_chansodienthoai.chedo: "Listnewnumber" for 1, "Listsmsnumber" for 2. Yes
 * removes the key from that file and confirms with a toast; no only shows a toast. Both buttons
 * close the dialog. With any other chedo the buttons get no listeners.
 */
package com.altenex.blockcall;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import call.sms.utility.R;

public class Dialog_xoa extends Dialog {
    private String key;
    private Button ok, ko;
    private TextView hoilai;
    private Context context;

    public Dialog_xoa(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation_right;
        setContentView(R.layout.dialog_xoa);
        ok = (Button) findViewById(R.id.xoa_co);
        ko = (Button) findViewById(R.id.xoa_ko);
        hoilai = (TextView) findViewById(R.id.hoilai);
        // Read once, so the key stays fixed for this dialog even if another row is long-pressed
        // later.
        key = Dialog_danhsach_sdtbc.item;
        hoilai.setText("Bạn có chắc chắn muốn xóa " + key + " không?");
        if (Activity_chansodienthoai.chedo == 1) {
            xoacuocgoi();
        } else if (Activity_chansodienthoai.chedo == 2) {
            xoatinnhan();
        }
    }

    public void xoacuocgoi() {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pre = context.getSharedPreferences("Listnewnumber", Context.MODE_PRIVATE);
                SharedPreferences.Editor j = pre.edit();
                // Removing a key that is absent leaves the file unchanged, but the toast below
                // still reports success.
                j.remove(key);
                // commit writes synchronously, so the entry is already gone from the file when the
                // list is next opened.
                j.commit();
                dismiss();
                Toast.makeText(context, "Bạn đã xóa " + key + "  thành công!", Toast.LENGTH_SHORT).show();
            }
        });
        ko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Bạn chưa xóa " + key + " !", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }

    /**
     * Same flow as xoacuocgoi, but on the message file. Both file names have to match the ones
     * Dialog_danhsach_sdtbc reads from.
     */
    public void xoatinnhan() {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pre = context.getSharedPreferences("Listsmsnumber", Context.MODE_PRIVATE);
                SharedPreferences.Editor j = pre.edit();
                j.remove(key);
                j.commit();
                dismiss();
                Toast.makeText(context, "Bạn đã xóa " + key + "  thành công!", Toast.LENGTH_SHORT).show();
            }
        });
        ko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Bạn chưa xóa " + key + " !", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }
}
