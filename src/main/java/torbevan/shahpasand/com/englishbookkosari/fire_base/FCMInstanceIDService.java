/*
 * Handles a Firebase instance-ID token refresh: after the base handling it asks FirebaseInstanceId
 * for the current token, then calls RemoteControl.UpdateDataUser with this service as the context.
 */
package torbevan.shahpasand.com.englishbookkosari.fire_base;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;

public class FCMInstanceIDService extends FirebaseInstanceIdService {

    Context context=this;

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        FirebaseInstanceId.getInstance().getToken();
        RemoteControl.UpdateDataUser(context);

    }
}
