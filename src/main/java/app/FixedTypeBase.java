package app;

import o.ViewKt$postDelayed$runnable$1;

/**
 * Base class whose $values always returns the fixed value 9.
 */
public abstract class FixedTypeBase extends ViewKt$postDelayed$runnable$1
{
    @Override
    public int $values() {
        return 9;
    }
}
