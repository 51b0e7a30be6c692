/*
 * Builds a form for adding a name and phone number to a restriction list by hand, with a 500 ms
 * delayed slide-in of the input block. The static mode value Activity_chansodienthoai.chedo, read
 * once in onCreateView, picks either chancuocgoi or chantinnhan. The two differ only in the icon,
 * the intro text and which SharedPreferences file the save button writes to: "Listnewnumber" for
 * mode 1 and "Listsmsnumber" for mode 2. Both wire the list button to the same
 * Dialog_danhsach_sdtbc.
 */
package com.altenex.blockcall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import call.sms.utility.R;

import java.util.ArrayList;

public class Fragment1 extends Fragment {
    Context context;
    ImageView logo;
    TextView tvloidan;
    Adapternhapsodtmoi adapter;
    String[] danhsachchan;
    private EditText nhaptennguoi;
    private LinearLayout l1;
    private EditText nhapsodt;
    private ListView listdt;
    private Button nhap;
    private Button danhsach;

    ArrayList<Doituongnhapsodienthoaimoi> mlistdt = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Every view lookup below must finish before timer() and the mode branch run, since both
        // touch these fields.
        View rootView = inflater.inflate(R.layout.layout_chansodt, container, false);

        logo = (ImageView) rootView.findViewById(R.id.imv);
        tvloidan = (TextView) rootView.findViewById(R.id.tvloidan);
        nhapsodt = (EditText) rootView.findViewById(R.id.nhapsodt);
        nhaptennguoi = (EditText) rootView.findViewById(R.id.nhapten);
        nhap = (Button) rootView.findViewById(R.id.nhap);
        danhsach = (Button) rootView.findViewById(R.id.hiendanhsach);
        l1 = (LinearLayout) rootView.findViewById(R.id.l1);
        // Started before the mode branch, so the reveal happens whichever mode is chosen.
        timer();
        // The mode is read only here, when the view is created. Any value other than 1 or 2 sets
        // no listeners, so both buttons do nothing and the icon and text keep their layout
        // defaults.
        if (Activity_chansodienthoai.chedo == 1) {
            chancuocgoi();
        } else if (Activity_chansodienthoai.chedo == 2) {
            chantinnhan();
        }
        return rootView;
    }

    public void timer() {
        // millisInFuture is 500 and the interval is 1000. Because the remaining 500 ms is already
        // shorter than one interval, the timer schedules onFinish directly after about 500 ms and
        // onTick never runs.
        new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Shows the input block and attaches the push_up_in animation, so the form slides
                // in after the delay.
                l1.setVisibility(View.VISIBLE);
                Animation slide = AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
                l1.setAnimation(slide);
            }
        }.start();

    }

    public void chancuocgoi() {

        logo.setImageResource(R.drawable.phone);
        tvloidan.setText(getResources().getString(R.string.gtchancuocgoi));

        nhap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The "Listnewnumber" file holds the call-mode entries. The same name is used in
                // Fragment2 for contacts picked from the address book.
                SharedPreferences pre = getActivity().getSharedPreferences("Listnewnumber", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pre.edit();

                // The trimmed name is the key and the trimmed number is the value. Entering an
                // existing name again replaces its stored number rather than adding a second
                // entry.
                editor.putString("" + nhaptennguoi.getText().toString().trim(), "" + nhapsodt.getText().toString().trim());
                // commit writes synchronously before the toast, so the list dialog opened right
                // afterwards sees the new entry.
                editor.commit();
                Toast.makeText(getActivity(), "Bạn đã thêm " + nhaptennguoi.getText().toString().trim() + " vào danh sách hạn chế!", Toast.LENGTH_SHORT).show();

                // Clears both fields and returns focus to the name field, ready for the next
                // entry.
                nhapsodt.setText("");
                nhaptennguoi.setText("");
                nhaptennguoi.requestFocus();

            }

        });

        // The list button opens the same dialog in both modes.
        danhsach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_danhsach_sdtbc bichan = new Dialog_danhsach_sdtbc(getActivity());
                bichan.show();
            }
        });

    }


    /**
     * Mirrors chancuocgoi but uses the sms icon and text, and saves to "Listsmsnumber".
     */
    public void chantinnhan() {
        logo.setImageResource(R.drawable.sms);
        tvloidan.setText(getResources().getString(R.string.gtchansmsmoi));
        nhap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A separate file from the call list, so a number can be restricted for SMS only,
                // calls only, or both.
                SharedPreferences presms = getActivity().getSharedPreferences("Listsmsnumber", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = presms.edit();

                editor.putString("" + nhaptennguoi.getText().toString().trim(), "" + nhapsodt.getText().toString().trim());
                editor.commit();
                Toast.makeText(getActivity(), "Bạn đã thêm " + nhaptennguoi.getText().toString().trim() + " vào danh sách hạn chế!", Toast.LENGTH_SHORT).show();

                nhapsodt.setText("");
                nhaptennguoi.setText("");
                nhaptennguoi.requestFocus();
            }
        });

        danhsach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_danhsach_sdtbc bichan = new Dialog_danhsach_sdtbc(getActivity());
                bichan.show();
            }
        });

    }
}
