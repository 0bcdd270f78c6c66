/*
 * Stand-in for Firebase Messaging's FirebaseMessagingService (com.google.firebase.messaging),
 * written from the app's callers. A plain Android Service: there is no messaging server, so a
 * message arrives only when onMessageReceived is called directly.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
