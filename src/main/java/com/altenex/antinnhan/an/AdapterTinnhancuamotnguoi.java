/*
 * Adapter that turns a list of DTTNAmn records into list rows, each row showing two text fields
 * taken from one record. A row is inflated only when no recycled view is offered, and its two
 * TextViews are cached in a ViewHolder stored in the row's tag, so reused rows only have their
 * text rebound.
 */
package com.altenex.antinnhan.an;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import call.sms.utility.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterTinnhancuamotnguoi extends ArrayAdapter<DTTNAmn> {
    private ArrayList<DTTNAmn> listsatn = new ArrayList<DTTNAmn>();
    private Context mcontext;

    public AdapterTinnhancuamotnguoi(Context context, int resource, List<DTTNAmn> objects) {
        super(context, resource, objects);
        mcontext = context;
        // The list is copied here, and getView reads only this copy, so items later added to or
        // removed from the caller's list or through the base adapter are not shown in the rows.
        listsatn = new ArrayList<DTTNAmn>(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewholder;
        if (rowView == null) {
            LayoutInflater inflate = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflate.inflate(R.layout.item_antinhancuamotnguio, null);//anh xa layout
            viewholder = new ViewHolder();
            viewholder.tv1 = (TextView) rowView.findViewById(R.id.texttitle);
            viewholder.tv2 = (TextView) rowView.findViewById(R.id.textdate);
            rowView.setTag(viewholder);
        } else {
            // A recycled row already carries its holder in the tag, so the findViewById lookups
            // are not repeated.
            viewholder = (ViewHolder) convertView.getTag();

        }
        DTTNAmn doituong = listsatn.get(position);
        viewholder.tv1.setText(doituong.getSdt());
        viewholder.tv2.setText(doituong.getNd());
        return rowView;
    }

    static class ViewHolder {
        TextView tv1;
        TextView tv2;
    }
}
