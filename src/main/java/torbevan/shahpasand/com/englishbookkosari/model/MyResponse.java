/*
 * Generic reply wrapper: an integer code, a payload of type T and a text message.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

public class MyResponse<T> {
    public Integer code;
    public T data;
    public String msg;
}
