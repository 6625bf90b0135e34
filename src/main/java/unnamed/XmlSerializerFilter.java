package unnamed;

import android.util.Log;

import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLFilterImpl;
import org.xmlpull.v1.XmlSerializer;

public class XmlSerializerFilter extends XMLFilterImpl {
    XmlSerializer serializer;

    public XmlSerializerFilter(XmlSerializer serializer) {
        this.serializer = serializer;
    }

    @Override public void startElement(String uri, String localName,
            String name, Attributes atts) throws SAXException {
        super.startElement(uri, localName, name, atts);
        try {
            serializer.startTag(uri, localName);
            for (int i = 0; i < atts.getLength(); i++) {
                serializer.attribute(atts.getURI(i), atts.getLocalName(i), atts.getValue(i));
            }
        } catch (IOException e) {
            logWriteError(e);
        }
    }


    @Override public void endElement(String uri, String localName, String name)
            throws SAXException {
        super.endElement(uri, localName, name);
        try {
            serializer.endTag(uri, localName);
        } catch (IOException e) {
            logWriteError(e);
        }
    }

    @Override public void startDocument() throws SAXException {
        super.startDocument();
        try {
            serializer.startDocument("UTF-8", null);
        } catch (IOException e) {
            logWriteError(e);
        }
    }

    @Override public void endDocument() throws SAXException {
        super.endDocument();
        try {
            serializer.endDocument();
        } catch (IOException e) {
            logWriteError(e);
        }
    }

    @Override public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        try {
            serializer.text(ch, start, length);
        } catch (IOException e) {
            logWriteError(e);
        }
    }

    @Override public void startPrefixMapping(String prefix, String uri)
            throws SAXException {
        super.startPrefixMapping(prefix, uri);
        try {
            serializer.setPrefix(prefix, uri);
        } catch (IOException e) {
            logWriteError(e);
        }
    }

    private static void logWriteError(IOException e) {
        Log.e("SimpleEpubViewer", "Error writing XML ", e);
    }

}
