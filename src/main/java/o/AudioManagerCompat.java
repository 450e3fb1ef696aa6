package o;

public class AudioManagerCompat extends StructuredObject
{
    private final ServiceBinder binder;
    private final HandlerInfo handler;
    private final OctetValue selectionArgs;
    
    public AudioManagerCompat(final ServiceBinder binder, final HandlerInfo handler, final byte[] array) {
        this.binder = binder;
        this.handler = handler;
        this.selectionArgs = new PlainOctetValue(ByteArrays.copy(array));
    }
    
    public static AudioManagerCompat valueOf(final Object o) {
        if (o instanceof AudioManagerCompat) {
            return (AudioManagerCompat)o;
        }
        if (o != null) {
            return new AudioManagerCompat(ElementSequence.fromObject(o));
        }
        return null;
    }
    
    public ServiceBinder getBinder() {
        return this.binder;
    }
    
    public byte[] getSelectionArgsBytes() {
        return ByteArrays.copy(this.selectionArgs.getBytes());
    }
    
    @Override
    public PrimitiveValue invoke() {
        final ElementList list = new ElementList(3);
        list.add(this.binder);
        list.add(this.handler);
        list.add(this.selectionArgs);
        return new ListSequence(list);
    }
    
    public HandlerInfo getHandler() {
        return this.handler;
    }
    
    private AudioManagerCompat(final ElementSequence sequence) {
        this.binder = ServiceBinder.fromObject(sequence.get(0));
        this.handler = HandlerInfo.fromObject(sequence.get(1));
        this.selectionArgs = OctetValue.fromObject(sequence.get(2));
    }
}
