/*
 * Shows opening-log client rows in a RecyclerView and filters them by a search string. The adapter
 * keeps two references: the full list it was built with and the list currently shown, which start
 * as the same object. getFilter builds a matching subset off the main thread, and publishResults
 * swaps the shown list and redraws. Binding, item count and position lookups all read the shown
 * list, so they always agree with the latest published filter result.
 */
package com.talneria.newsentrymobile.client;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talneria.newsentrymobile.R;

import java.util.ArrayList;
import java.util.Locale;

public class adapterListClient_Pembukaan extends RecyclerView.Adapter<adapterListClient_Pembukaan.ListHolder> implements Filterable {

    private Context context;
    /**
     * The caller's list, stored without a copy, so rows the caller adds later appear after the
     * next notify or after a filter that returns this list.
     */
    private ArrayList<modelListClient_pembukaan> listClientP;
    /**
     * The list being displayed: either the full list itself or a new subset built by the filter.
     */
    private ArrayList<modelListClient_pembukaan> searchList;

    public adapterListClient_Pembukaan(Context context, ArrayList<modelListClient_pembukaan> listClientP) {
        this.context = context;
        this.listClientP = listClientP;
        this.searchList = listClientP;
    }

    /**
     * Each holder inflates one row view that is recycled for many positions.
     */
    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating the layout item_list_client.xml
        View layout = LayoutInflater.from(context).inflate(R.layout.item_list_client, parent, false);
        return new ListHolder(layout);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        //getting the client of the specified position
        final modelListClient_pembukaan dataClient = searchList.get(position);
        // Every row gets the same background resource, set on each bind, so a recycled view never
        // keeps a different colour.
        holder.cardView.setBackgroundResource(R.color.danger600);

        holder.tgl_input.setText(dataClient.getTgl_input());
        // Glide loads the photo asynchronously and tracks the request against the context's
        // lifecycle; reusing the ImageView cancels the older load.
        Glide.with(context)
                .load(dataClient.getFoto())
                .into(holder.image_client);

        holder.nm_client.setText(dataClient.getNm_client());
        holder.no_tlp.setText(dataClient.getNo_tlp());
        // Lets link spans in the phone text react to taps instead of being plain text.
        holder.no_tlp.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so the RecyclerView only asks for positions that exist in the
        // current filter result.
        return searchList.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lowercasing with Locale.ROOT keeps matching the same whatever the device
                // language is, for example with a dotted or dotless i.
                String charSearch = constraint.toString().toLowerCase(Locale.ROOT);
                // This runs on a worker thread, so searchList, which the list reads, changes only
                // in publishResults. An empty query puts the full list object back.
                ArrayList<modelListClient_pembukaan> found;
                if (charSearch.isEmpty()) {
                    found = listClientP;
                } else {
                    ArrayList<modelListClient_pembukaan> resultList = new ArrayList<>();

                    // match on client name or phone number, searching the full list
                    for (modelListClient_pembukaan row : listClientP) {
                        // The else-if adds a row at most once even when both the name and the
                        // phone match. For example, query "08" against name "Alpha" and phone
                        // "0812" fails the name test and passes the phone test, so the row is
                        // added once.
                        if (row.getNm_client().toLowerCase(Locale.ROOT).contains(charSearch)) {
                            resultList.add(row);
                        } else if (row.getNo_tlp().toLowerCase(Locale.ROOT).contains(charSearch)) {
                            resultList.add(row);
                        }
                    }
                    found = resultList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering only ever stores an ArrayList of this
                // row type in values.
                searchList = (ArrayList<modelListClient_pembukaan>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ListHolder extends RecyclerView.ViewHolder {

        ImageView image_client;
        TextView nm_client, no_tlp, tgl_input;
        LinearLayout cardView;

        /**
         * Looks the child views up once per holder so binding does not repeat findViewById for
         * every row.
         */
        public ListHolder(View itemView) {
            super(itemView);

            image_client = itemView.findViewById(R.id.thumbnail_client);
            no_tlp = itemView.findViewById(R.id.text_tlp);
            nm_client = itemView.findViewById(R.id.text_client);
            cardView = itemView.findViewById(R.id.CD_Status_client);
            tgl_input = itemView.findViewById(R.id.text_tgl);
        }
    }
}
