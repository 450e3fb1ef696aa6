package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C10 (until the FCM service joins with firebase-messaging): the service's chat payload becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationHelperTest {

    @Test
    public void chatPayloadPostsTheSendersTextUnderTheGroup() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        ChatNotificationHelper.makeChatNotification(app, "{\"channel\":{\"channel_url\":\"group_fans\",\"name\":\"Fans\","
                + "\"custom_type\":\"group\"},\"sender\":{\"id\":\"1002\",\"name\":\"Tigers XI\"},"
                + "\"message_id\":\"42\",\"message\":\"Toss won!\"}");
        ChatNotificationHelper.makeChatNotification(app, "not a chat payload");

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Fans", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tigers XI: Toss won!", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("group_fans", manager.getActiveNotifications()[0].getTag());
        assertTrue(posted.get(0).getGroup().equals(ChatNotificationHelper.CHAT_NOTIFICATION_TAG));
    }
}
