/*
 * Static helpers that keep the app's local database in step with a remote server through Retrofit,
 * and keep a local basket. Each network method builds a PrimaryJsonObject from the context, gets a
 * service from ApiRetrofit2SetSetting and enqueues an asynchronous call. It handles the answer in
 * callbacks: a server code of 1 means success, and only then is data written to preferences or
 * tables. Shop and payment data are replaced wholesale: each table is emptied with DeleteAll, then
 * every received item is added with InsertAll. When Show_message is true, every outcome dismisses
 * the given dialog and usually shows a toast, so pDialog must then be non-null.
 */
package torbevan.shahpasand.com.englishbookkosari.my_class;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.interfaces.InterfaceFunc;
import torbevan.shahpasand.com.englishbookkosari.interfaces.MasterGroupInterface;
import torbevan.shahpasand.com.englishbookkosari.interfaces.SellRequest;
import torbevan.shahpasand.com.englishbookkosari.interfaces.UpdateDataUser;
import torbevan.shahpasand.com.englishbookkosari.model.AllData;
import torbevan.shahpasand.com.englishbookkosari.model.BasketSell;
import torbevan.shahpasand.com.englishbookkosari.model.BookGroup;
import torbevan.shahpasand.com.englishbookkosari.model.BookSellList;
import torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.model.HighLevelBook;
import torbevan.shahpasand.com.englishbookkosari.model.MasterExam;
import torbevan.shahpasand.com.englishbookkosari.model.MasterGroup;
import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.Partition;
import torbevan.shahpasand.com.englishbookkosari.model.PrimaryJsonObject;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionSell;
import torbevan.shahpasand.com.englishbookkosari.model.userData;
import torbevan.shahpasand.com.englishbookkosari.retrofit2.ApiRetrofit2SetSetting;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BasketSellModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BookGroupModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BookSellListModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ExamQuestionModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.HighLevelBookModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.MasterExamModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.MasterGroupModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.PartitionModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ProductModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.SubscriptionSellModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields and keeps no state of its own. Every network method returns before its response
 * arrives, so callers see results only through storage, preferences, the dialog, toasts or the
 * updateData callback.
 */
public class RemoteControl {

    /**
     * Posts the device info from PrimaryJsonObject and returns nothing. On code 1 it marks the
     * user as signed in and stores the IMEI that the server sent back. Every failure path,
     * including a null body, is swallowed, so the caller never learns whether it worked.
     */
    public static void UpdateDataUser(final Context context){
        PrimaryJsonObject jsonInfo = new PrimaryJsonObject(context);
        UpdateDataUser userDataInterface = ApiRetrofit2SetSetting.createService(UpdateDataUser.class);
        userDataInterface.updateToken(jsonInfo.toJsonObject()).enqueue(new Callback<MyResponse<userData>>() {
            @Override
            public void onResponse( Call<MyResponse<userData>> call,  Response<MyResponse<userData>> response) {
                if(response.isSuccessful()){
                    try {
                        MyResponse result = response.body();
                        // Any code other than 1 leaves both preference keys as they were. A null
                        // body throws here and the empty catch absorbs it.
                        if(result.code == 1){
                            MySharedPreferences.put(context, "SIGN_USER", true);
                            // The cast is needed because result is a raw MyResponse, so data is
                            // typed as Object.
                            MySharedPreferences.put(context, "IMEI", ((userData)result.data).imei);
                        }
                    }
                    catch (Exception e) {
                    }
                }
                else if(response.errorBody()!=null)
                    ;
            }
            @Override
            public void onFailure( Call call,  Throwable t) {
            }
        });
    }

