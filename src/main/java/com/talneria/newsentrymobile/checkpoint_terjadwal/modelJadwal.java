/*
 * Holds one schedule entry as seven values: five strings and two coordinates, all set through the
 * constructor and each readable and replaceable through its own getter and setter pair. The
 * coordinates are boxed Double, so they can hold null, and unboxing a null one into a primitive
 * double throws NullPointerException. The fields have package access, so code in this package can
 * read or write them directly without the accessors.
 */
package com.talneria.newsentrymobile.checkpoint_terjadwal;

public class modelJadwal {
    String nm_client;
    String alamat;
    String kegiatan;
    String status;
    String id_jadwal;

    public Double getLatitude_client() {
        return latitude_client;
    }

    public void setLatitude_client(Double latitude_client) {
        this.latitude_client = latitude_client;
    }

    Double latitude_client;

    public Double getLongitude_client() {
        return longitude_client;
    }

    public void setLongitude_client(Double longitude_client) {
        this.longitude_client = longitude_client;
    }

    Double longitude_client;

    /**
     * Stores each argument as given, with no checks, so any of the seven may be null.
     */
    public modelJadwal(String nm_client, String alamat, String kegiatan, String status, String id_jadwal, Double latitude_client, Double longitude_client) {
        this.nm_client = nm_client;
        this.alamat = alamat;
        this.kegiatan = kegiatan;
        this.status = status;
        this.id_jadwal = id_jadwal;
        this.latitude_client = latitude_client;
        this.longitude_client = longitude_client;
    }

    public String getNm_client() {
        return nm_client;
    }

    public void setNm_client(String nm_client) {
        this.nm_client = nm_client;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getKegiatan() {
        return kegiatan;
    }

    public void setKegiatan(String kegiatan) {
        this.kegiatan = kegiatan;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId_jadwal() {
        return id_jadwal;
    }

    public void setId_jadwal(String id_jadwal) {
        this.id_jadwal = id_jadwal;
    }
}
