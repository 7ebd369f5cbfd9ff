package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.servers.GameServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Start driver, not a test: runs the launcher activity under Robolectric against the game
 * servers' stand-in for a few seconds (-Dapp.seconds), so that the app's own Log lines show.
 * Run it with: mvn test -Dtest=AppStart -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void run() throws Exception {
		GameServers servers = GameServers.start();
		try {
			Robolectric.buildActivity(AppActivity.class).setup();
			long end = System.currentTimeMillis() + 1000L * Integer.getInteger("app.seconds", 5);
			while (System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(100);
			}
		} finally {
			servers.stop();
		}
	}
}
