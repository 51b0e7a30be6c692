/*
 * Adapter that shows Doituongchantinnhan entries as rows of a name and a phone number, using the
 * same row layout as the call-block list. A row is inflated once, and the ViewHolder kept in its
 * tag lets a recycled row be refilled without looking up its views again.
 */
package com.altenex.blockcall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import call.sms.utility.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_chantinnhan extends ArrayAdapter<Doituongchantinnhan> {
    private ArrayList<Doituongchantinnhan> listschantn = new ArrayList<Doituongchantinnhan>();
    private Context mcontext;

    public Adapter_chantinnhan(Context context, int resource, List<Doituongchantinnhan> objects) {
        super(context, resource, objects);
        mcontext = context;
        // A copy is taken, so getView reads the list exactly as it was at construction; changes
        // made later through the base adapter do not reach this copy.
        listschantn = new ArrayList<Doituongchantinnhan>(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewholder;
        if (rowView == null) {
            LayoutInflater inflate = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflate.inflate(R.layout.custom_listview_chansodienthoaimoi, null);//anh xa layout
            viewholder = new ViewHolder();
            viewholder.tv1 = (TextView) rowView.findViewById(R.id.tennguoi);
            viewholder.tv2 = (TextView) rowView.findViewById(R.id.sodienthoai);
            rowView.setTag(viewholder);
        } else {
            // A recycled row already holds the ViewHolder set when it was first inflated.
            viewholder = (ViewHolder) convertView.getTag();

        }
        // The position indexes the private copy, whose order is the order the caller built the
        // list in.
        Doituongchantinnhan dt = listschantn.get(position);
        viewholder.tv1.setText(dt.getTennguoi());
        viewholder.tv2.setText(dt.getSodienthoai());
        return rowView;
    }

    static class ViewHolder {
        TextView tv1;
        TextView tv2;
    }
}
