/*
 * Generic contracts: a presenter receives its view in onViewAttached and is released through
 * unSubscribe, and views declare nothing.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.payment;

public interface BaseActivityView {
        interface IPresenter<T> {

            void onViewAttached(T view);

            void unSubscribe();
        }


        interface IView<T> {

        }

}
