/*
 * Data-binding base for the suggested-people section of the chat list. mVm is protected and
 * @Bindable, so subclasses set it, and getVm returns it as it stands: null until it is set.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleVM;

/** Holds the section model of the chat list's suggested-people binding. */
public abstract class ChatListSuggestedPeopleBaseBinding extends ViewDataBinding {
  @Bindable
  protected ChatListSuggestedPeopleVM mVm;

  protected ChatListSuggestedPeopleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ChatListSuggestedPeopleVM getVm() {
    return mVm;
  }
}
