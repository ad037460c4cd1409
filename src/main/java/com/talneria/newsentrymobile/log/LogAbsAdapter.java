/*
 * Binds a list of attendance log entries to RecyclerView rows, one row per entry in the list given
 * at construction. Each bind fills the row's texts and two images from its entry and colors the
 * status card by the entry's iomode code. It also wires two controls. The edit control opens a
 * dialog and sends the edited note to the server with an authenticated PUT. The locate control
 * pans the entry's MapView to its coordinates. The login token is read from the session_login
 * preferences when each request is sent, and any failed request can clear both session preference
 * files and return to LoginMain.
 */
package com.talneria.newsentrymobile.log;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.env;
import com.talneria.newsentrymobile.login.LoginMain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

/**
 * getItemCount reads the caller's list directly, so after the list changes, the owner must call
 * one of RecyclerView's notify methods before rows reflect it.
 */
public class LogAbsAdapter extends RecyclerView.Adapter<LogAbsAdapter.logAbsHolder> {

    private Context context;
    private List<modelLogAbs> LogList;

    /**
     * Shows a long toast but cuts it to about half a second. The timer calls show on each 100 ms
     * tick, then cancel when its 500 ms run ends, so the toast goes away sooner than LENGTH_LONG
     * would.
     */
    private void showToast(String text){
        final Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        int toastDurationInMilliSeconds = 500;

        CountDownTimer toastCountDown;
        toastCountDown = new CountDownTimer(toastDurationInMilliSeconds, 100 /*Tick duration*/) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        };
        toastCountDown.start();
    }

    /**
     * The list is kept by reference, not copied, and every bind reads it at its current contents.
     */
    public LogAbsAdapter(Context context, List<modelLogAbs> logList) {
        this.context = context;
        LogList = logList;
    }

    @NonNull
    @Override
    public logAbsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies the RecyclerView's layout params, while false leaves attaching
        // the row to the RecyclerView itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_detail_list, parent, false);
        return new logAbsHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull logAbsHolder holder, int position) {
        modelLogAbs dataLog = LogList.get(position);
        // Only CP rows show the edit control. CI and CO hide it with INVISIBLE, so it still keeps
        // its space in the layout. A code that matches none of the three cases changes nothing
        // here, so the label, color and visibility stay as this recycled holder last had them.
        switch (dataLog.getIomode()){
            case "CP":
                holder.tvimode.setText("Check Point");
                holder.cardView.setBackgroundResource(R.color.info600);
                holder.btn_lihat.setVisibility(View.VISIBLE);
                break;
            case "CI":
                holder.tvimode.setText("Check In");
                holder.cardView.setBackgroundResource(R.color.Primary);
                holder.btn_lihat.setVisibility(View.INVISIBLE);
                break;
            case "CO":
                holder.tvimode.setText("Check Out");
                holder.cardView.setBackgroundResource(R.color.danger600);
                holder.btn_lihat.setVisibility(View.INVISIBLE);
                break;
        }
        holder.tvTanggal.setText(dataLog.getTanggal());
        holder.tvjam.setText(dataLog.getJam());
        holder.tvKeterangan.setText(dataLog.getKeterangan());
        holder.tvTempat.setText(dataLog.getNm_tempat());
        holder.tvCatatan.setText(dataLog.getCatatan());
        // Glide loads each URL asynchronously, so an image can appear after the row is already on
        // screen.
        Glide.with(context).load(dataLog.getImages_absen()).into(holder.image_lokasi);
        Glide.with(context).load(dataLog.getImage_lokasi()).into(holder.image_absen);

        // Returning true for every event consumes the whole gesture, and the control draws its own
        // pressed state. DOWN sets primary600 and CANCEL clears it. UP clears it too, then builds
        // and shows the edit dialog, so the dialog opens only when the finger lifts.
        holder.btn_lihat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_UP:
                        holder.btn_lihat = (ConstraintLayout) v;
                        holder.btn_lihat.setBackgroundResource(0);
                        holder.btn_lihat.invalidate();

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Not cancelable, so back or an outside tap can't close it; only the
                        // cancel and save buttons dismiss it.
                        builder.setCancelable(false);
                        View dialogView = LayoutInflater.from(context).inflate(R.layout.edit_kegiatan, null,false);
                        builder.setView(dialogView);
                        TextInputEditText Catatan = dialogView.findViewById(R.id.edit_kegiatan);
                        // The field starts with the entry's current note, so saving without edits
                        // sends the same text back.
                        String convCatatan = dataLog.getCatatan();
                        Catatan.setText(convCatatan);

                        AlertDialog alertDialog = builder.create();
                        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel_EC);
                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });

                        Button btn_simpan = dialogView.findViewById(R.id.btn_editCatatan);
                        btn_simpan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog closes before the request is sent, so nothing on
                                // screen waits for the reply.
                                alertDialog.dismiss();

                                // The entry's id_absen is appended to the path. For example, id 42
                                // gives envURL followed by /absen/42. The body carries only the
                                // catatan field.
                                String url = env.envURL+"/absen/"+dataLog.getId_absen();
                                JSONObject dataCatatan = new JSONObject();
                                try {
                                    String strCatatan = Catatan.getText().toString();
                                    dataCatatan.put("catatan",strCatatan);
                                    System.out.println(dataCatatan);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                JsonObjectRequest request = new JsonObjectRequest(Request.Method.PUT, url, dataCatatan, new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject resultJson) {
                                        try {
                                            System.out.println(resultJson);
                                            // getBoolean and getString throw JSONException when
                                            // result or message is missing. The catch below only
                                            // prints the error, so in that case neither branch
                                            // runs and the user sees nothing.
                                            Boolean result = resultJson.getBoolean("result");
                                            String message = resultJson.getString("message");
                                            if (result == true) {
                                                // On success the detail screen is started with
                                                // CLEAR_TOP. This removes any activities above an
                                                // existing DetailLogMain in the task and passes
                                                // kode_buka 0 and the server's message to it.
                                                Intent intent = new Intent(context, DetailLogMain.class);
                                                intent.putExtra("kode_buka", 0);
                                                intent.putExtra("message", message);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                context.startActivity(intent);
                                            }
                                            if (result == false) {
                                                showToast(message);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Any Volley error, whether a network failure or a
                                        // non-success HTTP status, gets the same dialog. Its
                                        // confirm button logs the user out.
                                        error.printStackTrace();
                                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetAlertDialog.setCustomImage(R.drawable.loadingwr);
                                        sweetAlertDialog.setContentText("Masa Login Habis / Koneksi Ke Server Terputus");
                                        sweetAlertDialog.setContentTextSize(16);
                                        sweetAlertDialog.setCancelable(false);
                                        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();

                                                SharedPreferences sharedPreferences = context.getSharedPreferences("session_login",Context.MODE_PRIVATE);
                                                // commit writes synchronously, so the token is gone
                                                // from storage before LoginMain starts.
                                                sharedPreferences.edit().clear().commit();

                                                SharedPreferences sharedPreferencesDetail = context.getSharedPreferences("session_log",Context.MODE_PRIVATE);
                                                sharedPreferencesDetail.edit().clear().commit();

                                                showToast("Masa Login Habis / Koneksi  Terputus");
                                                Intent intent = new Intent(context, LoginMain.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                context.startActivity(intent);
                                            }
                                        });
                                        sweetAlertDialog.show();
                                    }
                                }) {
                                    @Override
                                    public Map getHeaders() throws AuthFailureError {
                                        SharedPreferences sharedPreferences = context.getSharedPreferences("session_login",Context.MODE_PRIVATE);
                                        String token = sharedPreferences.getString("token",null);
                                        Map headers = new HashMap();
                                        headers.put("Content-Type","application/json");
                                        String auth = "Bearer " + token;
                                        headers.put("Authorization",auth);
                                        return headers;
                                    }
                                };
                                // Nothing goes over the network until the request is added to the
                                // queue. The listeners above run only after this call.
                                MySingleTon.getInstance(context).addToRequestQue(request);
                            }
                        });
                        alertDialog.show();

                        break;
                    // DOWN only sets the pressed color; the dialog waits for UP.
                    case MotionEvent.ACTION_DOWN:
                        holder.btn_lihat = (ConstraintLayout) v;
                        holder.btn_lihat.setBackgroundResource(R.color.primary600);
                        holder.btn_lihat.invalidate();
                        break;
                    case  MotionEvent.ACTION_CANCEL:
                        holder.btn_lihat = (ConstraintLayout) v;
                        holder.btn_lihat.setBackgroundResource(0);
                        holder.btn_lihat.invalidate();
                        break;
                }
                return true;
            }
        });

        holder.btn_cekGeoPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast shows the raw code, such as CP, followed by the place name.
                showToast(dataLog.getIomode()+" "+dataLog.getNm_tempat());

                LayoutInflater inflater = LayoutInflater.from(context);
                inflater.inflate(R.layout.activity_detail_log_main, null,false);

                // The map comes from the entry, not from this row's layout. It must be set on each
                // entry before the button is tapped.
                MapView mapView = dataLog.getMapView();

                // lat and lon are boxed Doubles; a null one throws NullPointerException when
                // unboxed here.
                GeoPoint cekGeoPoint = new GeoPoint(dataLog.getLat(),dataLog.getLon());

                mapView.getController().animateTo(cekGeoPoint);
                mapView.getController().setCenter(cekGeoPoint);
            }
        });

    }

    @Override
    public int getItemCount() {
        return LogList.size();
    }


    /**
     * Looks up each child view once, when a row is inflated, so binding only sets values and
     * listeners.
     */
    public class logAbsHolder extends RecyclerView.ViewHolder {

        ImageView image_absen, image_lokasi;
        TextView tvTanggal, tvjam, tvKeterangan, tvTempat, tvimode, tvCatatan, tvNumber;
        LinearLayout cardView;
        ConstraintLayout btn_lihat, btn_cekGeoPoint;
        String textiomode;

        public logAbsHolder(@NonNull View itemView) {
            super(itemView);

            image_absen = itemView.findViewById(R.id.thumbnail);
            image_lokasi = itemView.findViewById(R.id.thumbnail_lokasi);
            cardView = itemView.findViewById(R.id.CD_Status);
            btn_lihat = itemView.findViewById(R.id.btn_ubh_ket);
            btn_cekGeoPoint = itemView.findViewById(R.id.btn_cekGoePoint);
            tvTempat = itemView.findViewById(R.id.text_tempat);
            // OR-ing the flag adds an underline while keeping the paint flags already set.
            tvTempat.setPaintFlags(tvTempat.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvimode = itemView.findViewById(R.id.text_iomode);
            tvTanggal = itemView.findViewById(R.id.text_jam);
            tvjam = itemView.findViewById(R.id.text_tanggal);
            tvKeterangan = itemView.findViewById(R.id.text_kegiatan);
            tvCatatan = itemView.findViewById(R.id.text_catatan);
            tvNumber = itemView.findViewById(R.id.number);
            // Read at construction, so it holds the label text as inflated from the layout, before
            // any bind sets it.
            textiomode = tvimode.getText().toString().trim();

        }
    }
}
