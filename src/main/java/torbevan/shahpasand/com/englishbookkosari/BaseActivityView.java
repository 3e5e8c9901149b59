/*
 * Declares an empty generic view marker and a presenter contract with hooks to attach a view and
 * to unsubscribe.
 */
package torbevan.shahpasand.com.englishbookkosari;

public interface BaseActivityView {
    interface IView<T> {
    }

    interface IPresenter<T> {
        void onViewAttached(T view);
        void unSubscribe();
    }
}
