/*
 * Maps this module's layouts to binding objects for the androidx data binding framework. A layout
 * resource id is first turned into a dense code from 1 to 116 through LAYOUT_CODES. That code
 * picks one of three helper methods by blocks of 50, and the helper checks the root view's tag
 * string before it constructs the binding class for that layout. Two static tables in nested
 * classes give the reverse lookups: tag string to layout id, and numeric binding id to variable
 * name. All three tables are filled once in static initializers and afterwards only read, so no
 * instance state is shared between calls.
 */
package com.app.dream11;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.AdapterChatListBannerBinding;
import o.AdapterChatListSuggestedPeopleBinding;
import o.ChatListItemBinding;
import o.AdapterChatListSuggestedPeopleWithoutReasonBinding;
import databinding.AdapterChatListSuggestedPeopleWithReasonBinding;
import o.AdapterChatMessageOtherBinding;
import o.ChatMessageItemBinding;
import databinding.ComponentChatPlayerPreviewBinding;
import databinding.FragmentBrightcovePipBinding;
import o.LayoutChatWindowErrorStateBinding;
import o.LayoutGifPlayerBinding;
import o.LayoutGroupLeaderboardRowBinding;
import o.LayoutGroupLeaderboardSingleRowBinding;
import databinding.LayoutShimmerPaymentContestTimerBinding;
import databinding.LayoutSingleChoiceChipBinding;
import o.ViewPopupMenuBottomSheetBinding;
import databinding.ComponentChatListRecommendedFriendsBinding;
import databinding.ComponentPendingRequestBarBinding;
import databinding.AdapterItemOptionMenuBottomSheetV2Binding;
import databinding.FragmentEditChatImageBinding;
import databinding.FragmentChatReactionUserListingBinding;
import databinding.LayoutChatListItemH2hBandBinding;
import databinding.ToolbarGroupChatBinding;
import databinding.ToolbarFullScreenImageBinding;
import databinding.DateHeaderComponentBinding;
import databinding.LayoutChatReactionPopupBinding;
import databinding.AdapterGroupPreviewMemberListBinding;
import databinding.LayoutStatusBinding;
import databinding.OfferCardBinding;
import databinding.LayoutChatContestInviteEmptyStateBinding;
import databinding.AdapterChatOtherDynamicContestCardBinding;
import databinding.ComponentChatRequestCarousalBinding;
import databinding.AdapterItemOptionMenuBottomSheetWithnewBinding;
import databinding.LayoutChatNoInputBarBinding;
import databinding.AdapterItemStreamingQualityBinding;
import databinding.LayoutChatWindowBinding;
import databinding.AdapterChatMessageOtherWithUrlPreviewBinding;
import databinding.ComponentPendingRequestIconBinding;
import databinding.AdapterItemOptionMenuBottomSheetBinding;
import databinding.ItemRowPlayerInfoTopBinding;
import databinding.FragmentPdfViewerBinding;
import databinding.AdapterChatAdminMessageTemplateBinding;
import databinding.ComponentRecommendedProfileBinding;
import databinding.LayoutChatDynamicContestCardBinding;
import databinding.LayoutShimmerAmountSelectionBinding;
import databinding.LayoutGroupLeaderboardViewAllBinding;
import databinding.LayoutPaginationBindingViewBinding;
import databinding.LayoutGroupLeaderboardBinding;
import databinding.AdapterRecommendedProfileBinding;
import databinding.LayoutWatchLiveErrorViewBinding;
import databinding.LayoutGroupLeaderboardEmptyStateBinding;
import databinding.LayoutChatContestInviteListErrorStateBinding;
import o.PendingRequestCarousalBinding;
import databinding.LayoutChatUrlPreviewForInputBinding;
import databinding.AdapterPendingRequestCarousalItemBinding;
import databinding.LayoutReactionViewAllBottomsheetBinding;
import databinding.AdapterShellLayoutContactSelectionBinding;
import databinding.AdapterRecommendedProfileWithReasonBinding;
import databinding.LoginselectionDeviceidFragmentLayoutBinding;
import databinding.AdapterChatListEmptyStateBinding;
import databinding.LayoutChatToolbarHeaderBinding;
import databinding.AdapterShimmerSavedCardsBinding;
import databinding.BottomSheetChatListEmptyStateBinding;
import databinding.AdapterShellLayoutContactSyncBinding;
import databinding.LayoutChatDynamicTeamCardBinding;
import databinding.LayoutChatExitAndBlockUserBinding;
import databinding.LayoutChatInputBarBinding;
import databinding.AdapterChatMessageSelfWithReplyMessageBinding;
import databinding.ComponentFollowButtonBinding;
import databinding.FragmentChatListBinding;
import databinding.AdapterChatMessageSelfBinding;
import databinding.AdapterChatMessageSelfWithImageBinding;
import databinding.AdapterChatEmptyStateBinding;
import databinding.AdapterChatReactionUserItemBinding;
import databinding.AdapterChatOtherDynamicTeamCardBinding;
import databinding.AdapterChatSelfDynamicTeamCardBinding;
import databinding.AdapterChatSelfDynamicContestCardBinding;
import databinding.AdapterChatUnsupportedMessageBinding;
import databinding.AdapterGroupPlayingWithChatCategoryBinding;
import databinding.AdapterGroupMemberExtraCountBinding;
import databinding.BottomsheetBlockUserBinding;
import databinding.BottomSheetExitBlockUserBinding;
import databinding.AdapterBottomSheetCreateGroupBinding;
import databinding.AdapterChatAdminAutomaticContestBinding;
import databinding.PagerAnimationLayoutBinding;
import databinding.BrightcoveLandscapeCustomMediaControllerBinding;
import databinding.BottomsheetUnblockUserBinding;
import databinding.LayoutChatListItemGlBandBinding;
import databinding.LayoutChatListContactSyncBandBinding;
import databinding.LayoutDynamicContestCardShellLoaderBinding;
import databinding.LayoutChatListShimmerBinding;

