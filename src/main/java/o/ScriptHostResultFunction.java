/*
 * RxJava Function that ignores each input value and maps it to the held ScriptHost's current
 * getResult() value.
 */
package o;

public final class ScriptHostResultFunction implements io.reactivex.functions.Function<Object, Object> {
    public final ScriptHost capacity;
    
    public ScriptHostResultFunction(final ScriptHost capacity) {
        this.capacity = capacity;
    }
    
    @Override
    public final Object apply(final Object o) throws Exception {
        return this.capacity.getResult();
    }
}
