/*
 * Presenter for an exit-or-block dialog. initializeVM builds the view model from the resource
 * provider, the current invitor name and a feature flag for the admin description. Each of the
 * three button callbacks posts an ExitOrBlockEvent with its own code. The invitor name is passed
 * into the view model when it is built, so a later setGroupInvitorName does not change a view
 * model that already exists.
 */
package com.app.dream11.chat.presenters;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;

import common.BasePresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ExitOrBlockEvent;
import kotlin.jvm.internal.Intrinsics;
import common.ResourceProvider;
import common.SocialFeature;

public final class ExitOrBlockUserPresenter extends BasePresenter<ExitOrBlockUserVM> implements
    ExitOrBlockUserVM.ExitOrBlockUserHandler {

  /**
   * The click handlers post these codes as literal values (0, 1, 2), so any change here must be
   * matched there.
   */
  public static final int ON_EXIT_CLICKED = 0;
  public static final int ON_EXIT_BLOCK_CLICKED = 1;
  public static final int ON_CANCEL_CLICKED = 2;
  public static final Companion Companion = new Companion(null);
  private final ResourceProvider resourceProvider;
  private final SocialFeature socialFeature;
  private String groupInvitorName;

  public ExitOrBlockUserPresenter(ResourceProvider resourceProvider, SocialFeature socialFeature) {
    this.resourceProvider = resourceProvider;
    this.socialFeature = socialFeature;
    // Starts empty rather than null, so initializeVM always has a name to pass, even if the setter
    // is never called.
    this.groupInvitorName = "";
  }

  public final ResourceProvider getResourceProvider() {
    return resourceProvider;
  }

  public final SocialFeature getSocialFeature() {
    return socialFeature;
  }

  public final String getGroupInvitorName() {
    return groupInvitorName;
  }

  public final void setGroupInvitorName(String groupInvitorName) {
    // The setter rejects null, which keeps the non-null rule set up by the constructor.
    Intrinsics.checkNotNullParameter(groupInvitorName, "<set-?>");
    this.groupInvitorName = groupInvitorName;
  }

  @Override
  public ExitOrBlockUserVM initializeVM() {
    return new ExitOrBlockUserVM(this, resourceProvider, groupInvitorName,
        socialFeature.isExitOrBlockAdminDescriptionEnabled());
  }

  @Override
  public void onExitClicked() {
    postViewEvent(new ExitOrBlockEvent(0, null));
  }

  @Override
  public void onExitBlockClicked() {
    postViewEvent(new ExitOrBlockEvent(1, null));
  }

  @Override
  public void onCancelClicked() {
    postViewEvent(new ExitOrBlockEvent(2, null));
  }

  public static final class Companion {

    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
