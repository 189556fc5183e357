/*
 * Binds the countries of an A-Z section list to rows and passes taps on to one listener. Each
 * entry's value is the country shown. Its sort letter is read through getSortLetters by
 * AZTitleDecoration, which only draws when this adapter is the list's own. The select type is
 * fixed at construction and decides whether the region code shows.
 */
package com.sky.sea.adapter.azlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pointsculture.funflip.R;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import java.util.List;

import section.SectionItem;

/**
 * The rows of the A-Z country list: each country's name, in the phone modes ("phone_select",
 * "phone_select_all") also its region code; the selected country is drawn in the accent colour. A
 * tap reports the country and its row. AZTitleDecoration reads each row's section letter here.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View v, ListOfAvailableCountriesResponse clazz, int position);
    }

    private final List<SectionItem<ListOfAvailableCountriesResponse>> data;
    private final String selectType;
    private OnItemClickListener listener;

    public ItemAdapter(List<SectionItem<ListOfAvailableCountriesResponse>> data, String selectType) {
        this.data = data;
        // A null type is kept as an empty string, so the equals checks in onBindViewHolder need no
        // null guard; it then counts as neither phone mode.
        this.selectType = selectType == null ? "" : selectType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The section letter of the row, or null outside the list. */
    public String getSortLetters(int position) {
        // The range check lets the decoration ask for position - 1 or position + 1 at the list's
        // ends and get null instead of an exception.
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position).getSortLetters();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_country_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListOfAvailableCountriesResponse country = data.get(position).getValue();
        holder.name.setText(country.getCountryName());
        boolean phone = selectType.equals("phone_select") || selectType.equals("phone_select_all");
        holder.code.setVisibility(phone ? View.VISIBLE : View.GONE);
        // The code is cleared as well as hidden, so a recycled row never shows the code left over
        // from another country.
        holder.code.setText(phone ? country.getMobileRegionCode() : "");
        holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                country.isIsselect() ? R.color.invite_code : R.color.text_main));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so the row
            // reports where it is now after inserts or removals; while it is being removed it is
            // NO_POSITION and the tap is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, data.get(pos).getValue(), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_country_name);
            code = itemView.findViewById(R.id.tv_country_code);
        }
    }
}
