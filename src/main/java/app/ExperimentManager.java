/*
 * Serves typed experiment values by reading them from the shared ExperimentStore singleton. The
 * boolean getters first consult ExperimentOverrides. The constructor fixes a list of flag names
 * and a list of excluded names. initialize() hands the store a config built from the network
 * client, the device held by the base class and the flag list minus the excluded names. Each typed
 * getter chooses a hard-coded default for certain experiment and variable pairs and passes it to
 * the store as the fallback argument. Listener and callback registration and the update stream all
 * go through the same store singleton, so that state is shared across every instance of this
 * class.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no experiment values itself; every read is a static call on the store, with a fallback
 * chosen here.
 */
public class ExperimentManager extends BaseExperimentManager {
   /**
    * Supplied at construction; its only use here is inside the ExperimentConfig that initialize()
    * builds via getHttpClient().
    */
   private final NetworkClient httpClient;
   /**
    * Full list of flag names known to this manager. It is built once in the constructor, returned
    * as-is by getFlagNames(), and filtered against excludedFlags before being sent to the store.
    */
   private final List<String> flagNames;
   /**
    * Names that initialize() drops from flagNames; with its single entry, that one flag is left
    * out of the list handed to the store.
    */
   private final List<String> excludedFlags;

   public ExperimentManager(DeviceInfo device, NetworkClient httpClient) {
      // Both arguments are checked before the superclass constructor runs, so a null device or
      // client fails here instead of being stored.
      Checks.checkNotNullParameter(device, "device");
      Checks.checkNotNullParameter(httpClient, "httpClient");
      // The base class keeps the device; initialize() reads it back through getDevice().
      super(device);
      this.httpClient = httpClient;
      // The order of this array is the order of the list later sent to the store, minus
      // exclusions; a name not listed here is not part of that request, even if getters are called
      // for it.
      String[] names = new String[]{"plugger_feature_flag_poc", "DreamSale_IPL23", "should_display_contest_rematch", "celebrating_wins", "contextual_help_experiment", "rn_prefetching_expirement_enabled", "Readapp_permission_granted", "Readapp_permissions_dialogue", "mobileOnlyRegistrationAndroid", "contest_card_teams_joined_with2", "alneren_navigation_experiment", "awards", "rn_winners_tab", "MyCouponsRN", "feed_touch_point_placement", "should_show_group_leaderboard_band_v2", "rn_chat_tab", "awards_in_miniprofile", "rn_leaderboards", "recommended_profile_card_experiment", "loyalty_home_entry", "request_a_callback_experiment", "rn_third_person_profile", "rn_migration_home", "rn_fpp", "is_rn_tds_breakup_enabled", "rn_migration_unfilled_contest", "rn_migration_create_team", "rn_app_permission_bs", "rn_migration_team_compare", "rn_migration_player_info_post_rl", "rn_migration_team_preview", "rn_migration_view_all", "is_private_contest_enabled_v2", "rn_migration_invitecode_join", "is_rn_quick_check_enabled", "rn_migration_fps", "rn_migration_switch_team", "rn_migration_pvt_contest_share", "rn_migration_contest_section", "rn_migration_select_team", "rn_contest_invites_page", "rn_create_team_tabs_alignment", "rn_migration_contest_detail_pre_rl", "is_rn_bottom_tabs_side_drawer_enabled", "rn_migration_add_participant_list", "rn_migration_contest_home_post_rl", "rn_social_find_people", "rn_social_recommended_profile", "rn_social_my_contacts", "is_rn_upc_enabled", "chatbot_contextualization_experiment", "skill_score", "rn_follow_following", "rn_chat_request_center", "create_private_contest_my_matches", "create_private_contest_invites", "enable_centralised_help", "user_request_experiment", "rn_migration_my_matches", "should_show_quick_join_tooltip", "floating_lineup_fc_bar", "network_in_gameplay", "network_post_rl", "network_exposure_enabled", "team_share_enabled", "my_teams_expanded_actions_enabled", "dt_conversion_localisation_feature", "is_fc_sso_enabled", "loyalty_revamp", "upi_withdrawal", "Remove_Unannounced_players", "recent_activities_experiment", "is_promoted_tour_v1_home_enabled", "rn_mini_profile", "state_on_ct_enabled", "chat_message_reaction", "appinboxnew", "is_rn_privacy_settings_enabled", "is_rn_blocked_users_enabled", "dt_contest_quick_join_prompt", "is_tier_enabled", "should_prefill_mobile_number", "enable_stories", "enable_stories_on_home", "is_quick_join_2_enabled", "dc_bottom_nav_notify", "rn_migration_leaderboard", "rn_migration_fantasy_commentary", "rn_migration_my_teams_post_rl", "is_dreambox_enabled", "is_2_code_flow_enabled", "rn_migration_player_stats", "rn_migration_winnings_tab_post_rl", "filters_on_home", "is_rn_migration_my_contests", "rn_my_network_tab", "is_rn_migration_contest_detail_post_rl", "onboarding_qc_post_ct", "is_level_cb_flow", "is_level_discoverability_on", "is_withdraw_nudge_visible", "rn_create_group", "is_rn_migration_contest_home_post_rl", "is_rn_ads_enabled", "is_rn_ads_click_enabled", "Deposit_offer", "is_split_apk_update", "rn_migration_player_info_pre_rl", "is_rewards_app_permission_enabled_drs", "wallet_icon_experiment", "jit_winnings", "rn_new_leaderboard_header_ui", "show_new_home_onboarding", "drs_legacy_poc", "onboarding_guided_walkthrough", "is_rewards_categorisation_exp_enabled", "home_personalisation_variant", "should_show_paid_seasonlong", "exp_contest_bundle_dtc", "side_nav_referral_title", "is_side_nav_v2_enabled", "show_soft_join_bottomsheet", "show_soft_join_gst", "is_mission_experiment_enabled", "is_contest_on_home_exp", "show_suggest_bundles", "show_ipl_home_tabs", "is_new_match_card_my_matches_enabled", "is_new_match_card_upcoming_enabled", "is_rn_side_drawer_enabled", "global_campaign_rewards_exp", "quick_join_multi_team", "auto_subs_entry_points", "auto_subs_feature_education_bottomSheet", "is_personalised_scorecard_drs_enabled", "match_stats_marketplace_rn", "show_premium_guru_teams", "show_npu_guru_widget", "show_guru_teams_on_match_card", "show_horizontal_cards", "show_season_long_new_drs", "should_show_post_round_lock_filters", "payment_listing", "request_a_callback_v2_experiment", "banner_carousal_variant", "is_playstore_verification_revamp_enabled", "should_show_terms_sheet_on_join", "should_show_default_qj_bs", "show_ads_in_watch_live", "show_horizontal_cards", "is_new_match_card_upcoming_enabled", "should_show_contextual_FPS", "should_show_varied_quantity", "is_streak_as_mission_enabled", "npu_multi_team_nudge", "payments_quick_checkout", "rn_contest_chat_list", "rn_single_page_create_team", "wallet_with_balance", "edge_ml_drs", "event_taxonomy_experiment", "enable_usage_stats", "usage_stats_dream_coins", "enable_greenfield_mmkv_storage", "should_show_guide_onboarding", "gql_federation_drs", "should_refresh_drs_on_foreground", "quick_retry", "nudge_contest_upsell", "should_enable_quiz_on_leaderboard", "should_show_team_planner", "should_show_power_play_format", "should_show_xp", "rn_single_page_pre_lineups_create_team", "should_show_currently_winning", "responsible_play_drs", "deposit_limit_drs", "show_ds_promotional_component", "is_paid_marketplace_enabled", "can_share_paid_teams", "should_show_enhanced_winnings", "match_stats_marketplace_rn_phase2", "should_show_contest_home_pre_rl_backup_band", "is_boosters_enabled", "my_contest_pre_rl_contest_upsell", "real_estate_withdrawal", "should_show_offers_on_home", "is_ai_coach_enabled", "should_enable_domain_monitoring", "bulkjoin_qty_pills", "plugger_events_migration", "should_show_marquee_players_on_home", "enable_in_app_ticket", "hide_shield_intro_bs", "hide_watch_live_icon_on_match_card", "should_show_revamped_contest_header", "hide_lineups_icon_on_match_card", "onboarding_contest_list_v2", "drs_prelogin_poc", "drs_matchcenter_poc", "realtime_nudge_cta", "show_new_match_cards_on_home_and_my_matches", "should_show_filter_by_player"};
      // Built once per instance; getFlagNames() hands out this same reference rather than a copy.
      this.flagNames = ListFactory.listOf(names);
      // "show_new_home_onboarding" also appears in the names array, so this entry is what removes
      // it: initialize() sends every other name.
      this.excludedFlags = ListFactory.listOfSingle("show_new_home_onboarding");
   }

