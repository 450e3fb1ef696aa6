/*
 * Data binding that writes two string pairs into four text views inside a table row. Each setter
 * stores its pair, sets its own dirty bit (1 for the first pair, 2 for the second) and requests a
 * rebind. executeBindings later takes a copy of the bits and clears them under the object lock,
 * then updates only the views whose bit is set. The first pair fills firstView and thirdView, and
 * the second pair fills secondView and rightView. invalidateAll sets bit 4, which is inside both
 * masks, so it refreshes all four views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.ui.CustomTextView;

import kotlin.Pair;

public class ActionBarDecorBinding extends DecorBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Registers two more views with ids at slots 5 and 6 of the array that mapBindings fills.
        // This class reads only slots 0 through 4.
        sparseIntArray.put(2131362880, 5);
        sViewsWithIds.put(2131362887, 6);
    }

    public ActionBarDecorBinding(DataBindingComponent dataBindingComponent, View view) {
        // The slot count of 7 covers slots 0 to 6, including the two registered in the static
        // block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sViewsWithIds));
    }

    private ActionBarDecorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order differs from field order. Slot 1 is firstView, slot 3 is secondView, slot 2
        // is thirdView and slot 4 is rightView, matching the base constructor's parameter order.
        super(dataBindingComponent, view, 0, (CustomTextView) objArr[1], (CustomTextView) objArr[3], (CustomTextView) objArr[2], (CustomTextView) objArr[4]);
        // All bits start dirty until invalidateAll, two lines below, replaces them with the
        // full-refresh bit 4.
        this.dirtyFlags = -1L;
        ((TableRow) objArr[0]).setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.rightView.setTag(null);
        // The tags are cleared before setRootTag so that only the root carries a tag from this
        // binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Worked case: with flags 4, executeBindings gets 5&4=4 and 6&4=4, so both branches
            // run.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Ids 44 and 45 match the ones passed to notifyPropertyChanged in the two setters. Any
        // other id returns false and leaves the binding unchanged.
        if (44 == i) {
            setFirstPair((Pair) obj);
        } else if (45 != i) {
            return false;
        } else {
            setSecondPair((Pair) obj);
        }
        return true;
    }

    public void setFirstPair(Pair<String, String> pair) {
        this.firstPair = pair;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setSecondPair(Pair<String, String> pair) {
        this.secondPair = pair;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        String str3;
        String str4;
        long j;
        // Copying and clearing under the lock means a setter that runs during the binding pass
        // sets its bit again for the next pass, so its change is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Pair<String, String> pair = this.firstPair;
        Pair<String, String> pair2 = this.secondPair;
        // Mask 5 is bit 1 plus bit 4. After setFirstPair alone, flags are 1, so j2=1 and j3=0, and
        // only firstView and thirdView are rewritten.
        long j2 = 5 & j;
        String str5 = null;
        // A null pair whose bit is dirty still reaches the setText calls, with null text for both
        // views.
        if (j2 == 0 || pair == null) {
            str = null;
            str3 = null;
        } else {
            str3 = pair.getSecond();
            str = pair.getFirst();
        }
        long j3 = j & 6;
        if (j3 == 0 || pair2 == null) {
            str4 = null;
        } else {
            str5 = pair2.getFirst();
            str4 = pair2.getSecond();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.firstView, str);
            TextViewBindingAdapter.setText(this.thirdView, str3);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.secondView, str5);
            TextViewBindingAdapter.setText(this.rightView, str4);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
