/*
 * Two connectivity checks. isNetworkReachable probes actively: it first resolves a host name, and
 * if that lookup throws, it runs one ping through an sh process. It returns true only on a
 * successful lookup or a zero exit status. isNetworkConnected only asks ConnectivityManager
 * whether an active network is connected.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class NetworkUtils
{
    static {
        new CopyOnWriteArraySet<>();
    }
    
    // Resolves a host name first; if that fails, runs a single ping through a shell.
    public static boolean isNetworkReachable() {
        String host = "";
        if (TextUtils.isEmpty("")) {
            host = "www.baidu.com";
        }
        try {
            // Only UnknownHostException is caught here; on that exception the method goes on to
            // the ping.
            if (InetAddress.getByName(host) != null) {
                return true;
            }
        }
        catch (UnknownHostException ex) {
            ex.printStackTrace();
        }
        // TextUtils.isEmpty(null) is true, so the command always pings the fixed address.
        final String[] commands = { "ping -c 1 " + (TextUtils.isEmpty(null) ? "223.5.5.5" : null) };
        final String lineSeparator = System.getProperty("line.separator");
        // The result stays -1 if starting or talking to the shell fails, which makes the method
        // return false.
        int result = -1;
        Process process = null;
        DataOutputStream output = null;
        BufferedReader successReader = null;
        BufferedReader errorReader = null;
        try {
            process = Runtime.getRuntime().exec("sh", null, null);
            output = new DataOutputStream(process.getOutputStream());
            final String command = commands[0];
            if (command != null) {
                output.write(command.getBytes());
                output.writeBytes(lineSeparator);
                output.flush();
            }
            // A bare exit ends the shell with the status of its last command, the ping, so waitFor
            // returns 0 only when the ping succeeded.
            output.writeBytes("exit" + lineSeparator);
            output.flush();
            result = process.waitFor();
            // Both outputs are read and thrown away after the shell exits; the text is never
            // inspected, and only the exit status decides the result.
            successReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
            if (successReader.readLine() != null) {
                while (successReader.readLine() != null) {}
            }
            if (errorReader.readLine() != null) {
                while (errorReader.readLine() != null) {}
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // Closes each stream that was opened, logging any close error, and destroys the
            // process even after an exception.
            if (output != null) {
                try {
                    output.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (successReader != null) {
                try {
                    successReader.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (errorReader != null) {
                try {
                    errorReader.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result == 0;
    }
    
    public static boolean isNetworkConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager)App.getContext().getSystemService("connectivity");
        NetworkInfo activeNetworkInfo;
        // A missing ConnectivityManager and the lack of an active network both count as
        // disconnected.
        if (connectivityManager == null) {
            activeNetworkInfo = null;
        }
        else {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
