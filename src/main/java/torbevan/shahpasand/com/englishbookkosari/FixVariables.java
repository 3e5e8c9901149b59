/*
 * Shared constants for server access. Each endpoint path is MAIN_USER, a slash and a method name,
 * and the rest are two base URLs, string keys and one integer code. All of them are compile-time
 * constants, so classes that use them get the values copied in when they are compiled.
 */
package torbevan.shahpasand.com.englishbookkosari;

public class FixVariables {
    /**
     * The prefix of every endpoint path below, so changing it moves all of them together.
     */
    public static final String MAIN_USER = "app";
    private static final String FOLDER_WEBSERVICE = "app";

    private static final String UPDATE_PAYMENTS_METHOD = "update_payments";
    /**
     * Worked example: "app" + "/" + "update_payments" gives "app/update_payments". Every other
     * path here follows the same pattern.
     */
    public static final String UPDATE_PAYMENTS = MAIN_USER + "/" + UPDATE_PAYMENTS_METHOD;

    private static final String CHECK_PAYMENT_METHOD = "check_payment";
    public static final String CHECK_PAYMENT = MAIN_USER + "/" + CHECK_PAYMENT_METHOD;

    private static final String CHECK_SUBSCRIPTION_METHOD = "check_subscription";
    public static final String CHECK_SUBSCRIPTION = MAIN_USER + "/" + CHECK_SUBSCRIPTION_METHOD;

    private static final String PAYMENT_DETAIL_METHOD = "payment_detail";
    public static final String PAYMENT_DETAIL = MAIN_USER + "/" + PAYMENT_DETAIL_METHOD;

    private static final String NEW_SUBSCRIPTION_SELL_METHOD = "new_subscription_sell";
    public static final String NEW_SUBSCRIPTION_SELL = MAIN_USER + "/" + NEW_SUBSCRIPTION_SELL_METHOD;

    private static final String SUBSCRIPTION_LIST_METHOD = "subscription_list";
    public static final String SUBSCRIPTION_LIST = MAIN_USER + "/" + SUBSCRIPTION_LIST_METHOD;

    private static final String SELL_REQUEST_METHOD = "sell_request";

    public static final String SELL_REQUEST = MAIN_USER + "/" + SELL_REQUEST_METHOD;

    private static final String UPDATETOKEN_METHOD = "updateToken";

    public static final String UPDATETOKEN = MAIN_USER + "/" + UPDATETOKEN_METHOD;

    private static final String RESPONSE_NOTIFICATION_METHOD = "response_notification";

    public static final String RESPONSE_NOTIFICATION = MAIN_USER + "/" + RESPONSE_NOTIFICATION_METHOD;

    private static final String GET_ALL_DATA_METHOD = "get_all_data";

    public static final String GET_ALL_DATA = MAIN_USER + "/" + GET_ALL_DATA_METHOD;

    private static final String SAVE_EXAM_OBSERVATION_METHOD = "save_exam_observation";

    public static final String SAVE_EXAM_OBSERVATION = MAIN_USER + "/" + SAVE_EXAM_OBSERVATION_METHOD;

    private static final String GET_EXAM_OBSERVATION_METHOD = "get_exam_observation";

    public static final String GET_EXAM_OBSERVATION = MAIN_USER + "/" + GET_EXAM_OBSERVATION_METHOD;

    private static final String SAVE_PRODUCT_OBSERVATION_METHOD = "save_product_observation";

    public static final String SAVE_PRODUCT_OBSERVATION = MAIN_USER + "/" + SAVE_PRODUCT_OBSERVATION_METHOD;

    private static final String GET_PRODUCT_OBSERVATION_METHOD = "get_product_observation";

    public static final String GET_PRODUCT_OBSERVATION = MAIN_USER + "/" + GET_PRODUCT_OBSERVATION_METHOD;

    private static final String UPDATE_DATA_USER_METHOD = "update_data_user";

    public static final String UPDATE_DATA_USER = MAIN_USER + "/" + UPDATE_DATA_USER_METHOD;

    private static final String LOGIN_METHOD = "login";

    public static final String LOGIN = MAIN_USER + "/" + LOGIN_METHOD;

    private static final String ABOUT_US_METHOD = "about_us";

    public static final String ABOUT_US = MAIN_USER + "/" + ABOUT_US_METHOD;


    public static final String BASE_URL = "https://books.example/api/";
    public static final String MAIN_KEY = "YOUR_MAIN_KEY";

    public static final String PUSH_KEY = "parvazyab";
    public static final String ORDER_KEY = "order_id";

    public static final int PAYMENT_HOTEL = 1001;

    /**
     * The same host root without the api/ segment.
     */
    public static final String BASE_URL_FILE = "https://books.example/";
}
