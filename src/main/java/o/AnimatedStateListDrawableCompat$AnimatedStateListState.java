package o;

public final class AnimatedStateListDrawableCompat$AnimatedStateListState implements ItemBindCallback
{
    @Override
    public final void onItemBind(final ListItemBinding itemBinding, final int n, final Object o) {
        AnimatedStateListDrawableCompat$AnimatableTransition.bindItem(itemBinding);
    }
}
