/*
 * Strips text-drawing operations from the content streams reachable from a resource dictionary:
 * form XObjects and tiling patterns have their tokens filtered and written back to their own
 * streams, and their resources are walked in turn. extractTextTokens does the filtering token by
 * token, and walkResources drives it, also building pattern objects on demand through the
 * soft-reference cache held by the resources.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class TextExtractor {
  public static TextExtractor instance;

  // Collects the tokens of a content stream, dropping text-showing operators together with their operands.
  public static ArrayList extractTextTokens(ContentStream stream) {
    ContentStreamParser parser = new ContentStreamParser(stream);
    Object token = parser.parseNextToken();
    ArrayList tokens;
    String name;
    String message;
    // Operands are added before their operator, so dropping an operator means removing the
    // operands already collected at the end of the list.
    for (tokens = new ArrayList(); token != null; token = parser.parseNextToken()) {
      if (token instanceof ContentOperator) {
        name = ((ContentOperator) token).name;
        if (!"TJ".equals(name) && !"Tj".equals(name) && !"'".equals(name)) {
          // The double-quote operator takes three operands, so three tokens are removed; with
          // fewer than three collected, remove throws IndexOutOfBoundsException.
          if ("\"".equals(name)) {
            tokens.remove(tokens.size() - 1);
            tokens.remove(tokens.size() - 1);
            tokens.remove(tokens.size() - 1);
            message = "Text token: " + token;
            System.out.println(message);
            continue;
          }
        } else {
          message = Formatter.concat("Text token: ", token);
          System.out.println(message);
          // TJ, Tj and the single-quote operator each take one operand, the string or array just
          // added.
          tokens.remove(tokens.size() - 1);
          continue;
        }
      }

      tokens.add(token);
    }

    return tokens;
  }

  public static void walkResources(PdfResources resources) {
    // Null resources end the walk, which also stops the recursion below.
    if (resources != null) {
      StyleAttributes dictionary = resources.dictionary;
      StyleAttributes xObjects = dictionary.getDictionary(FilterType.XOBJECT);
      // A dictionary without XObjects yields an empty name set, so this loop is skipped; patterns
      // are handled the same way below.
      Set xObjectNames = xObjects != null ? (Set) xObjects.items.keySet() : (Set) Collections.EMPTY_SET;
      Iterator names = xObjectNames.iterator();

      FilterType name;
      PdfXObject xObject;
      while (names.hasNext()) {
        name = (FilterType) names.next();
        xObject = resources.getXObject(name);
        if (xObject instanceof FormObject) {
          FormObject form = (FormObject) xObject;
          PdfStream stream = (PdfStream) form.stream.cosStream;
          ArrayList tokens = extractTextTokens((ContentStream) xObject);
          PdfOutputStream output = stream.createOutputStream(FilterType.STREAM_FILTER);

          try {
            // On a write failure the exception is rethrown after CloseFinally.closeWithCause
            // receives the output and the exception; the close below runs only on success.
            ActivityBridge writer = new ActivityBridge(output, 1);
            writer.write(tokens);
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              CloseFinally.closeWithCause(output, e);
            }
          }

          output.close();
          PdfResources formResources = form.getResources();
          // A form whose resources share the parent's dictionary is not walked again, since
          // walking it would reach the same form and recurse forever.
          if (formResources == null || formResources.dictionary != dictionary) {
            walkResources(formResources);
          }
        }
      }

      StyleAttributes patterns = dictionary.getDictionary(FilterType.PATTERN);
      Set patternNames = patterns != null ? (Set) patterns.items.keySet() : (Set) Collections.EMPTY_SET;
      Iterator patternIterator = patternNames.iterator();

      while (patternIterator.hasNext()) {
        name = (FilterType) patternIterator.next();
        FilterType category = FilterType.PATTERN;
        ObjectKey key = resources.getKey(category, name);
        RegistryMaps cache = resources.cache;
        PdfPattern created = null;
        PdfPattern pattern;
        cached: {
          // A cached pattern is used only while its soft reference still holds it; a cleared
          // reference or a cached null leads to building the pattern again.
          if (cache != null && key != null) {
            SoftReference reference = (SoftReference) cache.listeners.get(key);
            if (reference != null) {
              pattern = (PdfPattern) reference.get();
            } else {
              pattern = null;
            }

            if (pattern != null) {
              break cached;
            }
          }

          PdfObject object = resources.getObject(category, name);
          // Only a dictionary object can become a pattern; type 1 builds a tiling pattern and type
          // 2 a shading pattern.
          if (object instanceof StyleAttributes) {
            StyleAttributes patternDictionary = (StyleAttributes) object;
            int patternType = patternDictionary.getInt(FilterType.PATTERN_TYPE, null, 0);
            switch (patternType) {
              case 1:
                created = new TilingPatternObject(patternDictionary);
                break;
              case 2:
                created = new ShadingPatternObject(patternDictionary);
                break;
              default:
                ErrorReporter.report(Formatter.concatInt(patternType, "Error: Unknown pattern type "));
                // The unknown pattern stays null and is skipped below.
                break;
            }
          }

          // The result is cached even when it is null.
          if (cache != null && key != null) {
            cache.listeners.put(key, new SoftReference(created));
          }

          pattern = created;
        }

        // Only tiling patterns carry a content stream to filter; shading patterns are built and
        // cached but left unchanged. Unlike forms, their resources are walked with no
        // same-dictionary check.
        if (pattern instanceof TilingPatternObject) {
          TilingPatternObject tiling = (TilingPatternObject) pattern;
          PdfStream stream = (PdfStream) tiling.stream;
          ArrayList tokens = extractTextTokens((ContentStream) pattern);
          PdfOutputStream output = stream.createOutputStream(FilterType.STREAM_FILTER);

          try {
            ActivityBridge writer = new ActivityBridge(output, 1);
            writer.write(tokens);
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              CloseFinally.closeWithCause(output, e);
            }
          }

          output.close();
          walkResources(tiling.getResources());
        }
      }

    }
  }
}
