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
 * Copies the body at fileUrl into a file. Failures are only printed, and the caller cannot tell
 * whether the copy succeeded.
 */
public class FileDownloader {
    private static final int MEGABYTE = 1024 * 1024;
    public static void downloadFile(String fileUrl, File directory) {
        try {

            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            // The directory argument is opened as the output file itself, so it must be a file
            // path.
            FileOutputStream fileOutputStream = new FileOutputStream(directory);
            int totalSize = urlConnection.getContentLength();

            // 1 MiB read buffer. Each write copies only the bytes that read returned.
            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;
            // read returns -1 at the end of the stream, which ends the loop.
            while((bufferLength = inputStream.read(buffer))>0 ){
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            fileOutputStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
