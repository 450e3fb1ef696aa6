/*
 * Builds RecyclerView view holders by treating the view type as a layout resource id. A switch
 * over known ids picks one of four inflation helpers, which differ in holder class
 * (DataBindingHolder or BindingViewHolder) and in whether the parent is passed to inflate. Any
 * other id falls back to a plain BaseAdapter.BaseViewHolder. Subclasses can override the protected
 * helpers or createDefaultViewHolder to change how a group is built.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class LayoutViewHolderFactory implements ViewHolderFactory {

    @Override
    public BaseAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        BaseAdapter.ViewHolder holder;
        // Each case label is a layout id, and ids sharing a holder kind fall through to one call.
        // A layout that needs data binding must have its id listed here, because unlisted ids
        // reach the default branch, which does not use DataBindingUtil.
        switch (viewType) {
            case 2131558449:
            case 2131558450:
            case 2131558451:
            case 2131558452:
            case 2131558453:
            case 2131558454:
            case 2131558464:
            case 2131558465:
            case 2131558466:
            case 2131558467:
            case 2131558468:
            case 2131558469:
            case 2131558470:
            case 2131558471:
            case 2131558472:
            case 2131558473:
            case 2131558474:
            case 2131558475:
            case 2131558476:
            case 2131558477:
            case 2131558478:
            case 2131558479:
            case 2131558480:
            case 2131558481:
            case 2131558486:
            case 2131558487:
            case 2131558490:
            case 2131558491:
            case 2131558492:
                holder = inflateAttachedBinding(parent, viewType);
                break;
            case 2131558455:
                holder = inflateDetachedBinding(parent, viewType);
                break;
            case 2131558456:
            case 2131558457:
            case 2131558458:
            case 2131558459:
            case 2131558460:
            case 2131558461:
            case 2131558462:
            case 2131558463:
            case 2131558482:
            case 2131558483:
            case 2131558489:
                holder = inflateAttached(parent, viewType);
                break;
            case 2131558484:
                holder = inflateDetached(parent, viewType);
                break;
            case 2131558485:
            case 2131558488:
                holder = inflateAttached(parent, viewType);
                break;
            case 2131558631:
                holder = inflateAttachedBinding(parent, viewType);
                break;
            case 2131558697:
                holder = inflateAttached(parent, viewType);
                break;
            case 2131558732:
                holder = inflateDetached(parent, viewType);
                break;
            // Handled exactly as the default branch below would handle it.
            case 2131558853:
                holder = createDefaultViewHolder(parent, viewType);
                break;
            case 2131558722:
            case 2131558723:
            case 2131558724:
            case 2131558725:
                holder = inflateAttachedBinding(parent, viewType);
                break;
            default:
                holder = createDefaultViewHolder(parent, viewType);

        }
        return holder;
    }


    /**
     * A null root inflates without a parent, so layout params declared on the layout's root are
     * not generated for the parent; attachToParent is false either way.
     */
    protected DataBindingHolder inflateDetached(ViewGroup parent, int viewType) {
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, null, false);
        return new DataBindingHolder(viewBinding);
    }

    /**
     * Passing the parent with attachToParent false lets the root's layout attributes become params
     * for the parent type, while leaving it to the RecyclerView to add the holder view itself.
     */
    protected DataBindingHolder inflateAttached(ViewGroup parent, int viewType) {
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new DataBindingHolder(viewBinding);
    }


    /**
     * Same null-root inflation as inflateDetached, but wrapped in a BindingViewHolder instead of a
     * DataBindingHolder.
     */
    protected BindingViewHolder inflateDetachedBinding(ViewGroup parent, int viewType) {
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, null, false);
        return new BindingViewHolder(viewBinding);
    }

    protected BindingViewHolder inflateAttachedBinding(ViewGroup parent, int viewType) {
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder(viewBinding);
    }


    /**
     * Override to create default view from layout id
     *
     * @param parent   parent viewgroup
     * @param viewType provided layout id
     * @return new created view holder
     */
    public BaseAdapter.BaseViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        // A zero id means no layout was chosen for this item, so it fails fast with a message
        // pointing at getItemLayoutType instead of trying to inflate.
        if (viewType == 0) {
            throw new RuntimeException("No layout id provided for given holder.Check getItemLayoutType");
        }
        return new BaseAdapter.BaseViewHolder(parent.getContext(), viewType, parent);
    }
}
