package unnamed;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * SAX parsing of the (X)HTML pages of a book.
 */
public class ChapterTextReader {

    private ChapterTextReader() {
    }

    /**
     * Parses the stream with the handler. A non-null filter is put in front of the handler, so it
     * sees and may change the events first. The stream is closed afterwards.
     */
    public static void parse(InputStream in, ContentHandler handler, XMLFilterImpl filter) {
        if (in == null) {
            return;
        }
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            if (filter != null) {
                filter.setParent(reader);
                filter.setContentHandler(handler);
                reader = filter;
            } else {
                reader.setContentHandler(handler);
            }
            reader.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    // external entities and DTDs are not loaded; an empty source is used instead
                    return new InputSource(new java.io.StringReader(""));
                }
            });
            reader.parse(new InputSource(in));
        } catch (ParserConfigurationException e) {
            Log.e("ChapterTextReader", "Error parsing chapter", e);
        } catch (SAXException e) {
            Log.e("ChapterTextReader", "Error parsing chapter", e);
        } catch (IOException e) {
            Log.e("ChapterTextReader", "Error reading chapter", e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Value of the attribute with the given local name, or null when the element has none.
     */
    public static String getAttribute(Attributes attributes, String name) {
        for (int i = 0; i < attributes.getLength(); i++) {
            String localName = attributes.getLocalName(i);
            if (localName == null || localName.length() == 0) {
                localName = attributes.getQName(i);
            }
            if (name.equalsIgnoreCase(localName)) {
                return attributes.getValue(i);
            }
        }
        return null;
    }

    /**
     * Resolves a path found in a page against the page's own uri, e.g. "../css/a.css" in
     * ".../OEBPS/text/c1.html" gives ".../OEBPS/css/a.css". Any "#fragment" is dropped.
     */
    public static Uri resolveUri(Uri base, String relative) {
        if (relative == null) {
            return base;
        }
        int hash = relative.indexOf('#');
        if (hash >= 0) {
            relative = relative.substring(0, hash);
        }
        if (relative.startsWith("/")) {
            return base.buildUpon().path(relative).build();
        }
        java.util.List<String> segments = new java.util.ArrayList<String>(base.getPathSegments());
        if (!segments.isEmpty()) {
            // drops the page's own file name
            segments.remove(segments.size() - 1);
        }
        for (String part : relative.split("/")) {
            if (part.length() == 0 || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                if (!segments.isEmpty()) {
                    segments.remove(segments.size() - 1);
                }
            } else {
                segments.add(part);
            }
        }
        StringBuilder path = new StringBuilder();
        for (String segment : segments) {
            path.append('/').append(segment);
        }
        return base.buildUpon().path(path.toString()).fragment(null).query(null).build();
    }
}
