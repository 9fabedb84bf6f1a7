package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/** The XMLReader adapter: events and attributes reach the content handler. */
public class SaxReaderRulesTest {

    @Test
    public void documentEventsAndAttributesReachTheContentHandler() throws Exception {
        final List<String> events = new ArrayList<>();
        SaxReaderAdapter reader = new SaxReaderAdapter();
        assertNull(reader.getContentHandler());
        DefaultHandler handler = new DefaultHandler() {
            @Override
            public void processingInstruction(String target, String data) {
                events.add("pi " + target + " " + data);
            }

            @Override
            public void startElement(String uri, String localName, String qName, Attributes atts) {
                StringBuilder line = new StringBuilder("start " + uri + " " + localName + " " + qName);
                for (int i = 0; i < atts.getLength(); i++) {
                    line.append(" [").append(atts.getQName(i)).append('=').append(atts.getValue(i)).append(']');
                }
                events.add(line.toString());
                if (localName.equals("item")) {
                    events.add("by name " + atts.getValue("id") + " by ns " + atts.getValue("urn:x", "kind")
                            + " index " + atts.getIndex("x:kind"));
                }
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                String text = new String(ch, start, length).trim();
                if (!text.isEmpty()) {
                    events.add("text " + text);
                }
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                events.add("end " + localName);
            }
        };
        reader.setContentHandler(handler);
        assertEquals(handler, reader.getContentHandler());

        reader.parse(new InputSource(new StringReader(
                "<?xml version=\"1.0\"?><?app run=\"1\"?><list xmlns:x=\"urn:x\">"
                        + "<item id=\"7\" x:kind=\"a&amp;b\">one</item></list>")));

        List<String> expected = new ArrayList<>();
        expected.add("pi app run=\"1\"");
        expected.add("start  list list");
        expected.add("start  item item [id=7] [x:kind=a&b]");
        expected.add("by name 7 by ns a&b index 1");
        expected.add("text one");
        expected.add("end item");
        expected.add("end list");
        assertEquals(expected, events);
    }

    @Test
    public void anAbsentAttributeGivesNullValueAndType() throws Exception {
        final List<String> seen = new ArrayList<>();
        SaxReaderAdapter reader = new SaxReaderAdapter();
        reader.setContentHandler(new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes atts) {
                seen.add(atts.getValue("none") + " " + atts.getType("none") + " "
                        + atts.getType("urn:x", "none") + " " + atts.getType("id"));
            }
        });
        reader.parse(new InputSource(new StringReader("<item xmlns:x=\"urn:x\" id=\"7\"/>")));
        assertEquals(Collections.singletonList("null null null CDATA"), seen);
    }
}
