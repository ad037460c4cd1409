/*
 * Binds the day's modelJadwal rows to item_jadwal views. Each row shows nm_client, kegiatan and
 * alamat plus a status image. Rows whose status is "not done" get a touch listener that highlights
 * the row while pressed and, on release, opens CheckPoinTerJadwalMain with the row's id, name,
 * coordinates, alamat and kegiatan as extras. "done" rows show a different image and lose any
 * listener. The list is kept by reference, so the adapter shows the same list the activity fills.
 */
package com.talneria.newsentrymobile.checkpoint_terjadwal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talneria.newsentrymobile.R;

import java.util.List;

public class JadwalAdapter extends RecyclerView.Adapter<JadwalAdapter.JadwalHolder> {
    private Context context;
    /**
     * Shared with JadwaCheckPointMain, which fills it before constructing this adapter.
     */
    private List<modelJadwal> jadwalList;
    public JadwalAdapter(Context context, List<modelJadwal> jadwalList){
        this.context = context;
        this.jadwalList = jadwalList;
    }
    @NonNull
    @Override
    public JadwalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_jadwal, parent, false);
        return new JadwalHolder(layout);
    }
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull final JadwalHolder holder, int position) {
        // position indexes jadwalList directly, so the list must not shrink without telling the
        // adapter.
        final modelJadwal dataJadwal = jadwalList.get(position);
        holder.tv_nmTempat.setText(dataJadwal.getNm_client());
        holder.tv_kegiatan.setText(dataJadwal.getKegiatan());
        holder.tv_alamat.setText(dataJadwal.getAlamat());

        // Strings match exactly: a status other than "not done" or "done" matches no case, so this
        // call sets no image and no listener for it.
        switch (dataJadwal.getStatus()){
            case "not done" :
                Bitmap bitmap_not_done = BitmapFactory.decodeResource(context.getResources(),R.drawable.not_done);
                holder.img_status.setImageBitmap(bitmap_not_done);
                // The listener captures this row's dataJadwal, so the intent carries the row bound
                // in this call.
                holder.btn_constrain.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ResourceType")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // ACTION_DOWN highlights the row, ACTION_UP clears the highlight and
                        // navigates, and ACTION_CANCEL only clears the highlight.
                        switch (event.getAction()){
                            case MotionEvent.ACTION_DOWN:
                                holder.btn_constrain = (ConstraintLayout)v;
                                holder.btn_constrain.setBackgroundResource(R.color.primary600);
                                holder.btn_constrain.invalidate();
                                break;
                            case MotionEvent.ACTION_UP:
                                holder.btn_constrain = (ConstraintLayout)v;
                                // A resource id of 0 removes the background set on press.
                                holder.btn_constrain.setBackgroundResource(0);
                                holder.btn_constrain.invalidate();
                                Intent intent = new Intent(context, CheckPoinTerJadwalMain.class);
                                intent.putExtra("id_jadwal", dataJadwal.getId_jadwal());
                                intent.putExtra("nm_tempat", dataJadwal.getNm_client());
                                // Latitude and longitude go in as Doubles and may be NaN when the
                                // server sent no number.
                                intent.putExtra("latitude_client",dataJadwal.getLatitude_client());
                                intent.putExtra("longitude_client",dataJadwal.getLongitude_client());
                                intent.putExtra("alamat_client",dataJadwal.getAlamat());
                                intent.putExtra("kegiatan_client",dataJadwal.getKegiatan());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                holder.btn_constrain = (ConstraintLayout)v;
                                holder.btn_constrain.setBackgroundResource(0);
                                holder.btn_constrain.invalidate();
                                break;
                        }
                        // Returning true consumes ACTION_DOWN, which is needed for ACTION_UP and
                        // ACTION_CANCEL to reach this listener; it also keeps any click listener
                        // on the view from firing.
                        return true;
                    }
                });
                break;
            case "done" :
                Bitmap bitmap_done = BitmapFactory.decodeResource(context.getResources(),R.drawable.cp_done);
                holder.img_status.setImageBitmap(bitmap_done);
                // A holder recycled from a "not done" row must not keep that row's listener.
                holder.btn_constrain.setOnTouchListener(null);
                break;

        }
    }
    @Override
    public int getItemCount() {
        // Counts the shared list, so rows appended after binding show only once the adapter is
        // told of them.
        return jadwalList.size();
    }
    /**
     * Holds the item_jadwal views; btn_constrain is the touch target and is reassigned to the
     * touched view inside the listener.
     */
    public class JadwalHolder extends RecyclerView.ViewHolder {
        TextView tv_nmTempat;
        TextView tv_kegiatan;
        TextView tv_alamat;
        ImageView img_status;
        ConstraintLayout btn_constrain;

        public JadwalHolder(View itemView) {
            super(itemView);
            tv_nmTempat = itemView.findViewById(R.id.text_nmClient_jadwal);
            tv_kegiatan = itemView.findViewById(R.id.tv_kegiatan);
            tv_alamat = itemView.findViewById(R.id.tv_alamat_jadwal);
            img_status = itemView.findViewById(R.id.image_status_cp);
            btn_constrain = itemView.findViewById(R.id.btn_constrain);
        }
    }

}
