/*
 * A ViewModel that holds two PendingIntents, a label, text, a listener and ready/cancelled flags
 * behind plain getters and setters. There is no validation and no link between the fields, so
 * callers decide what order to set them in. Both flags start false, and the object references stay
 * null until they are set.
 */
package o;

import android.app.PendingIntent;

import callback.Listener;

public class CustomCssState extends androidx.lifecycle.ViewModel
{
    public PendingIntent pendingIntent;
    public boolean cancelled;
    public String label;
    public boolean ready;
    public Listener listener;
    public String text;
    public PendingIntent resultIntent;
    
    /**
     * The flags would already be false by default; assigning them here only makes the starting
     * state explicit.
     */
    public CustomCssState() {
        this.cancelled = false;
        this.ready = false;
    }
    
    public boolean isReady() {
        return this.ready;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }
    
    public void setText(final String text) {
        this.text = text;
    }
    
    public boolean isCancelled() {
        return this.cancelled;
    }
    
    public String getText() {
        return this.text;
    }
    
    public Listener getListener() {
        return this.listener;
    }
    
    public PendingIntent getResultIntent() {
        return this.resultIntent;
    }
    
    public void setLabel(final String label) {
        this.label = label;
    }
    
    public void setPendingIntent(final PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
    
    public void setResultIntent(final PendingIntent resultIntent) {
        this.resultIntent = resultIntent;
    }
    
    public void setReady(final boolean ready) {
        this.ready = ready;
    }
    
    public void setCancelled(final boolean cancelled) {
        this.cancelled = cancelled;
    }
    
    public void setListener(final Listener listener) {
        this.listener = listener;
    }
}
