/*
 * Subclasses the Firebase messaging service without overriding anything, so all its behaviour is
 * inherited.
 */
package com.brilaro.device.notification.services

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseInstanceIdService : FirebaseMessagingService() {
}
