package com.talneria.newsentrymobile.log;

/**
 * One attendance entry as a map point: its address, status (CI, CP, CO), time, place name and the
 * number drawn in its marker.
 */
public class modelGetPoint {
    private final String alamat, iomode, jam, nm_tempat, number;
    private final double latitude, longitude;

    public modelGetPoint(String alamat, String iomode, String jam, String nm_tempat, String number, double latitude, double longitude) {
        this.alamat = alamat;
        this.iomode = iomode;
        this.jam = jam;
        this.nm_tempat = nm_tempat;
        this.number = number;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getIomode() {
        return iomode;
    }

    public String getJam() {
        return jam;
    }

    public String getNm_tempat() {
        return nm_tempat;
    }

    public String getNumber() {
        return number;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
