package torbevan.shahpasand.com.englishbookkosari;

import torbevan.shahpasand.com.englishbookkosari.shop.payment.TourFilterPresenter;

/**
 * Callbacks that adapters make into the screen that owns them.
 */
public interface PresenterView {

    /**
     * refresh_adapter comes from TourFilterPresenter.Activity: the screen reloads its list.
     */
    interface ActivityPayment extends TourFilterPresenter.Activity {
    }

    interface ActivityExamQuestion {
        void set_answer(int index, int answer);
    }
}
