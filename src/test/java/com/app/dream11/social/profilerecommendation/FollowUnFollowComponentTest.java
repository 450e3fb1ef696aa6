package com.app.dream11.social.profilerecommendation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.dream11.R;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheet;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import o.ChatDependencies;
import o.FollowUnFollowData;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import standin.graphql.GraphQlStandInServer;

/**
 * The follow button of a blocked user, in the launcher (ReactHomeActivity on the manifest's
 * DreamApplication), opens the unblock sheet; its "unblock and follow" goes to the stand-in GraphQL
 * server and the button then shows the new relation; a server error shows the app's error policy's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FollowUnFollowComponentTest {
    private static GraphQlStandInServer graphQl;
    private static File data;

    @BeforeClass
    public static void startServer() throws Exception {
        // the server answers from a copy of the stand-in's data (kept until the JVM ends, as the server runs on), so a
        // test can make one operation fail
        data = Files.createTempDirectory("graphql-data").toFile();
        data.deleteOnExit();
        for (File file : new File("stubs/graphql-server/data").listFiles()) {
            File copy = new File(data, file.getName());
            Files.copy(file.toPath(), copy.toPath());
            copy.deleteOnExit();
        }
        graphQl = GraphQlStandInServer.start(0, data);
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
        // the chat dependencies are one per process and keep the social feature an earlier test built on its own server
        Field social = ChatDependencies.class.getDeclaredField("socialFeature");
        social.setAccessible(true);
        social.set(ChatDependencies.getInstance(), null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void blockedUsersButtonUnblocksAndFollowsThroughTheSheet() throws Exception {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        List<String> messages = new ArrayList<>();
        Button button = unblockAndFollow(home, messages);
        await(() -> "FOLLOWING".contentEquals(button.getText()) && !messages.isEmpty());
        assertEquals("You unblocked and followed this user", messages.get(0));
        assertTrue(graphQl.requestBodies().stream().anyMatch(b -> b.contains("UnblockAndFollow") && b.contains("guid-1002")));
        await(() -> home.getSupportFragmentManager().findFragmentByTag("unblock_user") == null);
    }

    /** A server error reaching the social feature is mapped by the app's error policy (errorpolicy.json, 5xx message). */
    @Test
    public void aServerErrorShowsTheErrorPolicysMessage() throws Exception {
        File answer = new File(data, "UnblockAndFollowMutation.json");
        byte[] success = Files.readAllBytes(answer.toPath());
        Files.write(answer.toPath(), "{\"httpStatus\":503}".getBytes());
        try {
            ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
            List<String> messages = new ArrayList<>();
            Button button = unblockAndFollow(home, messages);
            await(() -> !messages.isEmpty());
            assertEquals("Sorry, we have an issue. We\u2019ll be back in no time!", messages.get(0));
            assertEquals("UNBLOCK", button.getText().toString());
        } finally {
            Files.write(answer.toPath(), success);
        }
    }

    /** The open unblock sheet comes back, asking about the same user, when the launcher is recreated (a configuration change). */
    @Test
    public void theUnblockSheetComesBackWhenTheLauncherIsRecreated() throws Exception {
        ActivityController<ReactHomeActivity> launcher = Robolectric.buildActivity(ReactHomeActivity.class).setup();
        openUnblockSheet(launcher.get(), new ArrayList<>());
        ReactHomeActivity home = launcher.recreate().get();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("unblock_user") != null
                && home.getSupportFragmentManager().findFragmentByTag("unblock_user").getView() != null);
        assertEquals("Unblock TeamTwo?", ((TextView) home.getSupportFragmentManager().findFragmentByTag("unblock_user").requireView()
                .findViewById(R.id.unblock_user_title)).getText().toString());
    }

    /** A blocked user's follow button on the launcher, its unblock sheet opened and "unblock and follow" tapped. */
    private static Button unblockAndFollow(ReactHomeActivity home, List<String> messages) throws Exception {
        Button button = openUnblockSheet(home, messages);
        UnBlockUserBottomSheet sheet = (UnBlockUserBottomSheet) home.getSupportFragmentManager().findFragmentByTag("unblock_user");
        await(() -> "Unblock TeamTwo?".contentEquals(((TextView) sheet.requireView().findViewById(R.id.unblock_user_title)).getText()));
        sheet.requireView().findViewById(R.id.unblock_user_and_follow).performClick();
        return button;
    }

    /** A blocked user's follow button on the launcher, tapped: the unblock sheet shows. */
    private static Button openUnblockSheet(ReactHomeActivity home, List<String> messages) throws Exception {
        FollowUnFollowComponent component = new FollowUnFollowComponent(home);
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(component);
        component.setData(new FollowUnFollowData(1002, new FollowUnFollowData.BlockedUser("guid-1002"), "TeamTwo", "Profile",
                MyConnectionStatus.BLOCK, messages::add));
        Button button = component.findViewById(R.id.follow_button);
        await(() -> "UNBLOCK".contentEquals(button.getText()));

        button.performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("unblock_user") != null
                && home.getSupportFragmentManager().findFragmentByTag("unblock_user").getView() != null);
        return button;
    }
}
