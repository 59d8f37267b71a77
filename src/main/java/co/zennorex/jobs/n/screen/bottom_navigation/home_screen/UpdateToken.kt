package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.app.Application
import android.content.Context
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import com.google.firebase.messaging.FirebaseMessaging
import io.intercom.android.sdk.push.IntercomPushClient

/**
 * Registers this device's FCM token for the signed-in candidate: the stored token id is updated
 * when the token has changed, otherwise a first token is created; the token also goes to Intercom.
 * Nothing is sent while signed out.
 */
internal fun updateToken(context: Context, viewModel: HomeViewModel) {
    if (viewModel.bearerToken.isBlank()) return
    FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
        if (token == null) return@addOnSuccessListener
        val tokenId = viewModel.getFCMTokenId()
        if (tokenId.isNullOrBlank()) {
            viewModel.createFCMToken(token, "android")
        } else if (token != viewModel.getFCMToken()) {
            viewModel.updateFCMToken(tokenId, token, "android")
        }
        IntercomPushClient().sendTokenToIntercom(context.applicationContext as Application, token)
    }
}
