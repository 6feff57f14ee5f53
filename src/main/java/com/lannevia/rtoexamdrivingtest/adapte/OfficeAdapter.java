/*
 * Binds each district group to one row. It fills the district and code views, then builds a single
 * text block listing every office in the group. The list is held by reference and read on each
 * bind.
 */
package com.lannevia.rtoexamdrivingtest.adapte;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.modelsclases.Office;
import com.lannevia.rtoexamdrivingtest.modelsclases.Offices;

import java.util.ArrayList;

/**
 * One row per district group: its district and code, then each office's address, phone and
 * website.
 */
public class OfficeAdapter extends RecyclerView.Adapter<OfficeAdapter.ItemViewHolder> {

    /**
     * Used only to get the inflater for new rows.
     */
    private Context context;
    private ArrayList<Offices> list;

    public OfficeAdapter(Context context, ArrayList<Offices> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.office_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Offices offices = list.get(position);
        holder.tvDistrict.setText(offices.getDistrict());
        holder.tvCode.setText(offices.getCode());
        // Offices are joined with a blank line between them and none before the first. Two offices
        // give address, phone, website, an empty line, then the second office's three lines. A
        // group with no offices shows empty text.
        StringBuilder text = new StringBuilder();
        for (Office office : offices.getList()) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(office.getAddress()).append('\n').append(office.getPhone()).append('\n').append(office.getWebsite());
        }
        holder.tvOffices.setText(text);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvDistrict, tvCode, tvOffices;

        public ItemViewHolder(View view) {
            super(view);
            tvDistrict = view.findViewById(R.id.tvDistrict);
            tvCode = view.findViewById(R.id.tvCode);
            tvOffices = view.findViewById(R.id.tvOffices);
        }
    }
}
