package com.talneria.newsentrymobile.client;

/**
 * One row of the client opening log; foto holds the full image URL, tgl_input the day the client
 * was added.
 */
public class modelListClient_pembukaan {
    private final String id, foto, nm_client, tgl_input, no_tlp;
    private final double lat, lon;

    public modelListClient_pembukaan(String id, String foto, String nm_client, String tgl_input, String no_tlp, double lat, double lon) {
        this.id = id;
        this.foto = foto;
        this.nm_client = nm_client;
        this.tgl_input = tgl_input;
        this.no_tlp = no_tlp;
        this.lat = lat;
        this.lon = lon;
    }

    public String getFoto() {
        return foto;
    }

    public String getNm_client() {
        return nm_client;
    }

    public String getTgl_input() {
        return tgl_input;
    }

    public String getNo_tlp() {
        return no_tlp;
    }
}
