/*
 * Two single-method callback interfaces; Login implements updateData and passes itself to
 * RemoteControl.UpdateShopData, while Subscription hands over a SubscriptionList.
 */
package torbevan.shahpasand.com.englishbookkosari.interfaces;

import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionList;

public interface InterfaceFunc {

    public interface updateData{
        void actionAfterUpdate();
    }

    public interface Subscription{
        void selectedSubs(SubscriptionList object);
    }
}
