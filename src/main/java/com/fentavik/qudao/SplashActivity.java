/*
 * Activity whose onCreate only calls the superclass and sets no content view. canJump starts
 * false.
 */
package com.fentavik.qudao;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity extends Activity {

    public boolean canJump = false;
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
