/*
 * Three plain string fields, message, answer and date, with no parsing of the date.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

public class Observation {
    public String message;
    public String answer;
    public String date;
}
