/*
 * Screen that fetches the active client list from the server and shows it with a search box.
 * onCreate reads the saved login token, prepares the RecyclerView and an empty list, then sends
 * one GET request through the app's shared request queue. The success handler parses the rows into
 * the list, wraps it in a new filterable adapter and connects the search field to the adapter's
 * filter. A progress dialog covers the wait, and both the success and error handlers close it.
 * setListClient must run before fetchdata, because the handlers use recyclerView and ClientList.
 */
package com.talneria.newsentrymobile.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogKoneksi;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.env;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class lihat_data_client_aktif extends AppCompatActivity{
    RecyclerView recyclerView;
    TextInputEditText textSearch;
    /**
     * Filled only by the response handler; the adapter wraps this same object.
     */
    private ArrayList<modelListClient_aktif> ClientList;
    /**
     * Anonymous listeners below use this field, because inside them this refers to the listener,
     * not the activity.
     */
    Context context = this;
    SharedPreferences sharedPreferences;
    /**
     * Null when no token is saved, and the header then contains the text null, because Java string
     * concatenation turns null into "null".
     */
    String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lihat_data_client_aktif);
        //dark mode off
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // With orientation fixed, rotating the device does not recreate the activity, so onCreate
        // does not run again and send a second request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        textSearch = findViewById(R.id.text_search);

        sharedPreferences = getSharedPreferences("session_login", MODE_PRIVATE);
        // Read once here; getHeaders reads this field when the request is sent.
        mToken = sharedPreferences.getString("token", null);

        setListClient();
        fetchdata();
    }

    public void setListClient()
    {
        recyclerView = findViewById(R.id.RCView);
        // Tells the RecyclerView that changes to the items do not change its own size, so it can
        // skip a full layout pass.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ClientList = new ArrayList<modelListClient_aktif>();
    }

    public void fetchdata()
    {
        String url = env.envURL+"/client/";
        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        // The dialog is shown before the request is queued, and the success and error handlers
        // close it.
        dialogProgress.alertDialogProgress(context);

        JsonObjectRequest request = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resultJson) {
                        Boolean result;
                        String message;
                        String id,foto,nm_client,email,no_tlp,foto_link;
                        double lon,lat;

                        try {
                            // getBoolean throws if result is missing or not a boolean; control
                            // jumps to the catch and the code after it still attaches an adapter,
                            // which shows an empty list.
                            result      = resultJson.getBoolean("result");
                            message     = resultJson.getString("message");

                            if(result){
                                if(resultJson.has("data")){
                                    JSONObject dataJson = resultJson.getJSONObject("data");

                                    if(dataJson.has("recordsTotal")){
                                        int records = dataJson.getInt("recordsTotal");

                                        // A total of zero shows a blocking notice. The code after
                                        // the try still runs, so an empty adapter and the search
                                        // listener are set up behind the dialog.
                                        if(records == 0){
                                            dialogProgress.alertProgressClass.dismiss();
                                            SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            alertDialog.setCustomImage(R.drawable.loadingwr);
                                            alertDialog.setContentText("Tidak Ada Data Di Daftar Client Aktif");
                                            // With cancel disabled, the back key cannot close the
                                            // notice; only the confirm button closes it.
                                            alertDialog.setCancelable(false);
                                            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    alertDialog.dismiss();
                                                    // Confirming closes the notice and then the whole
                                                    // screen.
                                                    finish();
                                                }
                                            });
                                            alertDialog.show();
                                        }
                                        else if(dataJson.has("client")){

                                            JSONArray jsonArray = dataJson.getJSONArray("client");

                                            // Each row needs id, foto, nm_client, email and
                                            // no_telepon; a missing one throws JSONException and
                                            // ends the loop. Rows added before that point stay in
                                            // the list. A null or non-numeric lat or lon is NaN.
                                            for(int i=0; i<jsonArray.length(); i++)
                                            {
                                                JSONObject dataClient = jsonArray.getJSONObject(i);

                                                id          = dataClient.getString("id");
                                                foto        = dataClient.getString("foto");
                                                // The stored file name is turned into a full URL;
                                                // for foto "a.jpg" the link is envURL followed by
                                                // /src/images/client/a.jpg.
                                                foto_link   = env.envURL+"/src/images/client/"+foto;
                                                nm_client   = dataClient.getString("nm_client");
                                                email    = dataClient.getString("email");
                                                no_tlp      = dataClient.getString("no_telepon");
                                                lat         = dataClient.optDouble("lat");
                                                lon         = dataClient.optDouble("lon");

                                                // The model receives the photo URL, not the bare
                                                // file name, and the adapter passes it to Glide.
                                                modelListClient_aktif ListData = new modelListClient_aktif(id, foto_link, nm_client, email, no_tlp, lat, lon);
                                                ClientList.add(ListData);
                                            }

                                        }
                                    }

                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        recyclerView.setHasFixedSize(true);

                        //creating our adapter
                        adapterListClient_aktif mAdapter = new adapterListClient_aktif(context,ClientList);

                        //now adding the adapter to recyclerview
                        recyclerView.setAdapter(mAdapter);

                        //dismiss progress bar
                        dialogProgress.alertProgressClass.dismiss();
                        // Added only after the adapter exists, so text typed before the response
                        // arrives does not filter anything.
                        textSearch.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                // The editText is about to be changed
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // filter the list with the current search text
                                mAdapter.getFilter().filter(s);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // The editText has been changed
                            }
                        });
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network, timeout and HTTP error responses all land here; no adapter is
                        // attached and the list stays blank behind the connection dialog.
                        error.printStackTrace();
                        //dismis progress dialog
                        dialogProgress.alertProgressClass.dismiss();
                        AlertDialogKoneksi dialogKoneksi = new AlertDialogKoneksi();
                        dialogKoneksi.alertDialogKoneksi(context);
                    }
                })
        {
            @Override
            public Map getHeaders() throws AuthFailureError {
                Map mHeaders = new HashMap();
                mHeaders.put("Content-Type", "application/json");
                String auth = "Bearer " + mToken;
                mHeaders.put("Authorization", auth);
                return mHeaders;
            }
        };
        // The request runs on the shared queue, and both listeners are called back on the main
        // thread.
        MySingleTon.getInstance(context).addToRequestQue(request);
    }

}
