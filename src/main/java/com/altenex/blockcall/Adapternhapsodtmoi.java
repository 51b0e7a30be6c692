/*
 * Adapter that shows Doituongnhapsodienthoaimoi entries from the blocked-call list as rows of a
 * name and a phone number. A row is inflated only when no recycled view is offered, and its two
 * TextViews are cached in a ViewHolder placed in the row's tag, so scrolling only rebinds text.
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

public class Adapternhapsodtmoi extends ArrayAdapter<Doituongnhapsodienthoaimoi> {
    private ArrayList<Doituongnhapsodienthoaimoi> listsdt = new ArrayList<Doituongnhapsodienthoaimoi>();
    private Context mcontext;

    public Adapternhapsodtmoi(Context context, int resource, List<Doituongnhapsodienthoaimoi> objects) {
        super(context, resource, objects);
        mcontext = context;
        // The rows come from this copy and not from the list handed to the base adapter, so edits
        // made through the adapter after construction are not reflected in getView.
        listsdt = new ArrayList<Doituongnhapsodienthoaimoi>(objects);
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
            // A reused row keeps the holder attached at inflation, so no id lookups are needed
            // here.
            viewholder = (ViewHolder) convertView.getTag();

        }
        // The position picks from the private copy, in the order the caller added the entries.
        Doituongnhapsodienthoaimoi dt = listsdt.get(position);
        viewholder.tv1.setText(dt.getTennguoi());
        viewholder.tv2.setText(dt.getSodienthoai());
        return rowView;
    }

    static class ViewHolder {
        TextView tv1;
        TextView tv2;
    }
}
