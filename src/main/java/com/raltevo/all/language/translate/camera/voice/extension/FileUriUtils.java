/*
 * Turns Android URIs into file facts: a byte size, a display name, or a local File. getFile tries
 * provider-style path prefixes, then file URIs, then document-provider ids, then content queries,
 * and copies the stream into the cache directory when none of these yields a file. getFileSize
 * calls getFile for file URIs. The content branches of getFileSize and getRealFileName read one
 * cursor row and close the cursor both normally and when reading throws. Both methods catch
 * exceptions, show the broken-file toast and log to LoggerHolder.logger rather than throwing.
 */
package com.raltevo.all.language.translate.camera.voice.extension;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.raltevo.all.language.translate.camera.voice.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import java.nio.file.Files;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel;

import unnamed.App;
import unnamed.ContentQueries;
import unnamed.Logger;
import unnamed.LoggerHolder;
import unnamed.ToastUtils;

public abstract class FileUriUtils {
    /**
     * The callback flow is cold: nothing is read until a collector starts, and each collection
     * runs GetDataFileContinuation with this uri afresh.
     */
    public static final Flow<DetailFileModel> getDataFile(Uri uri) {
        return FlowKt.callbackFlow(new GetDataFileContinuation(uri, null));
    }

    /**
     * Content URIs take their size from the provider's "_size" column, and file URIs from
     * File.length. Every other outcome returns 0: a null cursor, no rows, a missing column, an
     * unreadable file, or any other scheme.
     */
    public static final long getFileSize(Uri uri) {
        long size = 0;
        try {
            if (Objects.equals(uri.getScheme(), "content")) {
                Cursor query = App.getContext().getContentResolver().query(uri, null, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            int columnIndex = query.getColumnIndex("_size");
                            if (columnIndex != -1) {
                                size = query.getLong(columnIndex);
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(query, th);
                            throw th2;
                        }
                    }
                    query.close();
                    return size;
                } else {
                    return 0L;
                }
            }
            if (Objects.equals(uri.getScheme(), "file")) {
                // File URIs go through getFile, so the checks below act on whatever File that
                // resolution returns.
                File file = getFile(uri);
                if (!file.exists() || !file.canRead()) {
                    ToastUtils.show(R.string.description_file_broken);
                    Logger crashlyticsLogger = LoggerHolder.logger;
                    crashlyticsLogger.warn("File does not exist or is not readable: " + file.getAbsolutePath());
                } else {
                    return file.length();
                }
            }
        } catch (Exception e) {
            ToastUtils.show(R.string.description_file_broken);
            LoggerHolder.logger.errorWithMessage(e, "Error getting file size for URI: " + uri);
            return size;
        }
        // Reached for schemes other than content and file, and after the unreadable-file warning.
        return 0L;
    }

    public static void launchAndRepeatStarted(Fragment fragment, Function1<? super Continuation<? super Unit>, ?>[] blocks) {
        // getClass() is called only so that a null fragment throws here, before delegation.
        fragment.getClass();
        ViewUtilsKt.launchAndRepeatStarted(fragment, blocks);
    }

    /**
     * Never returns null or empty: it prefers the provider's "_display_name", then the last path
     * segment, and last of all "file_" plus the current milliseconds.
     */
    public static final String getRealFileName(Uri uri) {
        try {
            String name = null;
            if (Objects.equals(uri.getScheme(), "content")) {
                Cursor query = App.getContext().getContentResolver().query(uri, null, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            int columnIndex = query.getColumnIndex("_display_name");
                            if (columnIndex != -1) {
                                name = query.getString(columnIndex);
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(query, th);
                            throw th2;
                        }
                    }
                    query.close();
                }
            }
            // Fall back to the last path segment
            if (name == null) {
                // For the path "/docs/report.pdf" the name becomes "report.pdf"; a path without a
                // slash is kept whole.
                String path = uri.getPath();
                if (path != null) {
                    int slashIndex = path.lastIndexOf('/');
                    if (slashIndex != -1) {
                        path = path.substring(slashIndex + 1);
                    }
                } else {
                    path = null;
                }
                name = path;
            }
            // A path ending in a slash, such as "/docs/", leaves an empty name, so the timestamp
            // name is used.
            return (name == null || name.length() == 0) ? "file_" + System.currentTimeMillis() : name;
        } catch (Exception e) {
            ToastUtils.show(R.string.description_file_broken);
            LoggerHolder.logger.errorWithMessage(e, "Error getting real file name for URI: " + uri);
            return "file_" + System.currentTimeMillis();
        }
    }

    /**
     * Joins base and relative as plain strings and returns the file only if its canonical path
     * stays inside base. For base "/b" and "/../x" the canonical path is "/x", outside base, so
     * the result is null; an IOException also gives null.
     */
    private static File fileInside(String base, String relative) {
        File file = new File(base + relative);
        try {
            String basePath = new File(base).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Appending the separator stops a sibling such as "/b2/x" from passing as inside "/b".
            if (filePath.equals(basePath) || filePath.startsWith(basePath + File.separator)) {
                return file;
            }
        } catch (IOException e) {
            Log.d("UriUtils", "canonical path failed: " + e);
        }
        return null;
    }

    /**
     * Resolves the URI to a local file; when no direct path is found, the content is copied to the cache directory.
     */
    public static final File getFile(Uri uri) {
        Log.d("UriUtils", uri.toString());
        String authority = uri.getAuthority();
        String scheme = uri.getScheme();
        String path = uri.getPath();
        File resolved = null;
        // Each successful branch sets resolved and breaks out of this block; a null resolved after
        // the block triggers the cache copy below.
        found:
        {
            if (path != null) {
                // Path prefixes such as those of a FileProvider are mapped onto real directories;
                // a match is used only when the mapped file exists.
                String[] prefixes = {"/external/", "/external_path/"};
                for (int i = 0; i < 2; i++) {
                    String prefix = prefixes[i];
                    if (path.startsWith(prefix)) {
                        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // Cutting at length minus one keeps the leading slash:
                        // "/external/DCIM/a.jpg" becomes "/DCIM/a.jpg", which fileInside appends
                        // to the storage root.
                        String relativePath = path.substring(prefix.length() - 1);
                        File candidate = fileInside(absolutePath, relativePath);
                        if (candidate != null && candidate.exists()) {
                            Log.d("UriUtils", uri.toString() + " -> " + prefix);
                            resolved = candidate;
                            break found;
                        }
                    }
                }
                // The app-private prefixes are tried only after the external ones fail, and at
                // most one of them can match a given path.
                File file = null;
                if (path.startsWith("/files_path/")) {
                    String basePath = App.getContext().getFilesDir().getAbsolutePath();
                    String relativePath = path.substring("/files_path/".length() - 1);
                    file = fileInside(basePath, relativePath);
                } else if (path.startsWith("/cache_path/")) {
                    String basePath = App.getContext().getCacheDir().getAbsolutePath();
                    String relativePath = path.substring("/cache_path/".length() - 1);
                    file = fileInside(basePath, relativePath);
                } else if (path.startsWith("/external_files_path/")) {
                    String basePath = App.getContext().getExternalFilesDir(null).getAbsolutePath();
                    String relativePath = path.substring("/external_files_path/".length() - 1);
                    file = fileInside(basePath, relativePath);
                } else if (path.startsWith("/external_cache_path/")) {
                    String basePath = App.getContext().getExternalCacheDir().getAbsolutePath();
                    String relativePath = path.substring("/external_cache_path/".length() - 1);
                    file = fileInside(basePath, relativePath);
                }
                if (file != null && file.exists()) {
                    Log.d("UriUtils", uri.toString() + " -> " + path);
                    resolved = file;
                    break found;
                }
            }
            // File URIs use their path directly, with no existence check.
            if ("file".equals(scheme)) {
                if (path != null) {
                    resolved = new File(path);
                    break found;
                }
                Log.d("UriUtils", uri.toString() + " parse failed. -> 0");
            } else if (DocumentsContract.isDocumentUri(App.getContext(), uri)) {
                if ("com.android.externalstorage.documents".equals(authority)) {
                    // A document id such as "primary:Download/a.pdf" splits into the volume
                    // "primary" and the relative path "Download/a.pdf".
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    if ("primary".equalsIgnoreCase(type)) {
                        resolved = new File(Environment.getExternalStorageDirectory() + "/" + split[1]);
                        break found;
                    }
                    // Volumes other than the primary one are found by calling the StorageVolume
                    // methods through reflection and matching each volume's uuid against the id
                    // prefix.
                    StorageManager storageManager = (StorageManager) App.getContext().getSystemService("storage");
                    try {
                        Class<?> storageVolumeClass = Class.forName("android.os.storage.StorageVolume");
                        Method getVolumeList = storageManager.getClass().getMethod("getVolumeList", new Class[0]);
                        Method getUuid = storageVolumeClass.getMethod("getUuid", new Class[0]);
                        Method getState = storageVolumeClass.getMethod("getState", new Class[0]);
                        Method getPath = storageVolumeClass.getMethod("getPath", new Class[0]);
                        Method isPrimary = storageVolumeClass.getMethod("isPrimary", new Class[0]);
                        Method isEmulated = storageVolumeClass.getMethod("isEmulated", new Class[0]);
                        Object volumes = getVolumeList.invoke(storageManager, new Object[0]);
                        int length = Array.getLength(volumes);
                        for (int i = 0; i < length; i++) {
                            Object volume = Array.get(volumes, i);
                            // A volume qualifies only when it is mounted read-write or read-only,
                            // and not both primary and emulated.
                            if (("mounted".equals(getState.invoke(volume, new Object[0])) || "mounted_ro".equals(getState.invoke(volume, new Object[0])))
                                    && (!((Boolean) isPrimary.invoke(volume, new Object[0])).booleanValue() || !((Boolean) isEmulated.invoke(volume, new Object[0])).booleanValue())) {
                                String uuid = (String) getUuid.invoke(volume, new Object[0]);
                                if (uuid != null && uuid.equals(type)) {
                                    resolved = new File(getPath.invoke(volume, new Object[0]) + "/" + split[1]);
                                    break found;
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.d("UriUtils", uri.toString() + " parse failed. " + e.toString() + " -> 1_0");
                    }
                    // Reached when no volume matched or reflection failed; resolved stays null, so
                    // the cache copy runs.
                    Log.d("UriUtils", uri.toString() + " parse failed. -> 1_0");
                } else if ("com.android.providers.downloads.documents".equals(authority)) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    if (TextUtils.isEmpty(documentId)) {
                        Log.d("UriUtils", uri.toString() + " parse failed(id is null). -> 1_1");
                    } else {
                        // Ids of the form "raw:/path" carry a direct path, and dropping the four
                        // prefix characters leaves it.
                        if (documentId.startsWith("raw:")) {
                            resolved = new File(documentId.substring(4));
                            break found;
                        }
                        // An id of "msf:123" is reduced to "123"; any other id is parsed whole.
                        String id = documentId.startsWith("msf:") ? documentId.split(":")[1] : documentId;
                        long downloadId;
                        try {
                            downloadId = Long.parseLong(id);
                        } catch (Exception unused) {
                            // A non-numeric id leaves resolved null, which sends the uri to the
                            // cache copy.
                            break found;
                        }
                        // The three download providers are queried in this order, and the first
                        // non-null file wins.
                        String[] downloadUris = {"content://downloads/public_downloads", "content://downloads/all_downloads", "content://downloads/my_downloads"};
                        for (int i = 0; i < 3; i++) {
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse(downloadUris[i]), downloadId);
                            try {
                                File downloadFile = ContentQueries.getDataFile(contentUri, null, null, "1_1");
                                if (downloadFile != null) {
                                    resolved = downloadFile;
                                    break found;
                                }
                            } catch (Exception e) {
                                // try the next downloads provider
                            }
                        }
                        Log.d("UriUtils", uri.toString() + " parse failed. -> 1_1");
                    }
                } else if ("com.android.providers.media.documents".equals(authority)) {
                    // An id such as "image:42" picks the media table from its type and queries it
                    // for the row with _id 42.
                    String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split2[0];
                    if ("image".equals(type)) {
                        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        resolved = ContentQueries.getDataFile(contentUri, "_id=?", new String[]{split2[1]}, "1_2");
                    } else if ("video".equals(type)) {
                        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        resolved = ContentQueries.getDataFile(contentUri, "_id=?", new String[]{split2[1]}, "1_2");
                    } else if ("audio".equals(type)) {
                        Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        resolved = ContentQueries.getDataFile(contentUri, "_id=?", new String[]{split2[1]}, "1_2");
                    } else {
                        Log.d("UriUtils", uri + " parse failed. -> 1_2");
                    }
                } else if ("content".equals(scheme)) {
                    resolved = ContentQueries.getDataFile(uri, null, null, "1_3");
                } else {
                    Log.d("UriUtils", uri.toString() + " parse failed. -> 1_4");
                }
            } else if ("content".equals(scheme)) {
                resolved = ContentQueries.getDataFile(uri, null, null, "2");
            } else {
                Log.d("UriUtils", uri.toString() + " parse failed. -> 3");
            }
        }
        if (resolved == null) {
            // The stream is copied to a new cache file whenever every resolution step above left
            // no file.
            Log.d("UriUtils", "copyUri2Cache() called");
            InputStream inputStream = null;
            try {
                inputStream = App.getContext().getContentResolver().openInputStream(uri);
                // The file is named after the current milliseconds, so it has no extension and no
                // tie to the original name.
                File cacheFile = new File(App.getContext().getCacheDir(), "" + System.currentTimeMillis());
                Files.copy(inputStream, cacheFile.toPath());
                resolved = cacheFile;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return resolved;
    }
}
