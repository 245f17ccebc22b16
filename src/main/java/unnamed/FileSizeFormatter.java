package unnamed;

import java.util.Locale;

/** Formats a byte count for the file lists: bytes under 1 KB, whole KB under 1 MB, else MB with one decimal. */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String formatFileSize(long fileSize) {
        if (fileSize < 1024) {
            return fileSize + " B";
        }
        if (fileSize < 1024 * 1024) {
            return (fileSize / 1024) + " KB";
        }
        return String.format(Locale.getDefault(), "%.1f MB", fileSize / (1024.0 * 1024.0));
    }
}
