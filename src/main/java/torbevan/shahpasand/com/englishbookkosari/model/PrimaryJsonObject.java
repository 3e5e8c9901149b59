/*
 * Builds a JSON request body: the constructor fills a fixed set of device and app fields, the
 * addProperty overloads chain further fields onto the same object, and toJsonObject hands that
 * object back.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;

public class PrimaryJsonObject {
    private JsonObject jsonObject = new JsonObject();

    /**
     * The token, imei and version fields are read once, here, so a later change to any of them is
     * not reflected in this object.
     */
    public PrimaryJsonObject(Context mContext) {
        this.jsonObject.addProperty("user", "app");
        this.jsonObject.addProperty("key", "YOUR_API_KEY");
        this.jsonObject.addProperty("token", FirebaseInstanceId.getInstance().getToken());
        this.jsonObject.addProperty("imei", PublicFunction.get_imei(mContext));
        this.jsonObject.addProperty("version_code", PublicFunction.GetVersionCode(mContext));
        this.jsonObject.addProperty("version_name", PublicFunction.GetVersionName(mContext));
    }

    /**
     * Each overload returns this for chaining; Gson replaces an existing key, so for example
     * addProperty("user", "x") overwrites the value set in the constructor.
     */
    public PrimaryJsonObject addProperty(String key, String value) {
        this.jsonObject.addProperty(key, value);
        return this;
    }

    public PrimaryJsonObject addProperty(String key, Integer value) {
        this.jsonObject.addProperty(key, value);
        return this;
    }

    public PrimaryJsonObject addProperty(String key, Boolean value) {
        this.jsonObject.addProperty(key, value);
        return this;
    }

    public PrimaryJsonObject addProperty(String key, JsonObject value) {
        this.jsonObject.add(key, value);
        return this;
    }

    /**
     * Returns the live object, not a copy, so later addProperty calls also change what was
     * returned.
     */
    public JsonObject toJsonObject() {
        return this.jsonObject;
    }
}
