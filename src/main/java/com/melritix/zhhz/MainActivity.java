/*
 * Cordova activity that, after the base setup in onCreate, loads the configured launch page.
 */
package com.melritix.zhhz;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity 
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
    
}
