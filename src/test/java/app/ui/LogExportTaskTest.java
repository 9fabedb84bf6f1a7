package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.pririrex.nativestub.NativeLog;
import com.pririrex.vvlogger.VVLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The log export's parameter string: file name, cycles and line limit, each with a default. */
@RunWith(RobolectricTestRunner.class)
public class LogExportTaskTest {

    private static int exportedLines(String name) throws Exception {
        File out = new File(Environment.getExternalStorageDirectory(), name);
        return Files.readAllLines(out.toPath(), StandardCharsets.UTF_8).size();
    }

    @Test
    public void emptyFieldsTakeTheDefaults() throws Exception {
        VVLogger logger = new VVLogger();
        for (int i = 0; i < 60; i++) {
            logger.logError("export", "line " + i, "1");
        }
        // the empty middle field keeps its place, so 50 is the line limit
        new LogExportTask().doInBackground(new String[] {"a.txt  50"});
        assertEquals(50, exportedLines("a.txt"));
        // without a limit the whole log goes out, the export's own debug lines included
        new LogExportTask().doInBackground(new String[] {"b.txt"});
        int all = Files.readAllLines(NativeLog.file().toPath(), StandardCharsets.UTF_8).size();
        assertEquals(all, exportedLines("b.txt"));
        assertTrue(all > 60);
        new LogExportTask().doInBackground(new String[] {""});
        assertEquals(all + 1, exportedLines("vvapplog.txt"));
    }
}
