package torbevan.shahpasand.com.englishbookkosari;

import android.util.Patterns;

/**
 * Form and address checks used by sign-up, login and the partition rows.
 */
public class Validation {

    public static boolean email(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Iranian mobile number: 11 digits starting with 09, e.g. 09123456789.
     */
    public static boolean mobile(String mobile) {
        return mobile.matches("09[0-9]{9}");
    }

    /**
     * True when the address (without its query) ends with .pdf, in any case.
     */
    public static boolean urlPdf(String url) {
        return url.split("\\?")[0].toLowerCase().endsWith(".pdf");
    }
}
