/*
 * Holds the base service URL whose host Cek_Koneksi pings; the field is static and mutable.
 */
package com.talneria.newsentrymobile;

public class env {
    public static String envURL = "https://api.attendance.example/service/public";
}
