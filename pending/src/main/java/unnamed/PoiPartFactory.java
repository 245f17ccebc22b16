/*
 * Builds Apache POI Word document parts through three constructor interfaces, with the type code
 * choosing the class. init() creates an empty part, init(PackagePart) reads one from a package
 * part, and init(parent, part) reads a header, footer or comments part under a parent part. Each
 * switch falls back to its own default class, so a code gives its listed class only in the method
 * whose switch names it. The class also forwards purchase-verification results. Its static helpers
 * assemble a message and always throw, so a caller can raise an exception in one call.
 */
package unnamed;

import com.adjust.sdk.AdjustPurchaseVerificationResult;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

import io.grpc.xds.client.XdsResourceType$ResourceInvalidException;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.ZipException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFChart;
import org.apache.poi.xwpf.usermodel.XWPFComments;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFFootnotes;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;
import org.apache.poi.xwpf.usermodel.XWPFSettings;
import org.apache.poi.xwpf.usermodel.XWPFStyles;
import org.apache.poi.xwpf.usermodel.XWPFTheme;
import org.apache.xmlbeans.XmlException;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class PoiPartFactory implements POIXMLRelation.NoArgConstructor, POIXMLRelation.PackagePartConstructor, POIXMLRelation.ParentPartConstructor, OnPurchaseVerificationFinishedListener {
    /**
     * Fixed at construction; e.g. code 6 gives an empty XWPFHeader from init(), and code 7 gives a
     * parsed header from init(parent, part).
     */
    public final int type;

    public PoiPartFactory(int type) {
        this.type = type;
    }

    public static void throwUnsupportedUnit(Object unit) {
        // The message is "Unsupported unit: " followed by the unit's string form.
        throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
    }

    public static void throwNumberFormat(Object first, Object second, String prefix) {
        // The prefix comes first; e.g. prefix "Bad: " with 1 and "x" gives "Bad: 1x".
        throw new NumberFormatException(prefix + first + second);
    }

    public static void throwFileNotFound(Object message, String prefix) {
        // The checked FileNotFoundException escapes through sneakyThrow although no throws clause
        // is declared.
        throw sneakyThrow(new FileNotFoundException(prefix + message));
    }

    public static void throwResourceInvalid(String message) throws XdsResourceType$ResourceInvalidException {
        throw new XdsResourceType$ResourceInvalidException(message);
    }

    public static void throwPackageException(String message, Object packageName, long pkgId, Object cause, Throwable innerCause) {
        // The message joins message, packageName, ", pkg id:", pkgId, ", caused by:" and cause in
        // that order, and innerCause is passed along to the thrown exception.
        throw new com.bykv.vk.openvk.preload.geckox.b.b(new StringBuilder(message).append(packageName).append(", pkg id:").append(pkgId).append(", caused by:").append(cause).toString(), innerCause);
    }

    public static void throwIOException(String part1, Object part2, Object part3, Object part4) {
        // The four parts are joined without separators, and the checked IOException is then thrown
        // unchecked.
        throw sneakyThrow(new IOException(part1 + part2 + part3 + part4));
    }

    public static void throwIOExceptionWithCause(String part1, Object part2, Object part3, Object part4, Throwable cause) throws IOException {
        // Builds the same message as throwIOException, but the exception is declared and carries a
        // cause.
        throw new IOException(part1 + part2 + part3 + part4, cause);
    }

    public static void throwEOFException(Object unexpectedValue, String prefix) throws EOFException {
        throw new EOFException(prefix + unexpectedValue);
    }

    public static void throwZipException(String message) throws ZipException {
        throw new ZipException(message);
    }

    @Override
    public POIXMLDocumentPart init() {
        switch (this.type) {
            case 0:
                return new XWPFPictureData();
            case 2:
                return new XWPFSettings();
            case 4:
                return new XWPFStyles();
            case 6:
                return new XWPFHeader();
            case 8:
                return new XWPFTheme();
            case 9:
                return new XWPFFooter();
            case 12:
                return new XWPFChart();
            case 14:
                return new XWPFComments();
            default:
                return new XWPFFootnotes();
        }
    }

    @Override // com.adjust.sdk.OnPurchaseVerificationFinishedListener
    public void onVerificationFinished(AdjustPurchaseVerificationResult adjustPurchaseVerificationResult) {
        // Passes the verification result on to a.a without inspecting it.
        com.dortalor.sdk.ik_sdk.d0.a.a(adjustPurchaseVerificationResult);
    }

    @Override
    public POIXMLDocumentPart init(POIXMLDocumentPart parentPart, PackagePart part) throws IOException {
        // Only 7 and 10 are distinguished; every other code yields XWPFComments.
        switch (this.type) {
            case 7:
                return new XWPFHeader(parentPart, part);
            case 10:
                return new XWPFFooter(parentPart, part);
            default:
                return new XWPFComments(parentPart, part);
        }
    }

    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
        // Any code outside 1, 3, 5, 11, 13 and 17 yields XWPFNumbering.
        switch (this.type) {
            case 1:
                return new XWPFPictureData(part);
            case 3:
                return new XWPFSettings(part);
            case 5:
                return new XWPFStyles(part);
            case 11:
                return new XWPFTheme(part);
            case 13:
                return new XWPFChart(part);
            case 17:
                return new XWPFFootnotes(part);
            default:
                return new XWPFNumbering(part);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the compiler demands no throws
        // clause, and the unchecked cast leaves the thrown object unchanged; the return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
