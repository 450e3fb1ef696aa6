/*
 * Binds a chat message view model to the row for a message the user sent: message text, timestamp,
 * link and long-press handlers, a highlight animation, a URL preview and a reactions row.
 * Observable changes arrive through onFieldChange, which sets bits in mDirtyFlags and returns true
 * when a bit was set. requestRebind later runs executeBindings, which takes a snapshot of those
 * bits, clears them, and re-applies only the groups whose mask overlaps the snapshot. The URL
 * preview and reactions layouts are included child bindings, so invalidation, lifecycle owner and
 * execution are passed on to them after this binding's own work.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public class ChatMessageSelfBindingImpl extends ChatMessageSelfBinding {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray VIEW_IDS;
   // Dirty bits: 0x1 vm, 0x2 field 1, 0x4 highlight, 0x8 reactions, 0x10 vm property 57, 0x20 full rebind
   private long mDirtyFlags;
   private final LinearLayout messageContainer;
   private final LayoutChatMessageReactionsBinding reactionsBinding;

   static {
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
      // Include slot 0 (the root) hosts the reactions layout at bindings index 5, and slot 1 (the
      // bubble) hosts the URL preview at index 4; the constructor casts those indices to match.
      sIncludes.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{5}, new int[]{2131558708});
      sIncludes.setIncludes(1, new String[]{"layout_url_preview_chat_message_self"}, new int[]{4}, new int[]{2131558746});
      VIEW_IDS = new SparseIntArray();
      // Views with no binding expression are still mapped by id; the container lands at index 6,
      // so indices 0 to 6 fill the seven slots passed to mapBindings.
      VIEW_IDS.put(com.app.dream11Pro.R.id.chat_bubble_item_container, 6);
   }

   public ChatMessageSelfBindingImpl(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 7, sIncludes, VIEW_IDS));
   }

   private ChatMessageSelfBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // The 4 is the number of local observable fields, ids 0 to 3, that onFieldChange dispatches
      // on.
      super(component, view, 4, (LinkableCustomTextView)bindings[2], (CustomTextView)bindings[3], (UrlPreviewBinding)bindings[4]);
      this.mDirtyFlags = -1L;
      this.messageContainer = (LinearLayout)bindings[0];
      this.messageContainer.setTag(null);
      this.reactionsBinding = (LayoutChatMessageReactionsBinding)bindings[5];
      this.setContainedBinding(this.reactionsBinding);
      LinearLayout bubbleLayout = (LinearLayout)bindings[1];
      bubbleLayout.setTag(null);
      this.messageText.setTag(null);
      this.timestampText.setTag(null);
      this.setContainedBinding(this.urlPreviewBinding);
      this.setRootTag(view);
      // invalidateAll replaces the -1 with the full-rebind bit, so the first executeBindings runs
      // every group.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 0x20 is part of every mask that executeBindings tests, so setting it alone forces
         // every group to be read again and applied.
         this.mDirtyFlags = 32L;
      }

      this.urlPreviewBinding.invalidateAll();
      this.reactionsBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either included child also counts, so a caller waiting on this binding
      // also waits for the preview and reactions rows.
      return this.urlPreviewBinding.hasPendingBindings() || this.reactionsBinding.hasPendingBindings();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 7 is known here; returning false tells the caller this layout has no
      // variable with that id.
      if (7 == variableId) {
         this.setVm((ChatMessageVM)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setVm(ChatMessageVM vm) {
      // Registers the view model as observable field 0, replacing any model registered before, so
      // its property notifications reach onChangeVm.
      this.updateRegistration(0, vm);
      this.chatMessageVM = vm;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.urlPreviewBinding.setLifecycleOwner(owner);
      this.reactionsBinding.setLifecycleOwner(owner);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeVm(fieldId);
         break;
      case 1:
         changed = this.onChangeMessageData(fieldId);
         break;
      case 2:
         changed = this.onChangeHighlight(fieldId);
         break;
      case 3:
         changed = this.onChangeReactions(fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   private boolean onChangeVm(int fieldId) {
      // Field id 0 signals a change to the whole object, so the full view-model bit is set; id 57
      // instead sets 0x10, which only mask 53 contains, so only the highlight animation is redone.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      }
      if (fieldId == 57) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeMessageData(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeHighlight(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeReactions(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
         return true;
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a change reported while bindings
         // run sets new bits for the next pass and is not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ChatMessageVM vm = this.chatMessageVM;
      long messageHighlightDuration;
      String message;
      LinkableCustomTextView.LinkClickListener onLinkClickListener;
      String readableTimestamp;
      UrlPreviewVM urlPreviewVM;
      int tagID;
      IMessageViewTouchListener viewLongPressListener;
      boolean messageHighLightNeeded;
      Animator.AnimatorListener animatorListener;
      int highlightDrawable;
      boolean highlighted;
      ChatReactionsVM reactions;
      // Mask 61 is every bit except 0x2, 33 is vm plus full, 53 is vm, highlight, property 57 and
      // full, and 41 is vm, reactions and full. Example: a highlight toggle sets only 0x4, so 61
      // and 53 match but 33 and 41 do not, and below only setMessageHighlight runs.
      if ((61L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 33L) != 0L) {
            IMessage iMessage;
            // With a null view model every value keeps its default, so the texts are cleared and
            // the listeners removed rather than left from the last message.
            if (vm != null) {
               tagID = vm.getTagID();
               iMessage = vm.getIMessage();
               viewLongPressListener = vm.getViewLongPressListener();
               urlPreviewVM = vm.getUrlPreviewVM();
               onLinkClickListener = vm.getOnLinkClickListener();
            } else {
               tagID = 0;
               iMessage = null;
               viewLongPressListener = null;
               urlPreviewVM = null;
               onLinkClickListener = null;
            }

            if (iMessage != null) {
               message = iMessage.getMessage();
               readableTimestamp = iMessage.getReadableTimestamp();
            } else {
               readableTimestamp = null;
               message = null;
            }
         } else {
            tagID = 0;
            viewLongPressListener = null;
            urlPreviewVM = null;
            onLinkClickListener = null;
            readableTimestamp = null;
            message = null;
         }

         if ((dirtyFlags & 53L) != 0L) {
            ObservableBoolean messageHighlight;
            if (vm != null) {
               messageHighLightNeeded = vm.isMessageHighLightNeeded();
               animatorListener = vm.getAnimatorListener();
               messageHighlight = vm.isMessageHighlight();
               highlightDrawable = vm.getHightlightDrawble();
               messageHighlightDuration = vm.getMessageHighlightDuration();
            } else {
               messageHighlightDuration = 0L;
               messageHighlight = null;
               messageHighLightNeeded = false;
               animatorListener = null;
               highlightDrawable = 0;
            }

            // The highlight ObservableBoolean is registered again as field 2 each time this group
            // refreshes, so switching view models moves the listener to the new observable.
            this.updateRegistration(2, messageHighlight);
            if (messageHighlight != null) {
               highlighted = messageHighlight.get();
            } else {
               highlighted = false;
            }
         } else {
            messageHighlightDuration = 0L;
            highlightDrawable = 0;
            messageHighLightNeeded = false;
            animatorListener = null;
            highlighted = false;
         }

         if ((dirtyFlags & 41L) != 0L) {
            if (vm != null) {
               reactions = vm.getReactions();
            } else {
               reactions = null;
            }

            // Reactions are registered again as field 3 for the same reason, so a change inside
            // the current reactions object sets 0x8.
            this.updateRegistration(3, reactions);
         } else {
            reactions = null;
         }
      } else {
         messageHighlightDuration = 0L;
         message = null;
         onLinkClickListener = null;
         readableTimestamp = null;
         urlPreviewVM = null;
         tagID = 0;
         viewLongPressListener = null;
         messageHighLightNeeded = false;
         animatorListener = null;
         highlightDrawable = 0;
         highlighted = false;
         reactions = null;
      }

      // Each apply block uses the same mask as the block that read its values, so the defaults
      // assigned in the branches that are not dirty never reach a view.
      if ((33L & dirtyFlags) != 0L) {
         BindingAdapters.setLongPressListener(this.messageContainer, viewLongPressListener);
         BindingAdapters.setMessageTag(this.messageContainer, vm, tagID);
         TextViewBindingAdapter.setText(this.messageText, message);
         BindingAdapters.setOnLinkClickListener(this.messageText, onLinkClickListener);
         TextViewBindingAdapter.setText(this.timestampText, readableTimestamp);
         this.urlPreviewBinding.setViewModel(urlPreviewVM);
      }

      if ((dirtyFlags & 53L) != 0L) {
         LinearLayout container = this.messageContainer;
         BindingAdapters.setMessageHighlight(container, getColorFromResource(container, 2131099702), getColorFromResource(this.messageContainer, 2131100729), messageHighlightDuration, messageHighLightNeeded, animatorListener, highlighted, highlightDrawable);
      }

      if ((dirtyFlags & 41L) != 0L) {
         this.reactionsBinding.setReactions(reactions);
      }

      // Children run their own pending bindings after this binding has passed them new view
      // models, so they draw with the values just set.
      this.executeBindingsOn(this.urlPreviewBinding);
      this.executeBindingsOn(this.reactionsBinding);
   }
}