   /**
    * Used by initialize() when building the config, so a subclass overriding this changes which
    * client the store receives.
    */
   public NetworkClient getHttpClient() {
      return this.httpClient;
   }

   @Override
   public void registerListener() {
      // Each call creates a new ExperimentManagerListener and adds it to the shared store, so
      // repeated calls hand the store a new object each time.
      ExperimentStore.INSTANCE.addListener((ExperimentStore.Listener)(new ExperimentManagerListener()));
   }

   @Override
   public void registerCallback() {
      // Same pattern as registerListener, for the store's Callback type.
      ExperimentStore.INSTANCE.addCallback((ExperimentStore.Callback)(new ExperimentManagerCallback()));
   }

   /**
    * Single-argument form: it looks for an override stored under the variable name "value" and
    * otherwise falls back to the store's experiment-level boolean with a default of false.
    */
   public boolean getBoolean(String experimentName) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      ExperimentOverrides overrides = ExperimentOverrides.INSTANCE;
      Boolean override = ExperimentOverrides.getOverride(experimentName, "value");
      boolean result;
      // A non-null override, true or false, bypasses the store entirely; only a null from
      // getOverride means no override is set.
      if (override != null) {
         result = override;
      } else {
         ExperimentStore store = ExperimentStore.INSTANCE;
         // false is the fallback handed to the store when there is no override. For example, with
         // no override for "skill_score", the result is whatever the store returns for
         // getBoolean("skill_score", false).
         result = ExperimentStore.getBoolean(experimentName, false);
      }

