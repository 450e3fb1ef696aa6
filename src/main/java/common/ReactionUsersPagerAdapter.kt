/*
 * Pages the reaction sheet: each inserted FlowState becomes a ChatReactionListingFragment page,
 * and TabHelper adds the matching tab with icon, count and key tag. Both clamp their insert index
 * to the current size.
 */
package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.app.dream11.chat.reaction.ChatReactionListingFragment
import com.app.dream11.model.FlowState

/** The pages of the all-reactions sheet: one list of users per reaction (or one for all of them). */
class ReactionUsersPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val flowStates = ArrayList<FlowState>()

    fun addFlowState(flowState: FlowState, index: Int) {
        // Clamps the index: with two pages, index 5 appends at 2 and index -1 inserts at 0.
        flowStates.add(index.coerceIn(0, flowStates.size), flowState)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = flowStates.size

    /**
     * Forces the pager to rebuild every page after an insert, because positions shift.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    /**
     * Builds a new fragment each time, given the flow state at that position.
     */
    override fun getItem(position: Int): Fragment =
        ChatReactionListingFragment().also { it.setFlowState(flowStates[position]) }
}

/** Tabs of the reaction sheet: each shows its reaction's icon and count and carries its key as tag. */
object TabHelper {
    @JvmStatic
    fun addTab(tabLayout: com.google.android.material.tabs.TabLayout, index: Int, tag: String, text: String, iconRes: Int) {
        val view = android.view.LayoutInflater.from(tabLayout.context).inflate(com.app.dream11.R.layout.tab_reaction_count, tabLayout, false)
        view.findViewById<android.widget.TextView>(com.app.dream11.R.id.tvTabCountValue)?.text = text
        view.findViewById<android.widget.ImageView>(com.app.dream11.R.id.ivTabIcon)?.setImageResource(iconRes)
        val tab = tabLayout.newTab().setCustomView(view).setTag(tag)
        // Uses the same clamping as the pages, against the current tab count.
        tabLayout.addTab(tab, index.coerceIn(0, tabLayout.tabCount))
    }
}
