package com.fentavik;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native code: a Robolectric shadow of Base's five native methods. Each
 * call is logged and kept, e.g. "cpay(0,1)", so that a test can read what the game was told.
 */
@Implements(Base.class)
public class ShadowBase {

	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static int record(String call) {
		Log.i("native", call);
		calls.add(call);
		return 0;
	}

	@Implementation
	protected static int cpay(int index, int result) {
		return record("cpay(" + index + "," + result + ")");
	}

	@Implementation
	protected static int crestorepay(int a, int b) {
		return record("crestorepay(" + a + "," + b + ")");
	}

	@Implementation
	protected static int egg(int type, int amount) {
		return record("egg(" + type + "," + amount + ")");
	}

	@Implementation
	protected static void cTvCallBack() {
		record("cTvCallBack()");
	}

	@Implementation
	protected static void redeemcoin(int num) {
		record("redeemcoin(" + num + ")");
	}
}
