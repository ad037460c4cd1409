/*
 * Holds one active client row as read-only data, read through getters for photo, name and phone.
 */
package com.talneria.newsentrymobile.client;

/**
 * One active client row; foto holds the full image URL.
 */
public class modelListClient_aktif {
    /**
     * Each field is set once in the constructor and never changed; id, email, lat and lon have no
     * getter here.
     */
    private final String id, foto, nm_client, email, no_tlp;
    private final double lat, lon;

    public modelListClient_aktif(String id, String foto, String nm_client, String email, String no_tlp, double lat, double lon) {
        this.id = id;
        this.foto = foto;
        this.nm_client = nm_client;
        this.email = email;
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

    public String getNo_tlp() {
        return no_tlp;
    }
}
