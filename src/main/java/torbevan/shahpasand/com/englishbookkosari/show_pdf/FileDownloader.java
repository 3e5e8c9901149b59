/*
 * Opens a connection to the given address and streams the body into the given file, at most one
 * megabyte per read. Any URL, file or I/O error is caught, printed and reported as false. The
 * connection is disconnected in every case.
 */
package torbevan.shahpasand.com.englishbookkosari.show_pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Copies the body at fileUrl into a file. Failures are printed, and the result tells the caller
 * whether the copy succeeded.
 */
public class FileDownloader {
    /**
     * 1024 * 1024 = 1,048,576 bytes per read buffer.
     */
    private static final int MEGABYTE = 1024 * 1024;
    public static boolean downloadFile(String fileUrl, File file) {
        HttpURLConnection urlConnection = null;
        try {

            URL url = new URL(fileUrl);
            urlConnection = (HttpURLConnection)url.openConnection();
            urlConnection.connect();
            // Both streams are closed on every path.
            try (InputStream inputStream = urlConnection.getInputStream();
                 FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                int totalSize = urlConnection.getContentLength();

                byte[] buffer = new byte[MEGABYTE];
                int bufferLength = 0;
                // read returns -1 at end of stream, which ends the loop; only the bytes actually
                // read are written.
                while((bufferLength = inputStream.read(buffer))>0 ){
                    fileOutputStream.write(buffer, 0, bufferLength);
                }
            }
            // Reached only after the loop ended and both streams closed without an exception.
            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
        }
        // Returned after any caught exception; the file may already hold part of the body.
        return false;
    }
}
