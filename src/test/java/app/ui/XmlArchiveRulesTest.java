package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Xml;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/** The XML archive: a context store's references survive writing and reading; pooled writers are reused once closed. */
@RunWith(RobolectricTestRunner.class)
public class XmlArchiveRulesTest {

    @Test
    public void contextReferencesRoundTripThroughThePooledWriter() throws Exception {
        ContextStore store = new ContextStore();
        ContextStore inner = new ContextStore();
        store.getValues().put("inner", inner);
        StringWriter out = new StringWriter();
        PooledObjectWriter writer = PooledObjectWriter.wrapWriter(out);
        writer.writeNamedObject(store, "ctx");
        writer.flushOutput();

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(out.toString()));
        ContextStore back = (ContextStore) new InputArchive(parser).getObject("ctx");
        assertEquals(1, back.getValues().size());
        assertTrue(back.getValues().get("inner") instanceof ContextStore);
        assertNotSame(inner, back.getValues().get("inner"));

        // Closed, the writer went back to the pool and is handed out again, bound afresh.
        StringWriter second = new StringWriter();
        PooledObjectWriter again = PooledObjectWriter.wrapWriter(second);
        assertSame(writer, again);
        try {
            again.setWriter(new StringWriter());
            fail("an open writer was bound again");
        } catch (IllegalStateException expected) {
        }
        again.writeNamedObject(new ContextStore(), "ctx");
        again.flushOutput();
        assertTrue(second.toString(), second.toString().contains("<ctx class=\"app.ui.ContextStore\">"));
    }
}
