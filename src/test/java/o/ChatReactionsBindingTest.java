/*
 * Builds a ChatReactionsVM from a list of ChatReactionModel entries with a user id, binds it to
 * the reactions layout and reads the count view. Each case inflates a fresh binding, so the two
 * cases share no state.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.chat.reaction.ChatReactionData;
import com.app.dream11.chat.reaction.ChatReactionModel;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11Pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** A message's reactions row: the count is the number of users over all reactions, shown only above one. */
@RunWith(RobolectricTestRunner.class)
public class ChatReactionsBindingTest {

    private static ChatReactionsBindingImpl bind(List<ChatReactionModel> reactions) {
        ChatReactionsBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.layout_chat_message_reactions, null, false);
        ChatReactionsVM vm = new ChatReactionsVM(null);
        vm.setList(new ChatReactionData(reactions, "u1"));
        binding.setReactions(vm);
        // Bindings are applied lazily; executePendingBindings runs them now so the views can be
        // read right after.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void countIsUsersOverAllReactionsAndHiddenForOne() {
        // Two reactions with 2 and 1 users give 2 + 1 = 3 (not the 2 reactions), and 3 is above
        // one, so the count is visible.
        ChatReactionsBindingImpl many = bind(Arrays.asList(new ChatReactionModel("like", Arrays.asList("u1", "u2")),
                new ChatReactionModel("love", Arrays.asList("u3"))));
        assertEquals("3", many.countTextView.getText().toString());
        assertEquals(View.VISIBLE, many.countTextView.getVisibility());

        // One user in total is not above one, so the count view is GONE rather than showing 1.
        ChatReactionsBindingImpl one = bind(Arrays.asList(new ChatReactionModel("like", Arrays.asList("u1"))));
        assertEquals(View.GONE, one.countTextView.getVisibility());
    }
}
