/*
 * Holds one attendance log entry for a list row. It stores the iomode code, which the adapter maps
 * from CP, CI or CO to a label, plus date and time strings, a description and two image URLs. It
 * also stores the place name, an editable note, the id used in the update URL, coordinates, and
 * the map the row's locate control moves. Every field is set through the constructor and has a
 * plain getter and setter.
 */
package com.talneria.newsentrymobile.log;

import org.osmdroid.views.MapView;

public class modelLogAbs {
    private String iomode;
    private String jam;
    private String tanggal;
    private String keterangan;
    private String images_absen;
    private String image_lokasi;
    private String nm_tempat;
    private String catatan;
    private String id_absen;
    /**
     * Boxed, so lat and lon can be null, and any code that unboxes them must handle that.
     */
    private Double lat;
    private Double lon;
    /**
     * Holds a reference to an existing MapView, not a copy, so panning through it moves that map
     * on screen.
     */
    private MapView mapView;

    /**
     * Eight String parameters come in a row, so swapping two of them compiles without error.
     * Callers must keep this exact order.
     */
    public modelLogAbs(String iomode, String jam, String tanggal, String keterangan, String images_absen, String image_lokasi, String nm_tempat, String catatan, String id_absen, Double lat, Double lon, MapView mapView) {
        this.iomode = iomode;
        this.jam = jam;
        this.tanggal = tanggal;
        this.keterangan = keterangan;
        this.images_absen = images_absen;
        this.image_lokasi = image_lokasi;
        this.nm_tempat = nm_tempat;
        this.catatan = catatan;
        this.id_absen = id_absen;
        this.lat = lat;
        this.lon = lon;
        this.mapView = mapView;
    }

    public String getIomode() {
        return iomode;
    }

    public void setIomode(String iomode) {
        this.iomode = iomode;
    }

    public String getJam() {
        return jam;
    }

    public void setJam(String jam) {
        this.jam = jam;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getImages_absen() {
        return images_absen;
    }

    public void setImages_absen(String images_absen) {
        this.images_absen = images_absen;
    }

    public String getImage_lokasi() {
        return image_lokasi;
    }

    public void setImage_lokasi(String image_lokasi) {
        this.image_lokasi = image_lokasi;
    }

    public String getNm_tempat() {
        return nm_tempat;
    }

    public void setNm_tempat(String nm_tempat) {
        this.nm_tempat = nm_tempat;
    }

    public String getCatatan() {
        return catatan;
    }

    /**
     * Changes only this object. A row shows the new note on its next bind, and the server copy
     * changes only through the adapter's PUT.
     */
    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public String getId_absen() {
        return id_absen;
    }

    public void setId_absen(String id_absen) {
        this.id_absen = id_absen;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public MapView getMapView() {
        return mapView;
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }
}
