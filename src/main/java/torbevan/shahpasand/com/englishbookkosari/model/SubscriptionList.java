/*
 * Plain subscription record; being Serializable, it can travel as a Serializable extra or through
 * Java serialization.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import java.io.Serializable;

public class SubscriptionList implements Serializable {
    public String description;
    public String name;
    public Integer days;
    public Integer id;
    public Integer status;
    public Integer price;
    public Integer percent;
    public Integer orders;
}
