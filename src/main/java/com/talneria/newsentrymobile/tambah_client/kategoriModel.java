/*
 * Holds one category's id and name as final strings, set once in the constructor and read through
 * the two getters.
 */
package com.talneria.newsentrymobile.tambah_client;

/**
 * One client category from GET /kategori.
 */
public class kategoriModel {
    private final String id_kategori;
    private final String nama_kategori;

    public kategoriModel(String id_kategori, String nama_kategori) {
        this.id_kategori = id_kategori;
        this.nama_kategori = nama_kategori;
    }

    public String getId_kategori() {
        return id_kategori;
    }

    public String getNama_kategori() {
        return nama_kategori;
    }
}
