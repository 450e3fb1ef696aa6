/*
 * Dagger factory whose get returns a new ProvidedInstance on every call, through provideInsets and
 * createInsets.
 */
package o;

public final class StableInsetsProvider implements dagger.internal.Factory<Object>
{
    public static ProvidedInstance createInsets() {
        return new ProvidedInstance();
    }
    
    public static StableInsetsProvider getInstance() {
        return Holder.INSTANCE;
    }
    
    @Override
    public Object get() {
        return provideInsets();
    }
    
    public static ProvidedInstance provideInsets() {
        return createInsets();
    }
    
    /**
     * Holder idiom: the single factory is built when Holder is first initialized, which the first
     * getInstance call triggers.
     */
    static final class Holder
    {
        private static final StableInsetsProvider INSTANCE;
        
        static {
            INSTANCE = new StableInsetsProvider();
        }
    }
}
