/*
 * Immutable value pairing an RxJava Disposable with an integer qos, compared and hashed by both
 * fields.
 */
package o;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public final class Subscription
{
    private final Disposable disposable;
    private final int qos;
    
    public Subscription(final Disposable disposable, final int qos) {
        this.disposable = disposable;
        this.qos = qos;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        final Subscription subscription = (Subscription)o;
        return Objects.equals(this.disposable, subscription.disposable) && this.qos == subscription.qos;
    }
    
    public final Disposable getDisposable() {
        return this.disposable;
    }
    
    public final int getQos() {
        return this.qos;
    }
    
    @Override
    public int hashCode() {
        // Multiplies the disposable's hash by 31 and adds qos, so a hash of 10 with qos 1 gives
        // 311, consistent with equals comparing both fields.
        return this.disposable.hashCode() * 31 + this.qos;
    }
    
    @Override
    public String toString() {
        // Produces text of the form Subscription(disposable=..., qos=1).
        return new StringBuilder().append("Subscription(disposable=").append(this.disposable).append(", qos=").append(this.qos).append(')').toString();
    }
}
