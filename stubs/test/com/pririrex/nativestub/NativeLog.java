/*
 * Stand-in for the app's native library (the log it keeps): the library itself is not in the
 * project. Lines go to vvlog.txt in the directory given to initializeLogging, or, before that, in
 * the app's files directory; lines below the lowest kept level are dropped.
 */
package com.pririrex.nativestub;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class NativeLog {

    public static final String FILE_NAME = "vvlog.txt";
    private static final String[] LEVELS = {"", "ERROR", "WARN", "INFO", "DEBUG", "DESIGN"};

    private static File dir;
    private static int lowestKept = 4;

    private NativeLog() {
    }

    static synchronized int initialize(String logDir) {
        File d = new File(logDir);
        if (!d.isDirectory() && !d.mkdirs()) {
            return -1;
        }
        dir = d;
        return 0;
    }

    /** The log file in use. */
    public static File file() {
        NativeRun.check();
        return currentFile();
    }

    /** What the log holds so far; empty before anything was written. */
    public static String text() throws java.io.IOException {
        File f = file();
        return f.exists() ? new String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8) : "";
    }

    private static synchronized File currentFile() {
        File d = dir != null ? dir : RuntimeEnvironment.getApplication().getFilesDir();
        return new File(d, FILE_NAME);
    }

    static synchronized void setLowestKept(int level) {
        lowestKept = level;
    }

    static synchronized void write(int level, String caller, String text, String errorCode) {
        if (level >= 1 && level <= 4 && level > lowestKept) {
            return;
        }
        String name = level >= 0 && level < LEVELS.length ? LEVELS[level] : String.valueOf(level);
        StringBuilder line = new StringBuilder().append(System.currentTimeMillis()).append(' ')
                .append(name).append(' ').append(caller).append(": ").append(text);
        if (errorCode != null) {
            line.append(" [").append(errorCode).append(']');
        }
        File f = currentFile();
        f.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(f, StandardCharsets.UTF_8, true)) {
            w.write(line.append('\n').toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the last {@code count} lines of the log to {@code outputFile}. */
    static synchronized void collect(String outputFile, int count) {
        try {
            File f = currentFile();
            List<String> lines = f.exists() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
            int from = Math.max(0, lines.size() - Math.max(0, count));
            File out = new File(outputFile);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            Files.write(out.toPath(), lines.subList(from, lines.size()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized void clear() {
        currentFile().delete();
    }

    /** Resets the stand-in between tests. */
    public static synchronized void reset() {
        dir = null;
        lowestKept = 4;
    }
}