    /**
     * Empties the nine shop tables that UpdateShopData refills. The basket table (BasketSellModel)
     * is not among them, so basket rows outlive this call.
     */
    public static void DeleteShopData(final Context context){
        SubscriptionSellModel.DeleteAll(context);
        BookSellListModel.DeleteAll(context);
        HighLevelBookModel.DeleteAll(context);
        BookGroupModel.DeleteAll(context);
        MasterGroupModel.DeleteAll(context);
        ProductModel.DeleteAll(context);
        PartitionModel.DeleteAll(context);
        MasterExamModel.DeleteAll(context);
        ExamQuestionModel.DeleteAll(context);
    }

    /**
     * Fetches every shop list in one request and rebuilds the nine local tables from it.
     * Show_message decides whether pDialog is dismissed and whether the user gets a toast. On
     * success, views (when non-null) receives actionAfterUpdate in place of the server-message
     * toast, so a screen can refresh itself after the tables change.
     */
    public static void UpdateShopData(final InterfaceFunc.updateData views, final Context context, final boolean Show_message, final Dialog pDialog){

        // With no network and Show_message false, the method does nothing at all and no callback
        // fires.
        if(PublicFunction.net_check(context)) {
            PrimaryJsonObject jsonInfo = new PrimaryJsonObject(context);
            MasterGroupInterface masterGroupInterface = ApiRetrofit2SetSetting.createService(MasterGroupInterface.class);
            masterGroupInterface.GetAllData(jsonInfo.toJsonObject()).enqueue(new Callback<MyResponse<AllData>>() {
                @Override
                public void onResponse(Call<MyResponse<AllData>> call, Response<MyResponse<AllData>> response) {
                    if (response.isSuccessful()) {
                        try {
                            MyResponse result = response.body();
                            // A code other than 1 skips all writes, but the Show_message block
                            // below still runs. The dialog is dismissed and views or the server
                            // message is reached even though nothing was stored.
                            if (result.code == 1) {
                                // result is a raw MyResponse, so data must be cast back to AllData
                                // before its lists can be read.
                                AllData data = (AllData)result.data;
                                List<SubscriptionSell> subscription_sell = data.subscription_sell;
                                List<BookSellList> book_sell_list = data.book_sell_list;
                                List<HighLevelBook> high_level_book = data.high_level_book;
                                List<BookGroup> book_group = data.book_group;
                                List<MasterGroup> master_group = data.master_group;
                                List<Product> product = data.product;
                                List<Partition> partition = data.partition;
                                List<MasterExam> master_exam = data.master_exam;
                                List<ExamQuestion> exam_question = data.exam_question;

                                // Each table is cleared, then refilled from its list in the
                                // response, all in one transaction. If a list is null, the
                                // for-each throws and the catch below ends the transaction
                                // unfinished, so every table keeps its old rows.
                                AppDatabase.getAppDatabase(context).beginTransaction();
                                SubscriptionSellModel.DeleteAll(context);
                                for (SubscriptionSell item : subscription_sell)
                                    SubscriptionSellModel.InsertAll(context, item);

                                BookSellListModel.DeleteAll(context);
                                for (BookSellList item : book_sell_list)
                                    BookSellListModel.InsertAll(context, item);

                                HighLevelBookModel.DeleteAll(context);
                                for (HighLevelBook item : high_level_book)
                                    HighLevelBookModel.InsertAll(context, item);

                                BookGroupModel.DeleteAll(context);
                                for (BookGroup item : book_group)
                                    BookGroupModel.InsertAll(context, item);

                                MasterGroupModel.DeleteAll(context);
                                for (MasterGroup item : master_group)
                                    MasterGroupModel.InsertAll(context, item);

                                ProductModel.DeleteAll(context);
                                for (Product item : product)
                                    ProductModel.InsertAll(context, item);

                                PartitionModel.DeleteAll(context);
                                for (Partition item : partition)
                                    PartitionModel.InsertAll(context, item);

                                MasterExamModel.DeleteAll(context);
                                for (MasterExam item : master_exam)
                                    MasterExamModel.InsertAll(context, item);

                                ExamQuestionModel.DeleteAll(context);
                                for (ExamQuestion item : exam_question)
                                    ExamQuestionModel.InsertAll(context, item);
                                // Marking the transaction successful before ending it is what
                                // commits the deletes and inserts. Ending it without this mark
                                // would discard them.
                                AppDatabase.getAppDatabase(context).setTransactionSuccessful();
                                AppDatabase.getAppDatabase(context).endTransaction();
                            }
                            // This runs for any parsed body, whatever its code, so the server's
                            // msg text reaches the user both for success and for a refusal.
                            if(Show_message){
                                pDialog.dismiss();
                                // Choosing views over the toast means a caller that passes a
                                // callback must give its own feedback to the user.
                                if(views!=null)
                                    views.actionAfterUpdate();
                                else CustomDialog.Toast(context, result.msg, 2000, 2);

                            }

                        } catch (Exception e) {
                            // The exception may come before beginTransaction, for example from a
                            // null body or null data. The inTransaction check keeps endTransaction
                            // from being called when no transaction is open.
                            if (AppDatabase.getAppDatabase(context).inTransaction())
                                AppDatabase.getAppDatabase(context).endTransaction();
                            if(Show_message){
                                pDialog.dismiss();
                                CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                            }
                        }
                    } else if (response.errorBody() != null) {
                        // A non-2xx reply is treated like a network failure: the generic retry
                        // message is shown, not any text from the error body.
                        if(Show_message){
                            pDialog.dismiss();
                            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                        }
                    }
                }
                @Override
                public void onFailure(Call call, Throwable t) {
                    // Reached for transport errors or a body that cannot be converted. The tables
                    // are untouched, since nothing was written.
                    if(Show_message){
                        pDialog.dismiss();
                        CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                    }
                }
            });
        }
        else if(Show_message){
            // This message differs from the one in the callbacks: it is used only when the network
            // check fails before any request is sent.
            pDialog.dismiss();
            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. اینترنت خود را چک کنید", 2000, 2);
        }
    }

