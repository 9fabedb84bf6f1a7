package app.ui;

import android.content.Context;

import com.pririrex.vvlogger.VVLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * File helpers for the test commands: copy, delete, list, read and write files.
 */
public class FileUtils {
    public static final String LOG_TAG = "TestCommand:FileUtils";
    public static VVLogger logger = new VVLogger();

    /**
     * This method reads the file from the provided path
     */
    public static String readFile(String filePath) throws IOException {
        return (String) dispatch(240014, filePath);
    }

    /**
     * This api writes the provided data to the file at the provided path.
     */
    public static void writeFile(String filePath, String data) throws IOException {
        dispatch(211593, filePath, data);
    }

    /**
     * Operations: 3 copies a file, 4 deletes a file from private storage, 5 lists a directory,
     * 6 reads a file, 7 writes a file.
     */
    public static Object dispatch(int i, Object... args) {
        try {
            switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                byte[] data = null;
                String src = (String) args[0];
                String dst = (String) args[1];
                File input;
                File output;
                logger.logDebug(LOG_TAG, "In copyFile()");
                logger.logDebug(LOG_TAG, " Copy from '" + src + "' to '" + dst + "'");
                try {
                    input = new File(src);
                    FileInputStream fis = new FileInputStream(input);
                    try {
                        data = new byte[fis.available()];
                        fis.read(data);
                    } finally {
                        fis.close();
                    }
                } catch (FileNotFoundException e) {
                    logger.logError(LOG_TAG, "FileNotFoundException" + e.toString());
                } catch (IOException e) {
                    logger.logError(LOG_TAG, "IOException" + e.toString());
                }

                if (data == null) {
                    logger.logError(LOG_TAG, "data is empty");
                } else {
                    try {
                        output = new File(dst);
                        FileOutputStream fout = new FileOutputStream(output);
                        try {
                            fout.write(data);
                        } finally {
                            fout.close();
                        }
                        logger.logDebug(LOG_TAG, "The file is copied to " + dst);
                    } catch (FileNotFoundException e) {
                        logger.logError(LOG_TAG, "FileNotFoundException" + e.toString());
                    } catch (IOException e) {
                        logger.logError(LOG_TAG, "IOException" + e.toString());
                    }
                }
                break;
            case 4:
                Context context = (Context) args[0];
                String fileName = (String) args[1];
                File dir;
                File file;
                boolean delete;
                logger.logDebug(LOG_TAG, "In deleteFileFromDevice()");
                logger.logInfo(LOG_TAG, "Deleting the file " + fileName);
                try {
                    dir = context.getFilesDir();
                    file = new File(dir, fileName);
                    delete = isWithin(dir, file) && file.delete();
                    if (delete) {
                        logger.logInfo(LOG_TAG, "File is deleted from private storage");
                    } else {
                        logger.logError(LOG_TAG, "File is not deleted from private storage");
                    }
                } catch (Exception e) {
                    logger.logError(LOG_TAG, "File is not deleted from private storage");
                }
                break;
            case 5:
                File[] listFiles;
                int fileCount;
                String absPath = (String) args[0];
                File dir2;
                logger.logDebug(LOG_TAG, "In listFiles(): " + absPath);
                dir2 = new File(absPath);
                listFiles = dir2.listFiles();

                if (listFiles == null) {
                    logger.logError(LOG_TAG, "No files the directory");
                } else {
                    fileCount = listFiles.length;
                    logger.logInfo(LOG_TAG, "Number of files = " + fileCount);

                    for (File file2 : listFiles) {
                        logger.logInfo(LOG_TAG, "File Name = " + file2.getName());
                    }
                }
                break;
            case 6:
                String filePath = (String) args[0];
                BufferedReader br = new BufferedReader(new FileReader(filePath));
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    String line = br.readLine();

                    while (line != null) {
                        stringBuilder.append(line);
                        stringBuilder.append("\n");
                        line = br.readLine();
                    }
                    return stringBuilder.toString();
                } finally {
                    br.close();
                }
            case 7:
                String path = (String) args[0];
                String writeData = (String) args[1];
                BufferedWriter bw = new BufferedWriter(new FileWriter(path));
                try {
                    bw.write(writeData);
                } finally {
                    bw.close();
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static boolean isWithin(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
