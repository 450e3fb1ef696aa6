/*
 * Data-binding adapters that push pending-request bar data, a refresh request and a chat-list flag
 * into a PendingRequestCarousalComponent, skipping work when the component or arguments are null.
 */
package o;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.app.dream11.social.pendingrequest.PendingRequestCarousalComponent;

public final class PendingRequestBindingAdapters {

   /**
    * Because requireAll is false, this adapter runs when any subset of the three attributes is
    * bound, and the unbound ones arrive as null.
    */
   @BindingAdapter(
      requireAll = false,
      value = {"pendingRequestBarData", "refreshPendingRequestBarComponent", "refreshListener"}
   )
   public static final void setPendingRequestBar(PendingRequestCarousalComponent component, PendingRequestBarData data, Boolean refresh, RefreshListener listener) {
      if(data != null && component != null) {
         component.setData(data);
      }

      // Compares against true in a null-safe way, so a null or false refresh does nothing. The
      // listener is told a refresh started even if the component is null.
      if(Intrinsics.areEqual(refresh, true)) {
         if(component != null) {
            component.refresh();
         }

         if(listener != null) {
            listener.onRefreshStarted();
         }
      }

   }

   @BindingAdapter({"chatListFilled"})
   public static final void setChatListFilled(PendingRequestCarousalComponent component, Boolean chatListFilled) {
      if(component != null) {
         // The flag is forwarded as is, including null.
         component.setChatListFilled(chatListFilled);
      }

   }
}
