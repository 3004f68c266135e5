/*
 * Runs when the Firebase instance-ID task completes and, on success, posts the device token
 * together with the session key to the server's token endpoint; a failed task is only logged as a
 * warning.
 */
package com.pl.happydate.state;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.utils.Constant;

final class FirebaseTokenCallback implements OnCompleteListener<InstanceIdResult> {
    @Override
    public void onComplete(Task<InstanceIdResult> instanceIdResultTask) {
        if (!instanceIdResultTask.isSuccessful()) {
            Log.w("Global", "getInstanceId failed", instanceIdResultTask.getException());
            return;
        }
        // Get the InstanceId token.
        String token = instanceIdResultTask.getResult().getToken();
        RequestParams _params = new RequestParams();
        // The params go out as a plain form body rather than a JSON stream, and are marked
        // repeatable so the client can resend the entity.
        _params.setHttpEntityIsRepeatable(true);
        _params.setUseJsonStreamer(false);
        _params.put("date_token", Global.getSessionKey());
        _params.put("client_token", token);

        HttpBean _httpBean = new HttpBean(Constant.firebaseTokenSetUrl, _params
                , new FirebaseTokenResponse(this));
        ModelHttpManager.getInstance().asyncHttpPost(_httpBean);
    }
}
