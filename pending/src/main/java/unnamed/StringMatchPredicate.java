package unnamed;

import java.nio.file.spi.FileSystemProvider;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.zip.ZipEncodingHelper;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.file.spi.FileSystemProviders;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.sl.draw.BitmapImageRenderer;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.xmlbeans.impl.config.BindingConfigImpl;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.apache.xmlbeans.impl.config.PrePostExtensionImpl;
import org.apache.xmlbeans.impl.schema.SchemaDependencies;

/**
 * Tests an object against the stored string. matchKind picks both the comparison and the type the
 * object is cast to. Any value above 9 uses the zip encoding check.
 */
public final class StringMatchPredicate implements Predicate {
   public final int matchKind;
   public final String pattern;
   /**
    * The string comes first and the selector second, the reverse of the field order.
    */
   public StringMatchPredicate(String str, int selector) {
      this.matchKind = selector;
      this.pattern = str;
   }
   public final boolean test(Object object) {
      return switch (matchKind) {
         case 0 -> BindingConfigImpl.b(pattern, (InterfaceExtensionImpl)object);
         case 1 -> BindingConfigImpl.c(pattern, (PrePostExtensionImpl)object);
         case 2 -> BitmapImageRenderer.f(pattern, (PictureData.PictureType)object);
         // Exact, case-sensitive match. A null object gives false, but a null pattern throws
         // NullPointerException. Case 5 behaves the same way.
         case 3 -> pattern.equals((String)object);
         case 4 -> FileSystemProviders.a(pattern, (FileSystemProvider)object);
         case 5 -> pattern.equals((String)object);
         case 6 -> IOCase.a(pattern, (IOCase)object);
         case 7 -> SchemaDependencies.d(pattern, (List)object);
         case 8 -> SignatureConfig.a(pattern, (X509Certificate)object);
         case 9 -> WildcardFilter.b(pattern, (String)object);
         default -> ZipEncodingHelper.a(pattern, (String)object);
      };
   }
}