/**
 * Binds views by a layout resource id, answers the framework's tag and variable-name lookups, and
 * lists the other mappers to consult. The class holds no instance fields, so one instance can
 * serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates R.layout ids, which are large and scattered, into compact codes 1 to 116 that the
   * switch statements below can dispatch on. A layout missing from this table reads back as 0,
   * which getDataBinder treats as "not handled here". Adding a layout needs a new entry here, a
   * case with the same code in the right helper, and a matching tag key in InnerLayoutIdLookup.
   */
  private static final SparseIntArray LAYOUT_CODES;

  static {
    // The constructor argument is only an initial capacity. SparseIntArray grows as entries are
    // added, so the count of puts below is not limited by it.
    LAYOUT_CODES = new SparseIntArray(115);
    // Codes are assigned in alphabetical order of layout name, starting at 1 and not 0, because 0
    // is what SparseIntArray.get returns for an unknown key. Code 1 therefore falls in the first
    // block: (1 - 1) / 50 = 0.
    LAYOUT_CODES.put(R.layout.adapter_bottom_sheet_create_group, 1);
    LAYOUT_CODES.put(R.layout.adapter_chat_admin_automatic_contest, 2);
    // Codes 3, 4 and 5 are three separate layouts, but their cases further down all construct the
    // same binding class. Each layout still needs its own code because each one is checked against
    // its own tag string.
    LAYOUT_CODES.put(R.layout.adapter_chat_admin_message_negative, 3);
    LAYOUT_CODES.put(R.layout.adapter_chat_admin_message_neutral, 4);
    LAYOUT_CODES.put(R.layout.adapter_chat_admin_message_positive, 5);
    LAYOUT_CODES.put(R.layout.adapter_chat_admin_message_template, 6);
    LAYOUT_CODES.put(R.layout.adapter_chat_bubble_reaction_item, 7);
    LAYOUT_CODES.put(R.layout.adapter_chat_date_header, 8);
    LAYOUT_CODES.put(R.layout.adapter_chat_empty_state, 9);
    LAYOUT_CODES.put(R.layout.adapter_chat_list_banner, 10);
    LAYOUT_CODES.put(R.layout.adapter_chat_list_empty_state, 11);
    LAYOUT_CODES.put(R.layout.adapter_chat_list_item, 12);
    LAYOUT_CODES.put(R.layout.adapter_chat_list_suggested_people, 13);
    LAYOUT_CODES.put(R.layout.adapter_chat_list_suggested_people_with_reason, 14);
    LAYOUT_CODES.put(R.layout.adapter_chat_list_suggested_people_without_reason, 15);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_other, 16);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_other_gif_media_message, 17);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_other_sticker_media_message, 18);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_other_with_image, 19);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_other_with_reply_message, 20);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_other_with_url_preview, 21);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_self, 22);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_self_gif_media_message, 23);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_self_sticker_media_message, 24);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_self_with_image, 25);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_self_with_reply_message, 26);
    LAYOUT_CODES.put(R.layout.adapter_chat_message_self_with_url_preview, 27);
    LAYOUT_CODES.put(R.layout.adapter_chat_other_dynamic_contest_card, 28);
    LAYOUT_CODES.put(R.layout.adapter_chat_other_dynamic_team_card, 29);
    LAYOUT_CODES.put(R.layout.adapter_chat_reaction_user_item, 30);
    LAYOUT_CODES.put(R.layout.adapter_chat_self_dynamic_contest_card, 31);
    LAYOUT_CODES.put(R.layout.adapter_chat_self_dynamic_team_card, 32);
    LAYOUT_CODES.put(R.layout.adapter_chat_unsupported_message, 33);
    LAYOUT_CODES.put(R.layout.adapter_group_member_extra_count, 34);
    LAYOUT_CODES.put(R.layout.adapter_group_playing_with_chat_category, 35);
    LAYOUT_CODES.put(R.layout.adapter_group_preview_member_list, 36);
    LAYOUT_CODES.put(R.layout.adapter_item_option_menu_bottom_sheet, 37);
    LAYOUT_CODES.put(R.layout.adapter_item_option_menu_bottom_sheet_v2, 38);
    LAYOUT_CODES.put(R.layout.adapter_item_option_menu_bottom_sheet_withnew, 39);
    LAYOUT_CODES.put(R.layout.adapter_item_streaming_quality, 40);
    LAYOUT_CODES.put(R.layout.adapter_pending_request_carousal, 41);
    LAYOUT_CODES.put(R.layout.adapter_pending_request_carousal_item, 42);
    LAYOUT_CODES.put(R.layout.adapter_recommended_profile, 43);
    LAYOUT_CODES.put(R.layout.adapter_recommended_profile_with_reason, 44);
    LAYOUT_CODES.put(R.layout.adapter_shell_layout_contact_selection, 45);
    LAYOUT_CODES.put(R.layout.adapter_shell_layout_contact_sync, 46);
    LAYOUT_CODES.put(R.layout.adapter_shimmer_saved_cards, 47);
    LAYOUT_CODES.put(R.layout.bottom_sheet_chat_list_empty_state, 48);
    LAYOUT_CODES.put(R.layout.bottom_sheet_exit_block_user, 49);
    // Code 50 is the last code handled by bindingForFirstGroup, since (50 - 1) / 50 = 0. Moving a
    // layout across this boundary means moving its case to the next helper as well.
    LAYOUT_CODES.put(R.layout.bottomsheet_block_user, 50);
    // Code 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
    // bindingForSecondGroup.
    LAYOUT_CODES.put(R.layout.bottomsheet_chat_gif, 51);
    LAYOUT_CODES.put(R.layout.bottomsheet_mobile_verify, 52);
    LAYOUT_CODES.put(R.layout.bottomsheet_streaming_quality, 53);
    LAYOUT_CODES.put(R.layout.bottomsheet_unblock_user, 54);
    LAYOUT_CODES.put(R.layout.brightcove_landscape_custom_media_controller, 55);
    LAYOUT_CODES.put(R.layout.component_chat_list_recommended_friends, 56);
    LAYOUT_CODES.put(R.layout.component_chat_player_preview, 57);
    LAYOUT_CODES.put(R.layout.component_chat_request_carousal, 58);
    LAYOUT_CODES.put(R.layout.component_follow_button, 59);
    LAYOUT_CODES.put(R.layout.component_pending_request_bar, 60);
    LAYOUT_CODES.put(R.layout.component_pending_request_icon, 61);
    LAYOUT_CODES.put(R.layout.component_recommended_profile, 62);
    LAYOUT_CODES.put(R.layout.date_header_component, 63);
    LAYOUT_CODES.put(R.layout.fragment_brightcove_pip, 64);
    LAYOUT_CODES.put(R.layout.fragment_chat_list, 65);
    LAYOUT_CODES.put(R.layout.fragment_chat_reaction_user_listing, 66);
    LAYOUT_CODES.put(R.layout.fragment_edit_chat_image, 67);
    LAYOUT_CODES.put(R.layout.fragment_full_screen_image, 68);
    LAYOUT_CODES.put(R.layout.fragment_group_chat_window, 69);
    LAYOUT_CODES.put(R.layout.fragment_one_to_one_chat_window, 70);
    LAYOUT_CODES.put(R.layout.fragment_pdf_viewer, 71);
    LAYOUT_CODES.put(R.layout.item_row_player_info_top, 72);
    LAYOUT_CODES.put(R.layout.layout_chat_contest_invite_empty_state, 73);
    LAYOUT_CODES.put(R.layout.layout_chat_contest_invite_list_error_state, 74);
    LAYOUT_CODES.put(R.layout.layout_chat_dynamic_contest_card, 75);
    LAYOUT_CODES.put(R.layout.layout_chat_dynamic_team_card, 76);
    LAYOUT_CODES.put(R.layout.layout_chat_exit_and_block_user, 77);
    LAYOUT_CODES.put(R.layout.layout_chat_input_bar, 78);
    LAYOUT_CODES.put(R.layout.layout_chat_list_contact_sync_band, 79);
    LAYOUT_CODES.put(R.layout.layout_chat_list_item_gl_band, 80);
    LAYOUT_CODES.put(R.layout.layout_chat_list_item_h2h_band, 81);
    LAYOUT_CODES.put(R.layout.layout_chat_list_shimmer, 82);
    LAYOUT_CODES.put(R.layout.layout_chat_message_reactions, 83);
    LAYOUT_CODES.put(R.layout.layout_chat_no_input_bar, 84);
    LAYOUT_CODES.put(R.layout.layout_chat_reaction_popup, 85);
    LAYOUT_CODES.put(R.layout.layout_chat_toolbar_header, 86);
    LAYOUT_CODES.put(R.layout.layout_chat_url_preview_for_input, 87);
    LAYOUT_CODES.put(R.layout.layout_chat_window, 88);
    LAYOUT_CODES.put(R.layout.layout_chat_window_error_state, 89);
    LAYOUT_CODES.put(R.layout.layout_dynamic_contest_card_shell_loader, 90);
    LAYOUT_CODES.put(R.layout.layout_gif_player, 91);
    LAYOUT_CODES.put(R.layout.layout_group_join, 92);
    LAYOUT_CODES.put(R.layout.layout_group_leaderboard, 93);
    LAYOUT_CODES.put(R.layout.layout_group_leaderboard_empty_state, 94);
    LAYOUT_CODES.put(R.layout.layout_group_leaderboard_row, 95);
    LAYOUT_CODES.put(R.layout.layout_group_leaderboard_single_row, 96);
    LAYOUT_CODES.put(R.layout.layout_group_leaderboard_view_all, 97);
    LAYOUT_CODES.put(R.layout.layout_pagination_binding_view, 98);
    LAYOUT_CODES.put(R.layout.layout_reaction_view_all_bottomsheet, 99);
    // Code 100 is the last one the second helper handles, since (100 - 1) / 50 = 1. Its binding
    // class is shared with codes 101 and 102, which sit in the third helper.
    LAYOUT_CODES.put(R.layout.layout_reply_parent_message_other_message_view, 100);
    // Code 101 starts the third block: (101 - 1) / 50 = 2.
    LAYOUT_CODES.put(R.layout.layout_reply_parent_message_self_message_view, 101);
    LAYOUT_CODES.put(R.layout.layout_reply_to_input_parent_message, 102);
    LAYOUT_CODES.put(R.layout.layout_shimmer_amount_selection, 103);
    LAYOUT_CODES.put(R.layout.layout_shimmer_payment_contest_timer, 104);
    LAYOUT_CODES.put(R.layout.layout_single_choice_chip, 105);
    LAYOUT_CODES.put(R.layout.layout_status, 106);
    LAYOUT_CODES.put(R.layout.layout_url_preview_chat_message_other, 107);
    LAYOUT_CODES.put(R.layout.layout_url_preview_chat_message_self, 108);
    LAYOUT_CODES.put(R.layout.layout_watch_live_error_view, 109);
    LAYOUT_CODES.put(R.layout.loginselection_deviceid_fragment_layout, 110);
    LAYOUT_CODES.put(R.layout.offer_card, 111);
    LAYOUT_CODES.put(R.layout.pager_animation_layout, 112);
    LAYOUT_CODES.put(R.layout.toolbar_full_screen_image, 113);
    LAYOUT_CODES.put(R.layout.toolbar_group_chat, 114);
    LAYOUT_CODES.put(R.layout.view_popup_menu_bottom_sheet, 115);
    // Code 116 is out of alphabetical order and was appended after the other entries. It still
    // lands in the third block, since (116 - 1) / 50 = 2, and any new layout given code 117 up to
    // 150 would also be routed to bindingForThirdGroup.
    LAYOUT_CODES.put(R.layout.layout_empty_view, 116);
  }

  /**
   * Builds the binding for a single inflated root view. It looks up the layout's code, requires
   * the view to carry a tag, and delegates to the helper that owns that code's block of 50. The
   * result is null for a layout id this mapper does not know. It throws when the tag is absent or
   * does not match the expected layout tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, so the check below tells this
    // module's layouts from every other id without a separate contains test.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // Only known layouts go on. An unknown id skips the tag check entirely and drops to the null
    // return below.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated. The helpers compare it
      // against a fixed string such as "layout/offer_card_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a variant, so this fails
        // loudly instead of returning a binding that might be the wrong kind.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are split into groups of 50, one helper per group.
      int modVal = (localizedLayoutId - 1) / 50;
      // Worked examples: code 1 gives (1 - 1) / 50 = 0 and goes to the first helper. Code 50 gives
      // 49 / 50 = 0, which is still the first. Code 51 gives 50 / 50 = 1, the second. Code 116
      // gives 115 / 50 = 2, the third. Subtracting 1 first is what keeps each multiple of 50 in
      // the lower block. There is no case for 3 or above, so a code of 151 or more would fall
      // through to null.
      switch(modVal) {
        case 0: {
          return bindingForFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindingForThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id missing from LAYOUT_CODES, and for a code whose block has no case in
    // the switch above.
    return null;
  }

  /**
   * Handles codes 1 to 50. Each case accepts exactly one tag string and constructs that layout's
   * binding from the component and the root view. A wrong tag throws IllegalArgumentException
   * naming the layout and the tag received. A code not listed returns null.
   */
  private static ViewDataBinding bindingForFirstGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every code from 1 to 50 has a case here. LAYOUT_CODES only produces codes of 1 or more, and
    // getDataBinder only sends this helper codes whose block is 0.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is compared with equals on the string side, so a tag that is not a String,
        // or one for another layout, simply fails the test and leads to the throw below. The
        // "layout/" prefix and "_0" suffix must match the keys in InnerLayoutIdLookup character
        // for character.
        if ("layout/adapter_bottom_sheet_create_group_0".equals(tag)) {
          return new AdapterBottomSheetCreateGroupBinding(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object was
        // actually stored as the view's tag.
        throw new IllegalArgumentException("The tag for adapter_bottom_sheet_create_group is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/adapter_chat_admin_automatic_contest_0".equals(tag)) {
          return new AdapterChatAdminAutomaticContestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_automatic_contest is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/adapter_chat_admin_message_negative_0".equals(tag)) {
          // The negative, neutral and positive admin message layouts (codes 3, 4 and 5) all
          // produce this same binding class. Only the tag check differs from case to case, so a
          // view inflated from any of the three yields an instance of the same type.
          return new o.ChatMessageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_message_negative is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/adapter_chat_admin_message_neutral_0".equals(tag)) {
          return new o.ChatMessageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_message_neutral is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/adapter_chat_admin_message_positive_0".equals(tag)) {
          return new o.ChatMessageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_message_positive is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/adapter_chat_admin_message_template_0".equals(tag)) {
          return new AdapterChatAdminMessageTemplateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_message_template is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/adapter_chat_bubble_reaction_item_0".equals(tag)) {
          // The reaction item layout is bound through a class in the package named o, referred to
          // by its fully qualified name rather than through an import.
          return new o.ChatReactionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_bubble_reaction_item is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/adapter_chat_date_header_0".equals(tag)) {
          return new o.TimestampBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_date_header is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/adapter_chat_empty_state_0".equals(tag)) {
          return new AdapterChatEmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_empty_state is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/adapter_chat_list_banner_0".equals(tag)) {
          return new AdapterChatListBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_banner is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/adapter_chat_list_empty_state_0".equals(tag)) {
          return new AdapterChatListEmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_empty_state is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/adapter_chat_list_item_0".equals(tag)) {
          return new ChatListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_item is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/adapter_chat_list_suggested_people_0".equals(tag)) {
          return new AdapterChatListSuggestedPeopleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_suggested_people is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/adapter_chat_list_suggested_people_with_reason_0".equals(tag)) {
          return new AdapterChatListSuggestedPeopleWithReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_suggested_people_with_reason is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/adapter_chat_list_suggested_people_without_reason_0".equals(tag)) {
          return new AdapterChatListSuggestedPeopleWithoutReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_suggested_people_without_reason is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/adapter_chat_message_other_0".equals(tag)) {
          return new AdapterChatMessageOtherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/adapter_chat_message_other_gif_media_message_0".equals(tag)) {
          // The other-side gif and sticker layouts (codes 17 and 18) both yield
          // ChatMessageItemBinding. Code that receives the binding cannot tell the two apart by
          // its type alone.
          return new ChatMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_gif_media_message is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/adapter_chat_message_other_sticker_media_message_0".equals(tag)) {
          return new ChatMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_sticker_media_message is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/adapter_chat_message_other_with_image_0".equals(tag)) {
          // This layout is bound through a class in the package named app, which is not imported
          // at the top, hence the fully qualified name.
          return new app.OtherChatMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_with_image is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/adapter_chat_message_other_with_reply_message_0".equals(tag)) {
          return new o.ChatMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_with_reply_message is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/adapter_chat_message_other_with_url_preview_0".equals(tag)) {
          return new AdapterChatMessageOtherWithUrlPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_with_url_preview is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/adapter_chat_message_self_0".equals(tag)) {
          return new AdapterChatMessageSelfBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/adapter_chat_message_self_gif_media_message_0".equals(tag)) {
          // The self-side gif and sticker layouts (codes 23 and 24) share one binding class,
          // mirroring how codes 17 and 18 share one on the other side.
          return new o.ReactionMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_gif_media_message is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/adapter_chat_message_self_sticker_media_message_0".equals(tag)) {
          return new o.ReactionMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_sticker_media_message is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/adapter_chat_message_self_with_image_0".equals(tag)) {
          return new AdapterChatMessageSelfWithImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_with_image is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/adapter_chat_message_self_with_reply_message_0".equals(tag)) {
          return new AdapterChatMessageSelfWithReplyMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_with_reply_message is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/adapter_chat_message_self_with_url_preview_0".equals(tag)) {
          return new o.ChatMessageSelfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_with_url_preview is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/adapter_chat_other_dynamic_contest_card_0".equals(tag)) {
          return new AdapterChatOtherDynamicContestCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_other_dynamic_contest_card is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/adapter_chat_other_dynamic_team_card_0".equals(tag)) {
          return new AdapterChatOtherDynamicTeamCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_other_dynamic_team_card is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/adapter_chat_reaction_user_item_0".equals(tag)) {
          return new AdapterChatReactionUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_reaction_user_item is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/adapter_chat_self_dynamic_contest_card_0".equals(tag)) {
          return new AdapterChatSelfDynamicContestCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_self_dynamic_contest_card is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/adapter_chat_self_dynamic_team_card_0".equals(tag)) {
          return new AdapterChatSelfDynamicTeamCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_self_dynamic_team_card is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/adapter_chat_unsupported_message_0".equals(tag)) {
          return new AdapterChatUnsupportedMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_unsupported_message is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/adapter_group_member_extra_count_0".equals(tag)) {
          return new AdapterGroupMemberExtraCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_member_extra_count is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/adapter_group_playing_with_chat_category_0".equals(tag)) {
          return new AdapterGroupPlayingWithChatCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_playing_with_chat_category is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/adapter_group_preview_member_list_0".equals(tag)) {
          return new AdapterGroupPreviewMemberListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_preview_member_list is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/adapter_item_option_menu_bottom_sheet_0".equals(tag)) {
          return new AdapterItemOptionMenuBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/adapter_item_option_menu_bottom_sheet_v2_0".equals(tag)) {
          return new AdapterItemOptionMenuBottomSheetV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet_v2 is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/adapter_item_option_menu_bottom_sheet_withnew_0".equals(tag)) {
          return new AdapterItemOptionMenuBottomSheetWithnewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet_withnew is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/adapter_item_streaming_quality_0".equals(tag)) {
          return new AdapterItemStreamingQualityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_streaming_quality is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/adapter_pending_request_carousal_0".equals(tag)) {
          // The carousal container (code 41) and its item layout (code 42) produce different
          // binding classes, even though their tag strings differ only by the "_item" part.
          return new PendingRequestCarousalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pending_request_carousal is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/adapter_pending_request_carousal_item_0".equals(tag)) {
          return new AdapterPendingRequestCarousalItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pending_request_carousal_item is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/adapter_recommended_profile_0".equals(tag)) {
          return new AdapterRecommendedProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommended_profile is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/adapter_recommended_profile_with_reason_0".equals(tag)) {
          return new AdapterRecommendedProfileWithReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommended_profile_with_reason is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/adapter_shell_layout_contact_selection_0".equals(tag)) {
          return new AdapterShellLayoutContactSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shell_layout_contact_selection is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/adapter_shell_layout_contact_sync_0".equals(tag)) {
          return new AdapterShellLayoutContactSyncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shell_layout_contact_sync is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/adapter_shimmer_saved_cards_0".equals(tag)) {
          return new AdapterShimmerSavedCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shimmer_saved_cards is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/bottom_sheet_chat_list_empty_state_0".equals(tag)) {
          return new BottomSheetChatListEmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_chat_list_empty_state is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/bottom_sheet_exit_block_user_0".equals(tag)) {
          return new BottomSheetExitBlockUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_exit_block_user is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/bottomsheet_block_user_0".equals(tag)) {
          return new BottomsheetBlockUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_block_user is invalid. Received: " + tag);
      }
    }
    // Only reached for a code without a case. Since every code from 1 to 50 has one, this path is
    // not taken for any entry in LAYOUT_CODES.
    return null;
  }

  /**
   * Handles codes 51 to 100, following the same pattern as the first helper: one accepted tag per
   * code, a throw on any other tag, and null for a code not listed.
   */
  private static ViewDataBinding bindingForSecondGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The first case in this helper. A code of 51 arrives here because (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/bottomsheet_chat_gif_0".equals(tag)) {
          return new o.GifBottomSheetBindingImpl(bindingComponent, view);
        }
        // Only this layout's own tag is accepted here. A view carrying another layout's tag fails
        // even if that other layout's binding would be handled elsewhere in this class.
        throw new IllegalArgumentException("The tag for bottomsheet_chat_gif is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/bottomsheet_mobile_verify_0".equals(tag)) {
          return new o.OtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_mobile_verify is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/bottomsheet_streaming_quality_0".equals(tag)) {
          return new o.ClickableViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_streaming_quality is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/bottomsheet_unblock_user_0".equals(tag)) {
          return new BottomsheetUnblockUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_unblock_user is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/brightcove_landscape_custom_media_controller_0".equals(tag)) {
          return new BrightcoveLandscapeCustomMediaControllerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for brightcove_landscape_custom_media_controller is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/component_chat_list_recommended_friends_0".equals(tag)) {
          return new ComponentChatListRecommendedFriendsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_chat_list_recommended_friends is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/component_chat_player_preview_0".equals(tag)) {
          return new ComponentChatPlayerPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_chat_player_preview is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/component_chat_request_carousal_0".equals(tag)) {
          return new ComponentChatRequestCarousalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_chat_request_carousal is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/component_follow_button_0".equals(tag)) {
          return new ComponentFollowButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_follow_button is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/component_pending_request_bar_0".equals(tag)) {
          return new ComponentPendingRequestBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_pending_request_bar is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/component_pending_request_icon_0".equals(tag)) {
          return new ComponentPendingRequestIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_pending_request_icon is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/component_recommended_profile_0".equals(tag)) {
          return new ComponentRecommendedProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_recommended_profile is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/date_header_component_0".equals(tag)) {
          return new DateHeaderComponentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_header_component is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_brightcove_pip_0".equals(tag)) {
          return new FragmentBrightcovePipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brightcove_pip is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new FragmentChatListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_chat_reaction_user_listing_0".equals(tag)) {
          return new FragmentChatReactionUserListingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_reaction_user_listing is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_edit_chat_image_0".equals(tag)) {
          return new FragmentEditChatImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_chat_image is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_full_screen_image_0".equals(tag)) {
          return new o.FullScreenImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_image is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_group_chat_window_0".equals(tag)) {
          return new o.GroupChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_window is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_one_to_one_chat_window_0".equals(tag)) {
          // This binding class comes from a package named binding and is referenced by its fully
          // qualified name.
          return new binding.OneToOneChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_one_chat_window is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          return new FragmentPdfViewerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_row_player_info_top_0".equals(tag)) {
          return new ItemRowPlayerInfoTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_row_player_info_top is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/layout_chat_contest_invite_empty_state_0".equals(tag)) {
          return new LayoutChatContestInviteEmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_contest_invite_empty_state is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/layout_chat_contest_invite_list_error_state_0".equals(tag)) {
          return new LayoutChatContestInviteListErrorStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_contest_invite_list_error_state is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/layout_chat_dynamic_contest_card_0".equals(tag)) {
          return new LayoutChatDynamicContestCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_dynamic_contest_card is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/layout_chat_dynamic_team_card_0".equals(tag)) {
          return new LayoutChatDynamicTeamCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_dynamic_team_card is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/layout_chat_exit_and_block_user_0".equals(tag)) {
          return new LayoutChatExitAndBlockUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_exit_and_block_user is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/layout_chat_input_bar_0".equals(tag)) {
          return new LayoutChatInputBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input_bar is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/layout_chat_list_contact_sync_band_0".equals(tag)) {
          return new LayoutChatListContactSyncBandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_list_contact_sync_band is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/layout_chat_list_item_gl_band_0".equals(tag)) {
          return new LayoutChatListItemGlBandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_list_item_gl_band is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/layout_chat_list_item_h2h_band_0".equals(tag)) {
          return new LayoutChatListItemH2hBandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_list_item_h2h_band is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/layout_chat_list_shimmer_0".equals(tag)) {
          return new LayoutChatListShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_list_shimmer is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/layout_chat_message_reactions_0".equals(tag)) {
          return new o.ChatReactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_reactions is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/layout_chat_no_input_bar_0".equals(tag)) {
          return new LayoutChatNoInputBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_no_input_bar is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/layout_chat_reaction_popup_0".equals(tag)) {
          return new LayoutChatReactionPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_reaction_popup is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/layout_chat_toolbar_header_0".equals(tag)) {
          return new LayoutChatToolbarHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_toolbar_header is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/layout_chat_url_preview_for_input_0".equals(tag)) {
          return new LayoutChatUrlPreviewForInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_url_preview_for_input is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/layout_chat_window_0".equals(tag)) {
          return new LayoutChatWindowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_window is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/layout_chat_window_error_state_0".equals(tag)) {
          return new LayoutChatWindowErrorStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_window_error_state is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/layout_dynamic_contest_card_shell_loader_0".equals(tag)) {
          return new LayoutDynamicContestCardShellLoaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_contest_card_shell_loader is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/layout_gif_player_0".equals(tag)) {
          return new LayoutGifPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gif_player is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/layout_group_join_0".equals(tag)) {
          // The group join layout is bound through a fully qualified class in the package o, like
          // several other chat layouts in this class.
          return new o.GroupJoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_join is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/layout_group_leaderboard_0".equals(tag)) {
          return new LayoutGroupLeaderboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/layout_group_leaderboard_empty_state_0".equals(tag)) {
          return new LayoutGroupLeaderboardEmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard_empty_state is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/layout_group_leaderboard_row_0".equals(tag)) {
          return new LayoutGroupLeaderboardRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard_row is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/layout_group_leaderboard_single_row_0".equals(tag)) {
          return new LayoutGroupLeaderboardSingleRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard_single_row is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/layout_group_leaderboard_view_all_0".equals(tag)) {
          return new LayoutGroupLeaderboardViewAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard_view_all is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/layout_pagination_binding_view_0".equals(tag)) {
          return new LayoutPaginationBindingViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pagination_binding_view is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/layout_reaction_view_all_bottomsheet_0".equals(tag)) {
          return new LayoutReactionViewAllBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reaction_view_all_bottomsheet is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/layout_reply_parent_message_other_message_view_0".equals(tag)) {
          // Code 100 builds the same LayoutReplyToMessageBinding that codes 101 and 102 build in
          // the third helper. Three layouts therefore share one binding type across two helper
          // methods.
          return new o.LayoutReplyToMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_parent_message_other_message_view is invalid. Received: " + tag);
      }
    }
    // Only reached for a code without a case. Codes 51 through 100 are all covered above.
    return null;
  }

  /**
   * Handles codes 101 and up. Only 101 to 116 have cases. Codes 117 to 150 would also be routed
   * here by getDataBinder, but they return null until a case is added.
   */
  private static ViewDataBinding bindingForThirdGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The first of the reply layouts handled here, sharing its binding class with code 100 in
      // the previous helper.
      case 101: {
        if ("layout/layout_reply_parent_message_self_message_view_0".equals(tag)) {
          return new o.LayoutReplyToMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_parent_message_self_message_view is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/layout_reply_to_input_parent_message_0".equals(tag)) {
          return new o.LayoutReplyToMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_to_input_parent_message is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/layout_shimmer_amount_selection_0".equals(tag)) {
          return new LayoutShimmerAmountSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_amount_selection is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/layout_shimmer_payment_contest_timer_0".equals(tag)) {
          return new LayoutShimmerPaymentContestTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_payment_contest_timer is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/layout_single_choice_chip_0".equals(tag)) {
          return new LayoutSingleChoiceChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_choice_chip is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/layout_status_0".equals(tag)) {
          return new LayoutStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_status is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/layout_url_preview_chat_message_other_0".equals(tag)) {
          // The other-side and self-side url preview layouts (codes 107 and 108) both yield
          // UrlPreviewBindingImpl. Only the tag check keeps them apart.
          return new o.UrlPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_url_preview_chat_message_other is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/layout_url_preview_chat_message_self_0".equals(tag)) {
          return new o.UrlPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_url_preview_chat_message_self is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/layout_watch_live_error_view_0".equals(tag)) {
          return new LayoutWatchLiveErrorViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_watch_live_error_view is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/loginselection_deviceid_fragment_layout_0".equals(tag)) {
          return new LoginselectionDeviceidFragmentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loginselection_deviceid_fragment_layout is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/offer_card_0".equals(tag)) {
          return new OfferCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_card is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/pager_animation_layout_0".equals(tag)) {
          return new PagerAnimationLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pager_animation_layout is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/toolbar_full_screen_image_0".equals(tag)) {
          return new ToolbarFullScreenImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_full_screen_image is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/toolbar_group_chat_0".equals(tag)) {
          return new ToolbarGroupChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_group_chat is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/view_popup_menu_bottom_sheet_0".equals(tag)) {
          return new ViewPopupMenuBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_popup_menu_bottom_sheet is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          // The one layout here whose binding class is written with a package prefix even though
          // its package matches other imported binding classes. It is the highest code in
          // LAYOUT_CODES.
          return new databinding.LayoutEmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
    }
    // Reached for codes above 116 that still fall in block 2, or for any code with no case here.
    return null;
  }

  /**
   * Overload for layouts whose content is inflated as several root views. For a known layout it
   * insists that the first view carries a tag. Whether the layout is known or not, the shown code
   * returns null, so no binding is built here from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns at once, before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layout-code lookup as in the single-view overload. An id that is not in the table
    // gives 0 and skips straight to null.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same failure as in the single-view overload: a known layout without a tag on its
        // first view stops here with a RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike.
    return null;
  }

  /**
   * Turns a layout tag string back into its R.layout id, using InnerLayoutIdLookup. Example:
   * "layout/offer_card_0" gives R.layout.offer_card. Passing that id to getDataBinder gives code
   * 111, then (111 - 1) / 50 = 2, then the third helper, where the same tag check passes.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so an unknown key comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found id, and turns an unknown tag into 0, which is the same "not found" value
    // used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, such as 0 giving "_all" or 113 giving "viewModel".
   * SparseArray.get returns null for an id outside 0 to 115, and that null is passed straight
   * back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No bounds or null check is done here. The caller gets null for an unknown id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers of the other modules and libraries so the framework can consult them
   * alongside this one. The list is rebuilt on every call: nine new mapper instances in a new
   * ArrayList, in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine is exactly the number of add calls below. If a dependency is added or removed, this
    // capacity no longer matches, but the list still grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base adapters mapper from the androidx data binding library comes first in the returned
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garmeza.feature.downloader.DataBinderMapperImpl());
    result.add(new com.alneren.core.DataBinderMapperImpl());
    result.add(new com.alneren.core.ui.DataBinderMapperImpl());
    result.add(new com.alneren.livestream.DataBinderMapperImpl());
    result.add(new com.alneren.payment.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.DataBinderMapperImpl());
    // The caller receives a fresh, mutable list. Changing it does not affect later calls.
    return result;
  }

  /**
   * Maps binding variable ids to their names. Entries run from 0 to 115, with no gaps, in
   * alphabetical order after "_all" at 0. The table is filled once when the class is first used,
   * and convertBrIdToString only reads from it.
   */
  static class InnerBrLookup {
    /**
     * The initial capacity of 116 equals the number of puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(116);

    static {
      // Id 0 is reserved for "_all", which sorts ahead of every real variable name. Real variables
      // therefore start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adminMessage");
      sKeys.put(2, "authorisationStatus");
      sKeys.put(3, "background");
      sKeys.put(4, "bgTintColor");
      sKeys.put(5, "blockUserVm");
      sKeys.put(6, "chatListVM");
      sKeys.put(7, "chatMessageVM");
      sKeys.put(8, "chatToolbarVM");
      sKeys.put(9, "chatWindowVM");
      sKeys.put(10, "contactSyncBandVisibility");
      sKeys.put(11, "coverImage");
      sKeys.put(12, "data");
      sKeys.put(13, "dateHeader");
      sKeys.put(14, "deepLink");
      sKeys.put(15, "description");
      sKeys.put(16, "dynamicContestCard");
      sKeys.put(17, "emptyStateVM");
      sKeys.put(18, "errorMessage");
      sKeys.put(19, "exitOrContinueGroupVM");
      sKeys.put(20, "expanded");
      // This name breaks the plain alphabetical order of its neighbours but keeps id 21. Ids are
      // fixed by position in this table, not by sorting at lookup time.
      sKeys.put(21, "alneRenComponentVisibility");
      sKeys.put(22, "fileExits");
      sKeys.put(23, "fileSendingEnabled");
      sKeys.put(24, "gifBottomSheetVM");
      sKeys.put(25, "gifPlayerView");
      sKeys.put(26, "glRankVm");
      sKeys.put(27, "groupChatVM");
      sKeys.put(28, "groupJoin");
      sKeys.put(29, "groupLeaderboardVm");
      sKeys.put(30, "groupMemberCount");
      sKeys.put(31, "groupName");
      sKeys.put(32, "h2hBandVM");
      sKeys.put(33, "handler");
      sKeys.put(34, "imagePath");
      sKeys.put(35, "imageUrl");
      sKeys.put(36, "inputbarVM");
      sKeys.put(37, "isLoading");
      sKeys.put(38, "isOpponentWinning");
      sKeys.put(39, "isSelf");
      sKeys.put(40, "isSelfWinning");
      sKeys.put(41, "isStreaming");
      sKeys.put(42, "isToBeShown");
      sKeys.put(43, "isYearlyHeader");
      sKeys.put(44, "item1");
      sKeys.put(45, "item2");
      sKeys.put(46, "itemVm");
      sKeys.put(47, "lastMessageSenderName");
      sKeys.put(48, "lastMessageText");
      sKeys.put(49, "lastMessageTime");
      sKeys.put(50, "linkDisplayName");
      sKeys.put(51, "linkSectionModel");
      sKeys.put(52, "loading");
      sKeys.put(53, "match");
      sKeys.put(54, "matchTimeText");
      sKeys.put(55, "matchTitle");
      sKeys.put(56, "messageDrawable");
      sKeys.put(57, "messageHighLightNeeded");
      sKeys.put(58, "model");
      sKeys.put(59, "model_new");
      sKeys.put(60, "muted");
      sKeys.put(61, "numberOfParticipants");
      sKeys.put(62, "obj");
      sKeys.put(63, "offer");
      sKeys.put(64, "offerData");
      sKeys.put(65, "onClick");
      sKeys.put(66, "onCloseClickListener");
      sKeys.put(67, "onReloadClick");
      sKeys.put(68, "onRetryClickListener");
      sKeys.put(69, "oneToOneChatVM");
      sKeys.put(70, "opponentScoreFontColor");
      sKeys.put(71, "pagerAnimationVM");
      sKeys.put(72, "pass");
      sKeys.put(73, "passChildViewModel");
      sKeys.put(74, "passIcon");
      sKeys.put(75, "passParentViewModel");
      sKeys.put(76, "passTitle");
      sKeys.put(77, "passViewModel");
      sKeys.put(78, "pdfViewerVM");
      sKeys.put(79, "position");
      sKeys.put(80, "productId");
      sKeys.put(81, "productViewModel");
      sKeys.put(82, "progressVisibilty");
      sKeys.put(83, "purchaseSectionViewModel");
      sKeys.put(84, "reactionData");
      sKeys.put(85, "replyToMessageVM");
      sKeys.put(86, "sectionSeparatorViewModel");
      sKeys.put(87, "selected");
      sKeys.put(88, "selfScoreFontColor");
      sKeys.put(89, "separatorHeight");
      sKeys.put(90, "shareImageUrl");
      sKeys.put(91, "shimmerViewVisibility");
      sKeys.put(92, "shimmerVisibility");
      sKeys.put(93, "showProfilePic");
      sKeys.put(94, "showTitle");
      sKeys.put(95, "showTypingIndicator");
      sKeys.put(96, "showUnreadCount");
      sKeys.put(97, "showUserTeamName");
      sKeys.put(98, "status");
      sKeys.put(99, "statusTextColor");
      sKeys.put(100, "subTitle");
      sKeys.put(101, "teamShareVm");
      sKeys.put(102, "text");
      sKeys.put(103, "title");
      sKeys.put(104, "tourTitle");
      sKeys.put(105, "typedMessage");
      sKeys.put(106, "typedText");
      sKeys.put(107, "typingIndicatorText");
      sKeys.put(108, "unblockUserVm");
      sKeys.put(109, "unreadCountString");
      sKeys.put(110, "unsupportedMessage");
      sKeys.put(111, "urlPreviewVM");
      sKeys.put(112, "user");
      sKeys.put(113, "viewModel");
      sKeys.put(114, "vm");
      // The highest id in the table. Any id above 115 makes convertBrIdToString return null.
      sKeys.put(115, "widthOfView");
    }
  }

  /**
   * Maps each layout's tag string to its R.layout id, the reverse direction of the tag checks in
   * the helper methods. The keys here must be exactly the strings those helpers compare against,
   * or getLayoutId and getDataBinder would disagree about a layout.
   */
  static class InnerLayoutIdLookup {
    /**
     * The HashMap's initial capacity is below the number of puts that follow. HashMap resizes as
     * entries are added, so every entry is kept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Keys follow the form "layout/" plus the resource name plus "_0". This is the same text the
      // matching case in bindingForFirstGroup accepts for code 1.
      sKeys.put("layout/adapter_bottom_sheet_create_group_0", R.layout.adapter_bottom_sheet_create_group);
      sKeys.put("layout/adapter_chat_admin_automatic_contest_0", R.layout.adapter_chat_admin_automatic_contest);
      sKeys.put("layout/adapter_chat_admin_message_negative_0", R.layout.adapter_chat_admin_message_negative);
      sKeys.put("layout/adapter_chat_admin_message_neutral_0", R.layout.adapter_chat_admin_message_neutral);
      sKeys.put("layout/adapter_chat_admin_message_positive_0", R.layout.adapter_chat_admin_message_positive);
      sKeys.put("layout/adapter_chat_admin_message_template_0", R.layout.adapter_chat_admin_message_template);
      sKeys.put("layout/adapter_chat_bubble_reaction_item_0", R.layout.adapter_chat_bubble_reaction_item);
      sKeys.put("layout/adapter_chat_date_header_0", R.layout.adapter_chat_date_header);
      sKeys.put("layout/adapter_chat_empty_state_0", R.layout.adapter_chat_empty_state);
      sKeys.put("layout/adapter_chat_list_banner_0", R.layout.adapter_chat_list_banner);
      sKeys.put("layout/adapter_chat_list_empty_state_0", R.layout.adapter_chat_list_empty_state);
      sKeys.put("layout/adapter_chat_list_item_0", R.layout.adapter_chat_list_item);
      sKeys.put("layout/adapter_chat_list_suggested_people_0", R.layout.adapter_chat_list_suggested_people);
      sKeys.put("layout/adapter_chat_list_suggested_people_with_reason_0", R.layout.adapter_chat_list_suggested_people_with_reason);
      sKeys.put("layout/adapter_chat_list_suggested_people_without_reason_0", R.layout.adapter_chat_list_suggested_people_without_reason);
      sKeys.put("layout/adapter_chat_message_other_0", R.layout.adapter_chat_message_other);
      sKeys.put("layout/adapter_chat_message_other_gif_media_message_0", R.layout.adapter_chat_message_other_gif_media_message);
      sKeys.put("layout/adapter_chat_message_other_sticker_media_message_0", R.layout.adapter_chat_message_other_sticker_media_message);
      sKeys.put("layout/adapter_chat_message_other_with_image_0", R.layout.adapter_chat_message_other_with_image);
      sKeys.put("layout/adapter_chat_message_other_with_reply_message_0", R.layout.adapter_chat_message_other_with_reply_message);
      sKeys.put("layout/adapter_chat_message_other_with_url_preview_0", R.layout.adapter_chat_message_other_with_url_preview);
      sKeys.put("layout/adapter_chat_message_self_0", R.layout.adapter_chat_message_self);
      sKeys.put("layout/adapter_chat_message_self_gif_media_message_0", R.layout.adapter_chat_message_self_gif_media_message);
      sKeys.put("layout/adapter_chat_message_self_sticker_media_message_0", R.layout.adapter_chat_message_self_sticker_media_message);
      sKeys.put("layout/adapter_chat_message_self_with_image_0", R.layout.adapter_chat_message_self_with_image);
      sKeys.put("layout/adapter_chat_message_self_with_reply_message_0", R.layout.adapter_chat_message_self_with_reply_message);
      sKeys.put("layout/adapter_chat_message_self_with_url_preview_0", R.layout.adapter_chat_message_self_with_url_preview);
      sKeys.put("layout/adapter_chat_other_dynamic_contest_card_0", R.layout.adapter_chat_other_dynamic_contest_card);
      sKeys.put("layout/adapter_chat_other_dynamic_team_card_0", R.layout.adapter_chat_other_dynamic_team_card);
      sKeys.put("layout/adapter_chat_reaction_user_item_0", R.layout.adapter_chat_reaction_user_item);
      sKeys.put("layout/adapter_chat_self_dynamic_contest_card_0", R.layout.adapter_chat_self_dynamic_contest_card);
      sKeys.put("layout/adapter_chat_self_dynamic_team_card_0", R.layout.adapter_chat_self_dynamic_team_card);
      sKeys.put("layout/adapter_chat_unsupported_message_0", R.layout.adapter_chat_unsupported_message);
      sKeys.put("layout/adapter_group_member_extra_count_0", R.layout.adapter_group_member_extra_count);
      sKeys.put("layout/adapter_group_playing_with_chat_category_0", R.layout.adapter_group_playing_with_chat_category);
      sKeys.put("layout/adapter_group_preview_member_list_0", R.layout.adapter_group_preview_member_list);
      sKeys.put("layout/adapter_item_option_menu_bottom_sheet_0", R.layout.adapter_item_option_menu_bottom_sheet);
      sKeys.put("layout/adapter_item_option_menu_bottom_sheet_v2_0", R.layout.adapter_item_option_menu_bottom_sheet_v2);
      sKeys.put("layout/adapter_item_option_menu_bottom_sheet_withnew_0", R.layout.adapter_item_option_menu_bottom_sheet_withnew);
      sKeys.put("layout/adapter_item_streaming_quality_0", R.layout.adapter_item_streaming_quality);
      sKeys.put("layout/adapter_pending_request_carousal_0", R.layout.adapter_pending_request_carousal);
      sKeys.put("layout/adapter_pending_request_carousal_item_0", R.layout.adapter_pending_request_carousal_item);
      sKeys.put("layout/adapter_recommended_profile_0", R.layout.adapter_recommended_profile);
      sKeys.put("layout/adapter_recommended_profile_with_reason_0", R.layout.adapter_recommended_profile_with_reason);
      sKeys.put("layout/adapter_shell_layout_contact_selection_0", R.layout.adapter_shell_layout_contact_selection);
      sKeys.put("layout/adapter_shell_layout_contact_sync_0", R.layout.adapter_shell_layout_contact_sync);
      sKeys.put("layout/adapter_shimmer_saved_cards_0", R.layout.adapter_shimmer_saved_cards);
      sKeys.put("layout/bottom_sheet_chat_list_empty_state_0", R.layout.bottom_sheet_chat_list_empty_state);
      sKeys.put("layout/bottom_sheet_exit_block_user_0", R.layout.bottom_sheet_exit_block_user);
      sKeys.put("layout/bottomsheet_block_user_0", R.layout.bottomsheet_block_user);
      sKeys.put("layout/bottomsheet_chat_gif_0", R.layout.bottomsheet_chat_gif);
      sKeys.put("layout/bottomsheet_mobile_verify_0", R.layout.bottomsheet_mobile_verify);
      sKeys.put("layout/bottomsheet_streaming_quality_0", R.layout.bottomsheet_streaming_quality);
      sKeys.put("layout/bottomsheet_unblock_user_0", R.layout.bottomsheet_unblock_user);
      sKeys.put("layout/brightcove_landscape_custom_media_controller_0", R.layout.brightcove_landscape_custom_media_controller);
      sKeys.put("layout/component_chat_list_recommended_friends_0", R.layout.component_chat_list_recommended_friends);
      sKeys.put("layout/component_chat_player_preview_0", R.layout.component_chat_player_preview);
      sKeys.put("layout/component_chat_request_carousal_0", R.layout.component_chat_request_carousal);
      sKeys.put("layout/component_follow_button_0", R.layout.component_follow_button);
      sKeys.put("layout/component_pending_request_bar_0", R.layout.component_pending_request_bar);
      sKeys.put("layout/component_pending_request_icon_0", R.layout.component_pending_request_icon);
      sKeys.put("layout/component_recommended_profile_0", R.layout.component_recommended_profile);
      sKeys.put("layout/date_header_component_0", R.layout.date_header_component);
      sKeys.put("layout/fragment_brightcove_pip_0", R.layout.fragment_brightcove_pip);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_chat_reaction_user_listing_0", R.layout.fragment_chat_reaction_user_listing);
      sKeys.put("layout/fragment_edit_chat_image_0", R.layout.fragment_edit_chat_image);
      // This tag maps to a layout whose binding class lives in the package named o. The lookup
      // here only deals with ids and does not depend on that class.
      sKeys.put("layout/fragment_full_screen_image_0", R.layout.fragment_full_screen_image);
      sKeys.put("layout/fragment_group_chat_window_0", R.layout.fragment_group_chat_window);
      sKeys.put("layout/fragment_one_to_one_chat_window_0", R.layout.fragment_one_to_one_chat_window);
      sKeys.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      sKeys.put("layout/item_row_player_info_top_0", R.layout.item_row_player_info_top);
      sKeys.put("layout/layout_chat_contest_invite_empty_state_0", R.layout.layout_chat_contest_invite_empty_state);
      sKeys.put("layout/layout_chat_contest_invite_list_error_state_0", R.layout.layout_chat_contest_invite_list_error_state);
      sKeys.put("layout/layout_chat_dynamic_contest_card_0", R.layout.layout_chat_dynamic_contest_card);
      sKeys.put("layout/layout_chat_dynamic_team_card_0", R.layout.layout_chat_dynamic_team_card);
      sKeys.put("layout/layout_chat_exit_and_block_user_0", R.layout.layout_chat_exit_and_block_user);
      sKeys.put("layout/layout_chat_input_bar_0", R.layout.layout_chat_input_bar);
      sKeys.put("layout/layout_chat_list_contact_sync_band_0", R.layout.layout_chat_list_contact_sync_band);
      sKeys.put("layout/layout_chat_list_item_gl_band_0", R.layout.layout_chat_list_item_gl_band);
      sKeys.put("layout/layout_chat_list_item_h2h_band_0", R.layout.layout_chat_list_item_h2h_band);
      sKeys.put("layout/layout_chat_list_shimmer_0", R.layout.layout_chat_list_shimmer);
      sKeys.put("layout/layout_chat_message_reactions_0", R.layout.layout_chat_message_reactions);
      sKeys.put("layout/layout_chat_no_input_bar_0", R.layout.layout_chat_no_input_bar);
      sKeys.put("layout/layout_chat_reaction_popup_0", R.layout.layout_chat_reaction_popup);
      sKeys.put("layout/layout_chat_toolbar_header_0", R.layout.layout_chat_toolbar_header);
      sKeys.put("layout/layout_chat_url_preview_for_input_0", R.layout.layout_chat_url_preview_for_input);
      sKeys.put("layout/layout_chat_window_0", R.layout.layout_chat_window);
      sKeys.put("layout/layout_chat_window_error_state_0", R.layout.layout_chat_window_error_state);
      sKeys.put("layout/layout_dynamic_contest_card_shell_loader_0", R.layout.layout_dynamic_contest_card_shell_loader);
      sKeys.put("layout/layout_gif_player_0", R.layout.layout_gif_player);
      sKeys.put("layout/layout_group_join_0", R.layout.layout_group_join);
      sKeys.put("layout/layout_group_leaderboard_0", R.layout.layout_group_leaderboard);
      sKeys.put("layout/layout_group_leaderboard_empty_state_0", R.layout.layout_group_leaderboard_empty_state);
      sKeys.put("layout/layout_group_leaderboard_row_0", R.layout.layout_group_leaderboard_row);
      sKeys.put("layout/layout_group_leaderboard_single_row_0", R.layout.layout_group_leaderboard_single_row);
      sKeys.put("layout/layout_group_leaderboard_view_all_0", R.layout.layout_group_leaderboard_view_all);
      sKeys.put("layout/layout_pagination_binding_view_0", R.layout.layout_pagination_binding_view);
      sKeys.put("layout/layout_reaction_view_all_bottomsheet_0", R.layout.layout_reaction_view_all_bottomsheet);
      // The three reply-message tags, this one and the next two, map to three different layout
      // ids, even though getDataBinder builds the same binding class for all of them.
      sKeys.put("layout/layout_reply_parent_message_other_message_view_0", R.layout.layout_reply_parent_message_other_message_view);
      sKeys.put("layout/layout_reply_parent_message_self_message_view_0", R.layout.layout_reply_parent_message_self_message_view);
      sKeys.put("layout/layout_reply_to_input_parent_message_0", R.layout.layout_reply_to_input_parent_message);
      sKeys.put("layout/layout_shimmer_amount_selection_0", R.layout.layout_shimmer_amount_selection);
      sKeys.put("layout/layout_shimmer_payment_contest_timer_0", R.layout.layout_shimmer_payment_contest_timer);
      sKeys.put("layout/layout_single_choice_chip_0", R.layout.layout_single_choice_chip);
      sKeys.put("layout/layout_status_0", R.layout.layout_status);
      sKeys.put("layout/layout_url_preview_chat_message_other_0", R.layout.layout_url_preview_chat_message_other);
      sKeys.put("layout/layout_url_preview_chat_message_self_0", R.layout.layout_url_preview_chat_message_self);
      sKeys.put("layout/layout_watch_live_error_view_0", R.layout.layout_watch_live_error_view);
      sKeys.put("layout/loginselection_deviceid_fragment_layout_0", R.layout.loginselection_deviceid_fragment_layout);
      sKeys.put("layout/offer_card_0", R.layout.offer_card);
      sKeys.put("layout/pager_animation_layout_0", R.layout.pager_animation_layout);
      sKeys.put("layout/toolbar_full_screen_image_0", R.layout.toolbar_full_screen_image);
      sKeys.put("layout/toolbar_group_chat_0", R.layout.toolbar_group_chat);
      sKeys.put("layout/view_popup_menu_bottom_sheet_0", R.layout.view_popup_menu_bottom_sheet);
      // The last entry, added after the alphabetical run to match code 116 in LAYOUT_CODES. With
      // this table, LAYOUT_CODES and the third helper's case 116, the layout can be looked up in
      // both directions.
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
    }
  }
}
