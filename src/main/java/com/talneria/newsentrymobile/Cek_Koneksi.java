/*
 * Pings the host of env.envURL once through the system ping command and reports reachable only
 * when ping exits with status zero.
 */
package com.talneria.newsentrymobile;

public class Cek_Koneksi {
    public boolean isInternetReachable() {
        try {
            String command = "ping -c 1 "+ java.net.URI.create(env.envURL).getHost();
            Process process = Runtime.getRuntime().exec(command);
            int returnVal = process.waitFor();
            // destroy also closes the process's streams
            process.destroy();
            boolean reachable = (returnVal == 0);
            if (reachable) {
                return true;
            }
        } catch (Exception er) {
            // Exceptions from URI parsing, exec or waitFor are printed here and the method falls
            // through to false.
            er.printStackTrace();
        }

        return false;
    }
}
