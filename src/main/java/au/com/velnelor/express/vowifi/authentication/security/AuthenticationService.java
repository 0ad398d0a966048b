/*
 * Service that builds a VoWifiAccountAuthenticator when created and returns that authenticator's
 * IBinder on each bind, so binding clients reach it.
 */
package au.com.velnelor.express.vowifi.authentication.security;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticationService extends Service {
	
	private VoWifiAccountAuthenticator authenticator;
	
	@Override
	public void onCreate() {
		authenticator = new VoWifiAccountAuthenticator(this);
	}
	
	@Override
	public void onDestroy() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return authenticator.getIBinder();
	}
}
