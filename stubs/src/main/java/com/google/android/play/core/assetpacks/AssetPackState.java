/* Stand-in for Play Asset Delivery's AssetPackState (not served): one pack's status and sizes. */
package com.google.android.play.core.assetpacks;

public final class AssetPackState {
    /** Error code of a download that found no network (the real library's NETWORK_ERROR). */
    public static final int NETWORK_ERROR = -6;

    private final String name;
    private final int status;
    private final int errorCode;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    AssetPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload) {
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public String name() { return name; }

    public int status() { return status; }

    public int errorCode() { return errorCode; }

    public long bytesDownloaded() { return bytesDownloaded; }

    public long totalBytesToDownload() { return totalBytesToDownload; }
}
