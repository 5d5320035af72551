/*
 * Turns Firebase Cloud Messaging pushes into local notifications and keeps the registration token
 * current. onMessageReceived shows a notification only when the notification payload carries a
 * title key, a body key and body args. It resolves them into text with getStrByKey and passes that
 * text and the data map to showNotification. showNotification reads the data map's "type" and the
 * JSON under "data" to choose which activity a tap opens. It creates the channel, then posts a
 * notification whose ID doubles as the PendingIntent request code. onNewToken saves the new token,
 * clears the upload flag and announces the change over EventBus.
 */
package com.obvavan.cms.app.firebase

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.ui.alarm.activity.AlarmDetailsAct
import com.obvavan.cms.ui.home.activity.UserPackageAct
import com.obvavan.cms.ui.home.activity.UserTrendAct
import com.obvavan.cms.ui.main.MainActivity
import com.david.common.mvvm.ext.logD
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.putMvS
import com.david.common.utils.StringUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MyFirebaseMessagingService: FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        "From: ${remoteMessage.from}   ${remoteMessage.messageId}   ${remoteMessage.data}".logD(TAG)

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            "Message Notification Body: body==${it.body}  titleKey==${it.titleLocalizationKey}     bodyKey==${it.bodyLocalizationKey}     bodyArgs==${it.bodyLocalizationArgs}".logD(TAG)

            // All three localization fields must be non-null, so a payload with only a plain title
            // or body is logged and then dropped without a notification.
            if (it.titleLocalizationKey != null
                && it.bodyLocalizationKey != null && it.bodyLocalizationArgs != null){

                it.bodyLocalizationArgs?.forEach { bodyArg ->
                    "bodyArg==$bodyArg".logD(TAG)
                }

                val title = getStrByKey(this, it.titleLocalizationKey)
                // The body args go to getStrByKey together with the body key, so each arg fills
                // its placeholder in the localized body.
                val content = getStrByKey(this, it.bodyLocalizationKey, it.bodyLocalizationArgs)
                val data = remoteMessage.data

                // The data map is passed on untouched; showNotification reads its "type" and
                // "data" keys to route the tap.
                showNotification(title, content, data)
            }
        }
    }

    /**
     * Called if the FCM registration token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the FCM registration
     * token is initially generated so this is where you would retrieve the token.
     */
    override fun onNewToken(token: String) {
        "Refreshed token: $token".logD(TAG)
        // Store the new token and ask for it to be uploaded again
        putMvB("uploadFirebaseToken", false)
        putMvS("firebaseToken", token)
        // The upload flag is reset before the event is posted, so a subscriber that checks it sees
        // the token as not yet uploaded.
        EventBus.getDefault().post(EventBusData("renewalFirebaseToken"))
    }

    fun showNotification(title: String, content: String, data: Map<String, String>) {
        "title==$title      content==$content      data==$data".logD(TAG)
        val notificationManager: NotificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every notification, but Android keeps the importance and other settings of
        // a channel that already exists with this ID. Changes inside createNotificationChannel
        // therefore do not reach devices where the channel was already created.
        createNotificationChannel(notificationManager)
        val builder = NotificationCompat.Builder(application, CHANNEL_ID_STRING)
        val notification: Notification?
        val notifyId = StringUtil.getNum(10000)
        builder.run {
            val flags: Int
            var pendingIntent:PendingIntent
            val intent = Intent()
            // The defaults apply when a key is missing: tapping opens MainActivity, alarmId stays
            // empty and dateType is "5".
            var page: Class<*> = MainActivity::class.java

            var alarmId = ""
            var dateType = "5"
            if (data.containsKey("data")){
                val value = data.getValue("data")
                // A value under "data" that is not valid JSON makes JSONObject throw, and the
                // exception leaves onMessageReceived before anything is shown.
                val json = JSONObject(value)
                if (json.has("id")) {
                    // For example, "data" = {"id":42,"dateType":3} gives alarmId "42" and dateType
                    // "3", and both are kept as strings for the extras.
                    alarmId = json.getLong("id").toString()
                }
                if (json.has("dateType")) {
                    dateType = json.getInt("dateType").toString()
                }
            }

            if (data.containsKey("type")){
                // With "1", an alarm id opens AlarmDetailsAct, otherwise MainActivity gets
                // isAlarm. "2" and "3" open the trend and package screens with dateType. "4" opens
                // MainActivity with isAnalyze. Any other value, or no type, opens MainActivity
                // with no extras.
                when(data.getValue("type")){
                    "1" -> {
                        if (alarmId.isNotEmpty()){
                            intent.putExtra("alarmId", alarmId)
                            page = AlarmDetailsAct::class.java
                        }else{
                            intent.putExtra("isAlarm", true)
                        }
                    }

                    "2" -> {
                        intent.putExtra("dateType", dateType)
                        page = UserTrendAct::class.java
                    }

                    "3" -> {
                        intent.putExtra("dateType", dateType)
                        page = UserPackageAct::class.java
                    }

                    "4" -> {
                        intent.putExtra("isAnalyze", true)
                    }
                }
            }

            intent.setClass(application, page)
            //添加Flag把消息推送到Task栈顶
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // setFlags replaces all flags on the intent. NEW_TASK is needed because the activity
            // is started from outside an activity context.
            intent.setFlags(flags)

            //创建PendingIntent对象,用于点击通知时跳转 (one per notification, so a later push does not change an earlier one's target)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android 12 and above a PendingIntent must declare its mutability, or creation
                // fails. FLAG_UPDATE_CURRENT only refreshes extras when two notifications share a
                // notifyId.
                pendingIntent = PendingIntent.getActivity(application, notifyId, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                setContentIntent(pendingIntent)
            } else {
                pendingIntent = PendingIntent.getActivity(application, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                setContentIntent(pendingIntent)
            }

            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(title)
            setContentText(content)
            setAutoCancel(true)
            // A pattern holding only a zero delay has no vibrate segment, which matches the
            // channel's disabled vibration.
            setVibrate(longArrayOf(0))
            setOnlyAlertOnce(true)
        }
        notification = builder.build()
        // The ongoing flag is added after build(), so it cannot be swiped away on versions that
        // honor the flag. It is removed when tapped, because of setAutoCancel.
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
        notificationManager.notify(notifyId, notification) //notifyID是用来表示此notification的id，之后你要更新或者清空该通知都使用该id

    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(notificationManager: NotificationManager) {
        // High importance lets the notification appear as a heads-up while lights and vibration
        // stay off. Private visibility hides its content on a secure lock screen.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(
            CHANNEL_ID_STRING,
            "FirebaseMessage",
            importance
        )
        mChannel.enableLights(false)
        mChannel.enableVibration(false)
        mChannel.vibrationPattern = longArrayOf(0)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.setShowBadge(false)
        mChannel.setBypassDnd(true)
        notificationManager.createNotificationChannel(mChannel)
    }

    companion object {

        private const val TAG = "FirebaseMessaging"

        /**
         * The builder and the channel must use the same ID, or the notification is posted to a
         * channel that was never created.
         */
        private const val CHANNEL_ID_STRING = "FirebaseService"
    }
}
