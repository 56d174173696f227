/*
 * Bridges a Cordova call to the native video screen. For the action "openVideoActivity" it copies
 * six string arguments into a Fxshipin in order (username, password, eip, deviceid, domainid,
 * flag). It then starts PlayerDetail with that object as the serialized extra "info" and reports
 * success. Any other action reports "error" and returns false.
 */
package com.plugin.videoPlugin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.plugin.videoPlugin.model.Fxshipin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class OpenVideo extends CordovaPlugin {

    private Fxshipin root;
    @Override
    public boolean execute(String action, JSONArray args,
            CallbackContext callbackContext) throws JSONException {
        boolean flag = true;
        // args.getString throws JSONException for a missing index, so fewer than six arguments
        // leave execute before the activity starts or any callback fires.
        if ("openVideoActivity".equals(action)&& !TextUtils.isEmpty(args.toString())) {
            Log.e("============",action);
            root = new Fxshipin();
            root.setUsername(args.getString(0));
            root.setPassword(args.getString(1));
            root.setEip(args.getString(2));
            root.setDeviceid(args.getString(3));
            root.setDomainid(args.getString(4));
            root.setFlag(args.getString(5));
            openActivity();
            callbackContext.success("success");
        } else{
            callbackContext.error("error");
            flag = false;
        }
        return flag;
    }

    private void openActivity() {
        Intent intent = new Intent(cordova.getActivity(), PlayerDetail.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("info",root);
        intent.putExtras(mbundle);
        cordova.getActivity().startActivity(intent);
    }
}
