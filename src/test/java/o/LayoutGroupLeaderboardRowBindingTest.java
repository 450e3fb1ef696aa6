/*
 * Binds a UserGlRankVm to the leaderboard row, records every Handler callback as a string in a
 * list, and clicks the root twice: once with the vm bound, once after unbinding it. The list is
 * the only record of clicks, so its contents show which callback ran and its size shows whether
 * the second click reached anything.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.app.dream11.core.service.graphql.api.type.RankChange;

import common.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutGroupLeaderboardRowBindingTest {

    @Test
    public void rowShowsTheRankAndItsClickOpensTheLeaderboardOfItsPosition() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_group_leaderboard_row, null);
        LayoutGroupLeaderboardRowBinding binding = new LayoutGroupLeaderboardRowBinding((DataBindingComponent) null, root);
        List<String> opened = new ArrayList<>();
        // Each callback appends its own string form: the leaderboard request joins source, status
        // and position with colons, startMultiTour adds only the source's name, so one entry tells
        // which ran.
        UserGlRankVm.Handler handler = new UserGlRankVm.Handler() {
            @Override
            public void onGroupLeaderboardRequested(String analyticsSource, Integer rank, String status, Integer tourId,
                    RankChange rankChanged, int position) {
                opened.add(analyticsSource + ":" + status + ":" + position);
            }

            @Override
            public void startMultiTour(UserGlRankVm.Handler.ViewALLSource source) {
                opened.add(source.name());
            }
        };
        ResourceProvider resources = new ResourceProvider.Android(RuntimeEnvironment.getApplication());
        UserGlRankVm vm = new UserGlRankVm(handler, resources, UserGlRankVm.TYPE.TYPE_ITEM, 3, 2, 1);
        // Rank and tour name are set after construction but before setVm, so the first
        // executePendingBindings already writes them.
        vm.setRank("#4");
        vm.setTourName("Summer league");

        binding.setVm(vm);
        binding.executePendingBindings();
        // The click goes to the root view itself, not a child, and is expected to reach
        // onGroupLeaderboardRequested.
        binding.getRoot().performClick();

        assertEquals("#4", binding.rankText.getText().toString());
        assertEquals("Summer league", binding.tourNameText.getText().toString());
        assertEquals(List.of("chat_window_band:active:1"), opened);

        // A null vm, once bound, clears the texts and the arrow drawable and detaches the click,
        // so the second click leaves the list at one entry.
        binding.setVm(null);
        binding.executePendingBindings();
        binding.getRoot().performClick();
        assertEquals("", binding.rankText.getText().toString());
        assertNull(binding.rankArrowImage.getDrawable());
        assertEquals(1, opened.size());
    }
}
