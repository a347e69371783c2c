/*
 * Extension helpers that wrap Android intents for sending feedback email, opening the store
 * listing, sharing the app and launching activities, plus a connectivity check and timed
 * re-enabling of menu items and views. Each function builds its Intent and starts it on the given
 * Context at once, and none of them keep state between calls.
 */
package com.lornetro.qurantherapy

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Toast

fun Activity.sendEmail() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.data = Uri.parse("mailto:")
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Quran Benefits")
    intent.putExtra(
        Intent.EXTRA_TEXT,
        "Tell us which issues you are facing using Feedback Quran Benefits?"
    )
    startActivity(Intent.createChooser(intent, "Send Email"))
}

fun Context.rateUs(context: Context) {
    // The market: scheme targets an installed store app; when no activity can handle it, the catch
    // below shows a toast instead of letting the exception escape.
    val uri: Uri = Uri.parse("market://details?id=${context.packageName}")
    val rateAppIntent = Intent(Intent.ACTION_VIEW, uri)
    try {
        context.startActivity(rateAppIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "unable to find market app", Toast.LENGTH_LONG).show();
    }
}

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    // activeNetworkInfo is null when there is no default network
    return activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable
}

fun <T> Context.openActivity(activityClass: Class<T>) {
    this.startActivity(
        Intent(
            this, activityClass
        )
    )
}

fun <T> Context.openActivityWithParameter(
    activityClass: Class<T>,
    parameterKey: String,
    parameterValue: Int
) {
    val intent = Intent(
        this, activityClass
    )
    // Carries a single Int extra under parameterKey, and the target activity reads it back under
    // the same key.
    intent.putExtra(parameterKey, parameterValue)
    this.startActivity(intent)
}

fun shareApp(context: Context) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Marathi Keyboard")
    sendIntent.putExtra(
        Intent.EXTRA_TEXT,
        "Take a look at this very good Marathi Keyboard App! at: https://play.google.com/store/apps/details?id=com.lornetro.qurantherapy"
    )
    context.startActivity(Intent.createChooser(sendIntent, "Share via"))
}

fun MenuItem.disableItem() {
    isEnabled = false
    // Re-enables the item one second later on the main looper, so repeated taps within those 1000
    // ms are ignored.
    Handler(Looper.getMainLooper()).postDelayed({ isEnabled = true }, 1000)
}

fun Context.disableMultiClick(view: View) {
    view.isClickable = false
    // Looper.myLooper() is null on a thread without a looper, so this must be called on one, such
    // as the UI thread, or the !! throws.
    Handler(Looper.myLooper()!!).postDelayed({ view.isClickable = true }, 1000)
}
