/*
 * Lets the user add a restriction-list entry by picking a phone number from the device contacts
 * instead of typing it. As in Fragment1, Activity_chansodienthoai.chedo chooses the setup method.
 * The chosen method launches the contact picker with request code 1 (calls) or 2 (SMS).
 * onActivityResult then uses that code to decide whether the picked display name and number go
 * into "Listnewnumber" or "Listsmsnumber". Both modes open the same Dialog_danhsach_sdtbc list.
 */
package com.altenex.blockcall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import call.sms.utility.R;

public class Fragment2 extends Fragment {
    private Context contex;
    private ListView lv;
    private Button themmoi;
    private Button danhsach;
    private ImageView logo;
    private TextView tvlogo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chanso_cotrongdanhba, container, false);
        themmoi = (Button) rootView.findViewById(R.id.themmoi);
        danhsach = (Button) rootView.findViewById(R.id.xemdanhsach);
        logo = (ImageView) rootView.findViewById(R.id.imagelogo);
        tvlogo = (TextView) rootView.findViewById(R.id.textlogo);

        // If chedo is neither 1 nor 2, no listener is set, and the buttons and header keep their
        // layout defaults.
        if (Activity_chansodienthoai.chedo == 1) {
            chancuocgoi();
        } else if (Activity_chansodienthoai.chedo == 2) {
            chantinnhan();
        }
        return rootView;
    }


    public void chancuocgoi() {
        tvlogo.setText(getResources().getString(R.string.gtccgdb));
        themmoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the type to the phone-item MIME type makes the picker return a phone
                // data row. That row carries the DISPLAY_NAME and NUMBER columns read in
                // onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // Request code 1 routes the result to the call list in onActivityResult.
                startActivityForResult(intent, 1);//thêm vào danh sách hạn chế
            }
        });

        danhsach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_danhsach_sdtbc chan = new Dialog_danhsach_sdtbc(getActivity());
                chan.show();
            }
        });

    }


    public void chantinnhan() {
        // Only the SMS mode replaces the header image. The call mode keeps whatever image the
        // layout sets.
        logo.setImageResource(R.drawable.sms);
        tvlogo.setText(getResources().getString(R.string.gtchansmsdb));

        themmoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // Request code 2 routes the result to the SMS list.
                startActivityForResult(intent, 2);//thêm vào danh sách hạn chế
            }
        });

        danhsach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_danhsach_sdtbc chan = new Dialog_danhsach_sdtbc(getActivity());
                chan.show();
            }
        });
    }


    /**
     * Branches on requestCode alone. resultCode is not checked, so a returned intent counts as a
     * pick. A cancelled picker that returns no intent is skipped by the null test.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String contactId;
        String name;
        String number;
        if (requestCode == 1 && intent != null) {
            // Queries the single row behind the picked URI. moveToNext moves from before-first
            // onto that row.
            Cursor cursor = getActivity().getContentResolver().query(intent.getData(), null, null, null, null);
            cursor.moveToNext();

            contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // getColumnIndexOrThrow throws IllegalArgumentException if the row lacks the column.
            // The phone-type picker above supplies both columns.
            name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            cursor.close();

            Toast.makeText(getActivity(), "Đã thêm " + name + " vào danh sách cuộc gọi hạn chế", Toast.LENGTH_LONG).show();
            // The name becomes the key, so picking a contact whose display name is already stored
            // replaces its number. Two contacts sharing one display name keep only the last one
            // picked.
            SharedPreferences per = getActivity().getSharedPreferences("Listnewnumber", Context.MODE_PRIVATE);
            SharedPreferences.Editor k = per.edit();
            k.putString(name, number);
            k.commit();
        }
        // Same steps as the code-1 branch. Only the toast text and the target preferences file
        // differ.
        if (requestCode == 2 && intent != null) {
            Cursor cursor = getActivity().getContentResolver().query(intent.getData(), null, null, null, null);
            cursor.moveToNext();

            contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            cursor.close();

            Toast.makeText(getActivity(), "Đã thêm " + name + " vào danh sách tin nhắn hạn chế ", Toast.LENGTH_LONG).show();
            // Written to the same SMS list that Fragment1 fills by hand, so both entry paths share
            // one list.
            SharedPreferences per = getActivity().getSharedPreferences("Listsmsnumber", Context.MODE_PRIVATE);
            SharedPreferences.Editor k = per.edit();
            k.putString(name, number);
            k.commit();
        }
    }
}
