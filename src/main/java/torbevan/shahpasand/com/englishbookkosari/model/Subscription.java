/*
 * Wraps one list of SubscriptionList entries under the field subscription_list.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import java.util.List;

public class Subscription {
    public List<SubscriptionList> subscription_list;
}
