/*
 * Template admin messages add the template to render and two flags: one for a push notification,
 * one marking the automatic contest admin message.
 */
package com.app.dream11.chat.interfaces;

/** An admin message shown from a template (group events, contest prompts). */
public interface IAdminTemplateMessage extends IMessage {
    /** Whether the message also raises a push notification. */
    boolean getShouldShowPush();

    boolean isAutomaticContestAdminMessage();

    /** The template the message shows (title, subtitle, icon, call to action). */
    com.app.dream11.chat.models.AdminMessageTemplate getAdminMessageTemplateMessage();
}