      return result;
   }

   /**
    * Same lookup as the single-argument form, but the caller chooses the fallback, so
    * getBoolean(name) behaves like getBoolean(name, false).
    */
   public boolean getBoolean(String experimentName, boolean defaultValue) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      ExperimentOverrides overrides = ExperimentOverrides.INSTANCE;
      // The override key is again "value", so an override set for the single-argument form applies
      // here too.
      Boolean override = ExperimentOverrides.getOverride(experimentName, "value");
      boolean result;
      if (override != null) {
         result = override;
      } else {
         ExperimentStore store = ExperimentStore.INSTANCE;
         result = ExperimentStore.getBoolean(experimentName, defaultValue);
      }

      return result;
   }

   /**
    * Unlike the boolean getters, no override is consulted; the store is asked directly with an
    * empty-string fallback.
    */
   public String getString(String experimentName) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      ExperimentStore store = ExperimentStore.INSTANCE;
      return ExperimentStore.getString(experimentName, "");
   }

   /**
    * Resolves a per-variable boolean in two phases. First a default is picked by matching the
    * (experimentName, variableName) pair against hard-coded cases. Then an override for that exact
    * pair is checked, and the store is queried with the chosen default only when no override
    * exists.
    */
   public boolean getBooleanVariable(String experimentName, String variableName) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      Checks.checkNotNullParameter(variableName, "variableName");
      boolean defaultValue;
      // The negated conditions read inside-out: this branch runs when the pair is neither
      // celebrating_wins/show_animation nor
      // chatbot_contextualization_experiment/show_chatbot_contextualization. Those two pairs go to
      // the final else and default to true.
      if ((!Checks.areEqual(experimentName, "celebrating_wins") || !Checks.areEqual(variableName, "show_animation")) && (!Checks.areEqual(experimentName, "chatbot_contextualization_experiment") || !Checks.areEqual(variableName, "show_chatbot_contextualization"))) {
         // awards/awards_enabled skips this branch and lands in the matching else with a false
         // default.
         if (!Checks.areEqual(experimentName, "awards") || !Checks.areEqual(variableName, "awards_enabled")) {
            if (Checks.areEqual(experimentName, "mobileOnlyRegistrationAndroid") && Checks.areEqual(variableName, "mobile_number_only")) {
               defaultValue = true;
            } else if ((!Checks.areEqual(experimentName, "MyCouponsRN") || !Checks.areEqual(variableName, "show_mycouponsrn")) && (!Checks.areEqual(experimentName, "rn_leaderboards") || !Checks.areEqual(variableName, "rn_leaderboards")) && (!Checks.areEqual(experimentName, "rn_migration_pvt_contest_share") || !Checks.areEqual(variableName, "show_contest_pvt_share_screen")) && (!Checks.areEqual(experimentName, "rn_migration_add_participant_list") || !Checks.areEqual(variableName, "show_add_participants_list"))) {
               // Example: ("rn_migration_switch_team", "show_switch_team") matches the middle
               // clause and defaults to true. ("rn_migration_switch_team", "show") matches none of
               // these clauses, passes the later negated checks and ends with a false default.
               if (Checks.areEqual(experimentName, "rn_migration_create_team") && Checks.areEqual(variableName, "show_create_team") || Checks.areEqual(experimentName, "rn_migration_switch_team") && Checks.areEqual(variableName, "show_switch_team") || Checks.areEqual(experimentName, "rn_migration_select_team") && Checks.areEqual(variableName, "show_select_team")) {
                  defaultValue = true;
               } else if ((!Checks.areEqual(experimentName, "rn_social_find_people") || !Checks.areEqual(variableName, "show")) && (!Checks.areEqual(experimentName, "rn_social_recommended_profile") || !Checks.areEqual(variableName, "show")) && (!Checks.areEqual(experimentName, "rn_social_my_contacts") || !Checks.areEqual(variableName, "show")) && (!Checks.areEqual(experimentName, "floating_lineup_fc_bar") || !Checks.areEqual(variableName, "lineups_on_fab")) && (!Checks.areEqual(experimentName, "floating_lineup_fc_bar") || !Checks.areEqual(variableName, "show_fc_banner")) && (!Checks.areEqual(experimentName, "upi_withdrawal") || !Checks.areEqual(variableName, "enabled")) && (!Checks.areEqual(experimentName, "Remove_Unannounced_players") || !Checks.areEqual(variableName, "showBottomsheet")) && (!Checks.areEqual(experimentName, "user_request_experiment") || !Checks.areEqual(variableName, "should_show_user_request"))) {
                  if (Checks.areEqual(experimentName, "Deposit_offer") && Checks.areEqual(variableName, "enabled")) {
                     defaultValue = true;
                  } else if (!Checks.areEqual(experimentName, "is_playstore_verification_revamp_enabled") || !Checks.areEqual(variableName, "show")) {
                     // Most clauses need both names to match. The trailing group, from
                     // rn_migration_contest_section through is_rn_tds_breakup_enabled, tests only
                     // the experiment name, so any variable of those experiments defaults to true.
                     // Example: ("rn_migration_home", "anything") gives true.
                     if (Checks.areEqual(experimentName, "is_rn_migration_contest_home_post_rl") && Checks.areEqual(variableName, "show") || Checks.areEqual(experimentName, "is_rn_migration_contest_detail_post_rl") && Checks.areEqual(variableName, "show") || Checks.areEqual(experimentName, "rn_migration_my_teams_post_rl") && Checks.areEqual(variableName, "show") || Checks.areEqual(experimentName, "rn_migration_fantasy_commentary") && Checks.areEqual(variableName, "show") || Checks.areEqual(experimentName, "rn_migration_player_stats") && Checks.areEqual(variableName, "show") || Checks.areEqual(experimentName, "rn_migration_winnings_tab_post_rl") && Checks.areEqual(variableName, "show") || Checks.areEqual(experimentName, "rn_migration_leaderboard") && Checks.areEqual(variableName, "show") || Checks.areEqual(experimentName, "rn_migration_team_compare") && Checks.areEqual(variableName, "show_teamcompare") || Checks.areEqual(experimentName, "rn_migration_team_preview") && Checks.areEqual(variableName, "show_team_preview") || Checks.areEqual(experimentName, "rn_migration_player_info_post_rl") && Checks.areEqual(variableName, "show_player_info_post_rl") || Checks.areEqual(experimentName, "rn_migration_contest_section") || Checks.areEqual(experimentName, "rn_migration_view_all") || Checks.areEqual(experimentName, "rn_migration_contest_detail_pre_rl") || Checks.areEqual(experimentName, "rn_migration_my_matches") || Checks.areEqual(experimentName, "is_quick_join_2_enabled") || Checks.areEqual(experimentName, "rn_migration_home") || Checks.areEqual(experimentName, "is_rn_migration_my_contests") || Checks.areEqual(experimentName, "rn_migration_unfilled_contest") || Checks.areEqual(experimentName, "is_rn_tds_breakup_enabled")) {
                        defaultValue = true;
                     } else if ((!Checks.areEqual(experimentName, "npu_multi_team_nudge") || !Checks.areEqual(variableName, "shouldShow")) && (!Checks.areEqual(experimentName, "npu_multi_team_nudge") || !Checks.areEqual(variableName, "isGuruVariant")) && (!Checks.areEqual(experimentName, "npu_multi_team_nudge") || !Checks.areEqual(variableName, "showPromotionNpu"))) {
                        // These four experiments default to true only for the variable "value";
                        // any other variable of theirs continues to the false default below.
                        if (Checks.areEqual(experimentName, "show_ipl_home_tabs") && Checks.areEqual(variableName, "value") || Checks.areEqual(experimentName, "is_new_match_card_upcoming_enabled") && Checks.areEqual(variableName, "value") || Checks.areEqual(experimentName, "is_new_match_card_my_matches_enabled") && Checks.areEqual(variableName, "value") || Checks.areEqual(experimentName, "should_show_paid_seasonlong") && Checks.areEqual(variableName, "value")) {
                           defaultValue = true;
                        } else {
                           if ((!Checks.areEqual(experimentName, "nudge_contest_upsell") || !Checks.areEqual(variableName, "isEnabled")) && (!Checks.areEqual(experimentName, "responsible_play_drs") || !Checks.areEqual(variableName, "shouldShowResponsiblePlay")) && (!Checks.areEqual(experimentName, "deposit_limit_drs") || !Checks.areEqual(variableName, "shouldShowDepositLimit")) && (!Checks.areEqual(experimentName, "should_show_offers_on_home") || !Checks.areEqual(variableName, "show_home_collapsable_matches")) && (!Checks.areEqual(experimentName, "should_show_offers_on_home") || !Checks.areEqual(variableName, "show_home_offers")) && (!Checks.areEqual(experimentName, "should_show_offers_on_home") || !Checks.areEqual(variableName, "show_home_ds_offerings")) && (!Checks.areEqual(experimentName, "plugger_events_migration") || !Checks.areEqual(variableName, "pluggerEventsEnabled")) && (!Checks.areEqual(experimentName, "should_show_marquee_players_on_home") || !Checks.areEqual(variableName, "value")) && (!Checks.areEqual(experimentName, "hide_watch_live_icon_on_match_card") || !Checks.areEqual(variableName, "value")) && (!Checks.areEqual(experimentName, "hide_lineups_icon_on_match_card") || !Checks.areEqual(variableName, "value")) && (!Checks.areEqual(experimentName, "plugger_feature_flag_poc") || !Checks.areEqual(variableName, "pluggerFeatureFlagsEnabled")) && Checks.areEqual(experimentName, "plugger_feature_flag_poc")) {
                              Checks.areEqual(variableName, "pluggerShouldFetchOnForeground");
                           }

                           // Every pair that reaches this point defaults to false, whatever the
                           // preceding condition evaluates to.
                           defaultValue = false;
                        }
                     } else {
                        defaultValue = false;
                     }
                  } else {
                     defaultValue = false;
                  }
               } else {
                  defaultValue = false;
               }
            } else {
               defaultValue = false;
            }
         } else {
            defaultValue = false;
         }
      } else {
         // Reached only by the two pairs excluded by the outermost condition.
         defaultValue = true;
      }

      // A local override wins over the stored experiment value
      ExperimentOverrides overrides = ExperimentOverrides.INSTANCE;
      // The override key here is the actual variable name, unlike getBoolean, which always uses
      // "value".
      Boolean override = ExperimentOverrides.getOverride(experimentName, variableName);
      boolean result;
      if (override != null) {
         result = override;
      } else {
         ExperimentStore store = ExperimentStore.INSTANCE;
         // The computed default matters only on this path; when an override exists, it is
         // discarded.
         result = ExperimentStore.getBooleanVariable(experimentName, variableName, defaultValue);
      }

      return result;
   }

   /**
    * Picks a string default by matching the pair against fixed cases, then asks the store for the
    * variable with that fallback; strings get no override lookup.
    */
   public String getStringFallback(String experimentName, String variableName) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      Checks.checkNotNullParameter(variableName, "variableName");
      String defaultValue;
      // Cases are checked top to bottom, the first match wins, and each case needs both names to
      // match. Example: ("drs_prelogin_poc", "color") yields the fallback "GREEN".
      if (Checks.areEqual(experimentName, "contextual_help_experiment") && Checks.areEqual(variableName, "my_balance_help_url")) {
         defaultValue = "https://support.example/hc/en-us/categories/360001290952-My-Balance";
      } else if (Checks.areEqual(experimentName, "alneren_navigation_experiment") && Checks.areEqual(variableName, "alneren_icon")) {
         defaultValue = "alneren";
      } else if (Checks.areEqual(experimentName, "alneren_navigation_experiment") && Checks.areEqual(variableName, "alneren_shop_icon")) {
         defaultValue = "alneren_shop";
      } else if (Checks.areEqual(experimentName, "alneren_navigation_experiment") && Checks.areEqual(variableName, "alneren_title")) {
         defaultValue = "Fantasy Research";
      } else if (Checks.areEqual(experimentName, "alneren_navigation_experiment") && Checks.areEqual(variableName, "alneren_shop_title")) {
         defaultValue = "Sports Shop";
      } else if (Checks.areEqual(experimentName, "alneren_navigation_experiment") && Checks.areEqual(variableName, "alneren_shopwebsite_link")) {
         defaultValue = "https://shop.example/shop?utm_source=mobile-app&utm_medium=sidenav-t20-test&utm_campaign=organic&isExternal=true";
      } else if (Checks.areEqual(experimentName, "alneren_navigation_experiment") && Checks.areEqual(variableName, "alneren_shop_header_title")) {
         defaultValue = "Sports Shop";
      } else if (Checks.areEqual(experimentName, "feed_touch_point_placement") && Checks.areEqual(variableName, "feed_position")) {
         defaultValue = "bottom_nav";
      } else if (Checks.areEqual(experimentName, "rn_create_team_tabs_alignment") && Checks.areEqual(variableName, "tabs_alignment")) {
         defaultValue = "left";
      } else if (Checks.areEqual(experimentName, "drs_legacy_poc") && Checks.areEqual(variableName, "buttonText")) {
         defaultValue = "Create Account";
      } else if (Checks.areEqual(experimentName, "drs_legacy_poc") && Checks.areEqual(variableName, "color")) {
         defaultValue = "GREEN";
      } else if (Checks.areEqual(experimentName, "drs_prelogin_poc") && Checks.areEqual(variableName, "buttonText")) {
         defaultValue = "Create Account";
      } else if (Checks.areEqual(experimentName, "drs_prelogin_poc") && Checks.areEqual(variableName, "color")) {
         defaultValue = "GREEN";
      } else if (Checks.areEqual(experimentName, "drs_matchcenter_poc") && Checks.areEqual(variableName, "buttonText")) {
         defaultValue = "Create Account";
      } else if (Checks.areEqual(experimentName, "drs_matchcenter_poc") && Checks.areEqual(variableName, "color")) {
         defaultValue = "GREEN";
      } else if (Checks.areEqual(experimentName, "bulkjoin_qty_pills") && Checks.areEqual(variableName, "value")) {
         defaultValue = "";
      } else if (Checks.areEqual(experimentName, "plugger_events_migration") && Checks.areEqual(variableName, "logLevel")) {
         defaultValue = "ERROR";
      } else if (Checks.areEqual(experimentName, "onboarding_contest_list_v2") && Checks.areEqual(variableName, "variant")) {
         defaultValue = "control";
      } else {
         // Unmatched pairs fall back to an empty string, the same value the
         // bulkjoin_qty_pills/value case sets explicitly.
         defaultValue = "";
      }

      ExperimentStore store = ExperimentStore.INSTANCE;
      // The chosen default goes to the store as the fallback argument.
      return ExperimentStore.getStringVariable(experimentName, variableName, defaultValue);
   }

   /**
    * Integer lookup with a fallback of 10 for two should_show_offers_on_home page-size variables
    * and 0 for every other pair; no overrides are consulted.
    */
   public int getInt(String experimentName, String variableName) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      Checks.checkNotNullParameter(variableName, "variableName");
      int defaultValue;
      // The nested negations make any pair return early with 0 unless it is one of the two
      // page-size pairs. Example: ("should_show_offers_on_home",
      // "upcoming_matches_next_page_size") passes this test, fails the inner one, skips the early
      // return and reaches the default of 10.
      if (!Checks.areEqual(experimentName, "should_show_offers_on_home") || !Checks.areEqual(variableName, "upcoming_matches_initial_page_size")) {
         if (!Checks.areEqual(experimentName, "should_show_offers_on_home") || !Checks.areEqual(variableName, "upcoming_matches_next_page_size")) {
            defaultValue = 0;
            ExperimentStore store = ExperimentStore.INSTANCE;
            return ExperimentStore.getInt(experimentName, variableName, defaultValue);
         }
      }

      // Both page-size pairs reach this line: initial_page_size by failing the outer test,
      // next_page_size by failing the inner one.
      defaultValue = 10;
      ExperimentStore store = ExperimentStore.INSTANCE;
      return ExperimentStore.getInt(experimentName, variableName, defaultValue);
   }

   public long getLong(String experimentName, String variableName) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      Checks.checkNotNullParameter(variableName, "variableName");
      ExperimentStore store = ExperimentStore.INSTANCE;
      // Falls back to 0 for every pair; there are no special cases and no override lookup.
      return ExperimentStore.getLong(experimentName, variableName, 0L);
   }

   /**
    * Double lookup whose fallback depends on the pair; no overrides are consulted.
    */
   public double getDouble(String experimentName, String variableName) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      Checks.checkNotNullParameter(variableName, "variableName");
      double defaultValue;
      // This case matches on the experiment name alone, so every variable of
      // usage_stats_dream_coins gets 200.0 as its fallback. Being first, it wins over any later
      // case.
      if (Checks.areEqual(experimentName, "usage_stats_dream_coins")) {
         defaultValue = 200.0D;
      } else if (Checks.areEqual(experimentName, "drs_legacy_poc") && Checks.areEqual(variableName, "buttonId")) {
         defaultValue = 1111.0D;
      } else if (Checks.areEqual(experimentName, "drs_legacy_poc") && Checks.areEqual(variableName, "allTimeClicked")) {
         defaultValue = 2.123343343E9D;
      } else if (Checks.areEqual(experimentName, "drs_prelogin_poc") && Checks.areEqual(variableName, "buttonId")) {
         defaultValue = 1111.0D;
      } else if (Checks.areEqual(experimentName, "drs_prelogin_poc") && Checks.areEqual(variableName, "allTimeClicked")) {
         defaultValue = 2.123343343E9D;
      } else if (Checks.areEqual(experimentName, "drs_matchcenter_poc") && Checks.areEqual(variableName, "buttonId")) {
         defaultValue = 1111.0D;
      } else if (Checks.areEqual(experimentName, "drs_matchcenter_poc") && Checks.areEqual(variableName, "allTimeClicked")) {
         defaultValue = 2.123343343E9D;
      } else {
         defaultValue = 0.0D;
      }

      ExperimentStore store = ExperimentStore.INSTANCE;
      // Unmatched pairs reach the store with 0.0 as their fallback.
      return ExperimentStore.getDouble(experimentName, variableName, defaultValue);
   }

   public Map<String, Object> getMap(String experimentName) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      ExperimentStore store = ExperimentStore.INSTANCE;
      // Returns the store's map for the whole experiment; no default or override is applied here.
      return ExperimentStore.getExperimentMap(experimentName);
   }

   public Map<String, Object> getMap(String experimentName, String variableName) {
      Checks.checkNotNullParameter(experimentName, "experimentName");
      Checks.checkNotNullParameter(variableName, "variableName");
      ExperimentStore store = ExperimentStore.INSTANCE;
      // Variable-level counterpart of getMap(String), passed straight through from the store.
      return ExperimentStore.getVariableMap(experimentName, variableName);
   }

   @Override
   public void initialize() {
      // Builds the request list by walking flagNames in order and keeping each name not in
      // excludedFlags.
      Iterable flags = (Iterable)this.flagNames;
      Collection filtered = (Collection)(new ArrayList());
      Iterator iterator = flags.iterator();

      // Every known flag except the excluded ones is requested
      while(iterator.hasNext()) {
         Object element = iterator.next();
         String flag = (String)element;
         // List.contains compares with equals, so exclusion is an exact, case-sensitive string
         // match.
         if (!this.excludedFlags.contains(flag)) {
            filtered.add(element);
         }
      }

      List enabledFlags = (List)filtered;
      // The config bundles the client, the device kept by the base class and the filtered list.
      // Because the target is the store singleton, calling initialize() on another instance passes
      // the store a new config.
      ExperimentStore.INSTANCE.initialize((ExperimentOptions)(new ExperimentConfig(this.getHttpClient(), this.getDevice(), enabledFlags)));
   }

   /**
    * Returns the full list, excluded names included, rather than the filtered list sent to the
    * store.
    */
   public final List<String> getFlagNames() {
      return this.flagNames;
   }

   /**
    * The stream comes from the shared store, not from this instance, so every manager exposes the
    * store's updates.
    */
   public UpdateStream<String> getUpdates() {
      return ExperimentStore.INSTANCE.getUpdates();
   }
}
