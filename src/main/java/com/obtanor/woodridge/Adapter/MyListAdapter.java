/*
 * Shows one row per date string given as dd/MM/yyyy, turning each into a day/month label and a
 * short weekday name. The constructor keeps the list. The holder finds both text views once, when
 * the row is created. onBindViewHolder parses and reformats the entry for each position.
 */
package com.obtanor.woodridge.Adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

    private ArrayList<String> listdata;
    private Context mContex;

    public MyListAdapter(Context mContex, ArrayList<String> listdata) {
        this.listdata = listdata;
        this.mContex = mContex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params set on the row's root in XML are not
        // applied.
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_weekview, null);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String date = listdata.get(position);
        // All formatters here use the device's default locale, so the weekday abbreviation follows
        // the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        try {
            Date strDt = formatter.parse(date);
            SimpleDateFormat simpleDateformat2 = new SimpleDateFormat("E"); // the day of the week abbreviated
            SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("dd/MM"); // day and month
            String strDay = simpleDateformat2.format(strDt);
            String strDate = simpleDateformat1.format(strDt);
            holder.txtDate.setText(strDate);
            holder.txtDay.setText(strDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtDate;
        public AppCompatTextView txtDay;

        public ViewHolder(View itemView) {
            super(itemView);

            this.txtDate = (AppCompatTextView) itemView.findViewById(R.id.txtDate);
            this.txtDay = (AppCompatTextView) itemView.findViewById(R.id.txtDay);
        }
    }
}
