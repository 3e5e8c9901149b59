/*
 * Pairs a presenter bound to an Activity view with an Activity view bound to that presenter; the
 * view adds only refresh_adapter.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.payment;

public interface TourFilterPresenter {
    interface Presenter extends BaseActivityView.IPresenter<Activity>{

    }

    interface Activity extends BaseActivityView.IView<Presenter>{

        void refresh_adapter();
    }
}
