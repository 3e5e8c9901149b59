/*
 * Plain user record with an integer id and eight string fields, from mobile and name through
 * token, imei, image and thumbnail.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

public class userData {
    public Integer id;
    public String mobile;
    public String name;
    public String family;
    public String email;
    public String token;
    public String imei;
    public String image;
    public String thumbnail;
}
