/*
 * Stand-in for Firebase Messaging's RemoteMessage (com.google.firebase.messaging), written from the
 * app's callers. Built from a Bundle: its "title" and "body" keys make the notification; with
 * neither key the message has no notification.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = bundle.getString("title");
        String body = bundle.getString("body");
        this.notification = (title == null && body == null) ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