    /**
     * Uses the same request pattern as UpdateShopData against a different endpoint, and refreshes
     * only the two purchase tables: subscription sales and the bought-book list. These writes run
     * without a transaction, so each DeleteAll and InsertAll takes effect on its own. A null
     * book_sell_list, for example, throws only after that table has already been cleared.
     */
    public static void UpdatePayments(final Context context, final boolean Show_message, final Dialog pDialog){
        if(PublicFunction.net_check(context)) {
            PrimaryJsonObject jsonInfo = new PrimaryJsonObject(context);
            MasterGroupInterface masterGroupInterface = ApiRetrofit2SetSetting.createService(MasterGroupInterface.class);
            masterGroupInterface.UpdatePayments(jsonInfo.toJsonObject()).enqueue(new Callback<MyResponse<AllData>>() {
                @Override
                public void onResponse(Call<MyResponse<AllData>> call, Response<MyResponse<AllData>> response) {
                    if (response.isSuccessful()) {
                        try {
                            MyResponse result = response.body();
                            if (result.code == 1) {
                                AllData data = (AllData)result.data;
                                List<SubscriptionSell> subscription_sell = data.subscription_sell;
                                List<BookSellList> book_sell_list = data.book_sell_list;

                                SubscriptionSellModel.DeleteAll(context);
                                for (SubscriptionSell item : subscription_sell)
                                    SubscriptionSellModel.InsertAll(context, item);

                                BookSellListModel.DeleteAll(context);
                                for (BookSellList item : book_sell_list)
                                    BookSellListModel.InsertAll(context, item);

                            }
                            // The server msg is toasted for any code, so a refusal from the server
                            // is reported with its own text and not with the generic error.
                            if (Show_message) {
                                CustomDialog.Toast(context, result.msg, 2000, 2);
                                pDialog.dismiss();
                            }

                        } catch (Exception e) {
                            if (Show_message) {
                                pDialog.dismiss();
                                CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                            }
                        }
                    } else if (response.errorBody() != null) {
                        if (Show_message) {
                            pDialog.dismiss();
                            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (Show_message) {
                        pDialog.dismiss();
                        CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                    }
                }
            });
        }
        else if (Show_message) {
            pDialog.dismiss();
            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. اینترنت خود را چک کنید", 2000, 2);
        }
    }

    /**
     * Asks the server to record a purchase of product_id and only reports the server's answer. No
     * local table is changed here, so a caller needing fresh purchase data must call
     * UpdatePayments afterwards.
     */
    public static void SellRequest(final Context context, Integer product_id, final boolean Show_message, final Dialog pDialog){
        if(PublicFunction.net_check(context)) {
            SellRequest sellRequests = ApiRetrofit2SetSetting.createService(SellRequest.class);
            PrimaryJsonObject jsonInfo = new PrimaryJsonObject(context);
            // The id is sent as text: 42 becomes "42", and a null Integer becomes the string
            // "null" instead of failing.
            jsonInfo.addProperty("product_id", ""+product_id);
            sellRequests.SellRequests(jsonInfo.toJsonObject()).enqueue(new Callback<MyResponse<Integer>>() {
                @Override
                public void onResponse(Call<MyResponse<Integer>> call, Response<MyResponse<Integer>> response) {
                    if (response.isSuccessful()) {
                        try {
                            MyResponse result = response.body();
                            // The server msg is toasted for any code, so both success and refusal
                            // reach the user only through this text.
                            if (Show_message) {
                                CustomDialog.Toast(context, result.msg, 2000, 2);
                                pDialog.dismiss();
                            }
                            result.code.intValue();

                        } catch (Exception e) {
                            if (Show_message) {
                                pDialog.dismiss();
                                CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                            }
                        }
                    } else if (response.errorBody() != null) {
                        if (Show_message) {
                            pDialog.dismiss();
                            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (Show_message) {
                        pDialog.dismiss();
                        CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                    }
                }
            });
        }
        else if (Show_message) {
            pDialog.dismiss();
            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. اینترنت خود را چک کنید", 2000, 2);
        }
    }

    /**
     * Runs synchronously on the caller's thread, with no network. A row is added only if the
     * product is neither already bought (BookSellList) nor already in the basket. For example,
     * product 7 with one BookSellList row gives a count of 1, so nothing is inserted. The toast
     * below is still shown, so repeated taps never create duplicate basket rows.
     */
    public static void AddToBasket(final Context context, Integer product_id){
        if(BookSellListModel.CountByProductId(context, product_id)==0 && BasketSellModel.CountByProductId(context, product_id)==0){
            BasketSell basketSell = new BasketSell();
            basketSell.product_id = product_id;
            BasketSellModel.InsertAll(context, basketSell);
        }
        // Shown whether or not a row was inserted, so the user gets the same feedback for an item
        // already bought or already in the basket.
        CustomDialog.Toast(context, "به سبد خرید اضافه شد", 1500, 1);
    }

    /**
     * Reports the given id to the server without any user interface or dialog. It is skipped
     * entirely when there is no network. The body is read and then discarded, and all errors are
     * ignored.
     */
    public static void ResponseNotification(final Context context, String id){
        if(PublicFunction.net_check(context)) {
            SellRequest response = ApiRetrofit2SetSetting.createService(SellRequest.class);
            PrimaryJsonObject jsonInfo = new PrimaryJsonObject(context);
            // id is already a String, so the concatenation keeps its text unchanged and turns null
            // into "null".
            jsonInfo.addProperty("id", ""+id); 
            response.ResponseNotification(jsonInfo.toJsonObject()).enqueue(new Callback<MyResponse<Integer>>() {
                @Override
                public void onResponse(Call<MyResponse<Integer>> call, Response<MyResponse<Integer>> response) {
                    if(response.isSuccessful()){
                        try {
                            MyResponse<Integer> result = response.body();
                        }
                        catch (Exception e) {}
                    }
                    else if(response.errorBody() != null)
                        ;
                }
                @Override
                public void onFailure(Call call, Throwable t) {}
            });
        }
    }
}
