package o;

import java.util.Random;

public final class attachHost$RandomHolder extends ThreadLocal {
    attachHost$RandomHolder() {
    }

    @Override
    public Object initialValue() {
        return newRandom();
    }

    protected static Random newRandom() {
        return new Random();
    }
}
