/*
 * Wraps a Sendbird channel Member as a group chat user, adding an admin flag and membership-state
 * checks on top of ChatUser.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IGroupUser;
import com.sendbird.android.channel.Role;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.MemberState;

import kotlin.jvm.internal.Intrinsics;

public final class GroupUser extends ChatUser implements IGroupUser {
   private boolean isAdmin;
   private final Member member;

   /**
    * The admin flag is seeded from the member's role: OPERATOR gives true and any other role
    * false. setAdmin later changes only this flag, not the member's role.
    */
   public GroupUser(Member member, String name, String imageUrl, boolean isMuted) {
      super(member, name, imageUrl, isMuted);
      Intrinsics.checkNotNullParameter(member, "member");
      this.member = member;
      Role role = member.getRole();
      boolean operator;
      if (role == Role.OPERATOR) {
         operator = true;
      } else {
         operator = false;
      }

      this.isAdmin = operator;
   }

   @Override
   public boolean isAdmin() {
      return this.isAdmin;
   }

   @Override
   public void setAdmin(boolean isAdmin) {
      this.isAdmin = isAdmin;
   }

   @Override
   public boolean getHasMemberJoined() {
      // Reads the member's state on every call, so it follows changes to the wrapped Member; any
      // state other than JOINED gives false.
      MemberState state = this.member.getMemberState();
      boolean joined;
      if (state == MemberState.JOINED) {
         joined = true;
      } else {
         joined = false;
      }

      return joined;
   }

   @Override
   public boolean isMemberInvited() {
      // Likewise true only for INVITED, so a member in some other state is neither joined nor
      // invited.
      MemberState state = this.member.getMemberState();
      boolean invited;
      if (state == MemberState.INVITED) {
         invited = true;
      } else {
         invited = false;
      }

      return invited;
   }
}
