package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;

import common.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The exit / exit-and-block sheet: its wording for an admin's invite and its three actions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExitOrBlockUserTest {

    @Test
    public void adminInviteIsWordedAsSuchAndActionsReachTheHandler() {
        ResourceProvider resources = new ResourceProvider.Android(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        ExitOrBlockUserVM.ExitOrBlockUserHandler handler = new ExitOrBlockUserVM.ExitOrBlockUserHandler() {
            @Override
            public void onExitClicked() {
                calls.add("exit");
            }

            @Override
            public void onExitBlockClicked() {
                calls.add("exit+block");
            }

            @Override
            public void onCancelClicked() {
                calls.add("cancel");
            }
        };
        ExitOrBlockUserVM byAdmin = new ExitOrBlockUserVM(handler, resources, "TeamTwo", true);
        ExitOrBlockUserVM byMember = new ExitOrBlockUserVM(handler, resources, "TeamTwo", false);
        assertEquals("TeamTwo, a group admin, added you to this group. Exit the group, or exit and block TeamTwo?", byAdmin.getDescription());
        assertEquals("TeamTwo added you to this group. Exit the group, or exit and block TeamTwo?", byMember.getDescription());

        byAdmin.getExitAndBlockClicked().invoke();
        byMember.getCancelClicked().invoke();
        assertEquals(List.of("exit+block", "cancel"), calls);

        ExitOrContinueGroupVM exitOrContinue = new ExitOrContinueGroupVM(null, resources, 1002, "TeamTwo", true);
        assertEquals("TeamTwo added you to this group", exitOrContinue.getTitle().get());
    }
}
