package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLFilterImpl;

public class StylesheetInliningFilter extends XMLFilterImpl {

    private ResourceFetcher loader;

    private static final String LINK_TAG = "link";

    private static final String STYLE_TAG = "style";

    private static final String REL_ATTR = "rel";

    private static final String HREF_ATTR = "href";

    private static final String TYPE_ATTR = "type";

    private static final String CSS_TYPE = "text/css";

    private static final String EMPTY_STRING = "";

    private static final String CDATA_TYPE = "CDATA";

    private static final String STYLESHEET_REL = "stylesheet";

    private Uri baseUri;

    private boolean inLink = false;

    public StylesheetInliningFilter(Uri baseUri, ResourceFetcher loader) {
        this.loader = loader;
        this.baseUri = baseUri;
    }

    @Override public void startElement(String uri, String localName,
                                       String qName, Attributes attributes)
            throws SAXException {
        if (!localName.equals(LINK_TAG)) {
            super.startElement(uri, localName, qName, attributes);
            return;
        }

        if (isStylesheet(attributes)) {
            String content = readResource(ChapterTextReader.getAttribute(attributes, HREF_ATTR));
            if (!TextUtils.isEmpty(content)) {
                inLink = true;
                emitStyle(uri, content);
            }
        }
    }

    @Override public void endElement(String uri, String localName, String qName) throws SAXException {
        if (!localName.equals(LINK_TAG)) {
            super.endElement(uri, localName, qName);
            return;
        }

        if (inLink) {
            super.endElement(uri, STYLE_TAG, STYLE_TAG);
            inLink = false;
        }
    }

    private void emitStyle(String uri, String stylesheet) throws SAXException {
        AttributesImpl attrs = new AttributesImpl();
        attrs.addAttribute(EMPTY_STRING, TYPE_ATTR, TYPE_ATTR, CDATA_TYPE, CSS_TYPE);
        super.startElement(uri, STYLE_TAG, STYLE_TAG, attrs);
        char[] stylesheetChars = stylesheet.toCharArray();
        super.characters(stylesheetChars, 0, stylesheetChars.length);
    }

    private String readResource(String resourcePath) {
        StringBuffer content = new StringBuffer();
        try {
            Uri stylesheetUri = ChapterTextReader.resolveUri(baseUri, resourcePath);
            FetchedResource resource = loader.fetch(stylesheetUri);
            if (resource != null) {
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(
                            resource.getInputStream(), "UTF-8");
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    String line;
                    while ((line = reader.readLine()) != null) {
                        content.append(line).append('\n');
                    }
                } finally {
                    resource.getInputStream().close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content.toString();
    }

    private boolean isStylesheet(Attributes attributes) {
        String rel = ChapterTextReader.getAttribute(attributes, REL_ATTR);
        return (rel != null) && STYLESHEET_REL.compareToIgnoreCase(rel) == 0;
    }
}
