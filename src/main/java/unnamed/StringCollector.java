package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.List;

/**
 * Collects the text of a chapter page into the list, one entry per paragraph-like element of the
 * body (p, h1-h6, li, div, td, ...), with whitespace runs squeezed to single spaces. Empty
 * paragraphs are skipped.
 */
public class StringCollector extends DefaultHandler {
    private static final String[] BLOCK_TAGS = {
        "p", "h1", "h2", "h3", "h4", "h5", "h6", "li", "div", "td", "th", "dt", "dd",
        "blockquote", "pre", "br", "tr", "table", "ul", "ol", "body"
    };

    private final List<String> strings;
    private final StringBuilder current = new StringBuilder();
    private boolean inBody = false;

    public StringCollector(List<String> strings) {
        this.strings = strings;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = tagName(localName, qName);
        if ("body".equals(name)) {
            inBody = true;
        }
        if (isBlock(name)) {
            flush();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = tagName(localName, qName);
        if (isBlock(name)) {
            flush();
        }
        if ("body".equals(name)) {
            inBody = false;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (inBody) {
            current.append(ch, start, length);
        }
    }

    @Override
    public void endDocument() {
        flush();
    }

    private void flush() {
        String text = current.toString().replaceAll("\\s+", " ").trim();
        if (text.length() > 0) {
            strings.add(text);
        }
        current.setLength(0);
    }

    private static String tagName(String localName, String qName) {
        String name = (localName == null || localName.length() == 0) ? qName : localName;
        return name == null ? "" : name.toLowerCase();
    }

    private static boolean isBlock(String name) {
        for (String tag : BLOCK_TAGS) {
            if (tag.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
