/*
 * Tests objects of several types against a fixed string, with matchKind choosing the comparison.
 * The options are exact or case-insensitive equality, membership in a list or extension, a file
 * system scheme, a certificate subject name, or a filename wildcard. Each case casts the tested
 * object to the type it expects.
 */
package unnamed;

import java.nio.file.spi.FileSystemProvider;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.function.Predicate;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.FilenameUtils;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.apache.xmlbeans.impl.config.PrePostExtensionImpl;

public final class StringMatchPredicate implements Predicate {
   public final int matchKind;
   public final String pattern;
   public StringMatchPredicate(String str, int selector) {
      this.matchKind = selector;
      this.pattern = str;
   }
   public final boolean test(Object object) {
      return switch (matchKind) {
         case 0 -> ((InterfaceExtensionImpl)object).contains(pattern);
         case 1 -> ((PrePostExtensionImpl)object).contains(pattern);
         case 2 -> ((PictureData.PictureType)object).contentType.equalsIgnoreCase(pattern);
         case 3 -> pattern.equals((String)object);
         case 4 -> ((FileSystemProvider)object).getScheme().equalsIgnoreCase(pattern);
         case 5 -> pattern.equals((String)object);
         case 6 -> ((IOCase)object).getName().equals(pattern);
         case 7 -> ((List)object).contains(pattern);
         // getName returns the full subject name in RFC 2253 form, so the string must equal the
         // whole name, not just one attribute.
         case 8 -> pattern.equalsIgnoreCase(((X509Certificate)object).getSubjectX500Principal().getName());
         case 9 -> FilenameUtils.wildcardMatch(pattern, (String)object);
         // Any matchKind outside 0 to 9 comes here. A null tested string throws
         // NullPointerException here, while cases 3 and 5 return false for null.
         default -> ((String)object).equalsIgnoreCase(pattern);
      };
   }
}
