package org.cocos2dx.cpp;

import android.os.Bundle;

import com.fentavik.Base;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Base.mActivity = this;
		new Base();
	}
}
