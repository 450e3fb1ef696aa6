package o;

public final class setNonConfig extends addToBackStack {
    public long pendingId = -1;

    public performPause<? super getEnterAnim> pending;

    @Override
    public performPause[] freeSlot(Object obj) {
        return takePending((saveActiveFragments) obj);
    }

    @Override
    public boolean allocateSlot(Object obj) {
        return setPendingId((saveActiveFragments) obj);
    }

    public boolean setPendingId(saveActiveFragments<?> saveactivefragments) {
        if (this.pendingId >= 0) {
            return false;
        }
        this.pendingId = saveactivefragments.newSlotIndex();
        return true;
    }

    public performPause<getEnterAnim>[] takePending(saveActiveFragments<?> saveactivefragments) {
        if (getContainer.assertionsEnabled() && (this.pendingId >= 0 ? 1 : 0) == 0) {
            throw new AssertionError();
        }
        long index = this.pendingId;
        this.pendingId = -1;
        this.pending = null;
        return saveactivefragments.releaseSlotIndex(index);
    }
}
