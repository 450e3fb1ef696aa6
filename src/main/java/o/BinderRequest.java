package o;

public class BinderRequest extends EncodableObject
{
  private final ServiceBinder binder;

  private final OctetData payload;

  /**
   * The bytes are copied, so later changes to the caller's array do not affect this request.
   */
  public BinderRequest(ServiceBinder serviceBinder, byte[] bytes)
  {
    binder = serviceBinder;
    payload = new OctetDataValue(ByteArrays.copy(bytes));
  }

  private BinderRequest(ObjectSequence sequence)
  {
    // Expects the binder at index 0 and the payload at index 1, the order toPrimitive writes.
    binder = ServiceBinder.from(sequence.getObject(0));
    payload = OctetData.from(sequence.getObject(1));
  }

  /**
   * Returns the same instance if already a BinderRequest, parses anything else as a sequence, and
   * maps null to null.
   */
  public static BinderRequest from(Object object)
  {
    if ((object instanceof BinderRequest))
      return (BinderRequest)object;
    if (object != null)
      return new BinderRequest(ObjectSequence.from(object));
    return null;
  }

  public byte[] toBytes()
  {
    // Returns a copy so callers cannot modify the stored payload.
    return ByteArrays.copy(payload.getBytes());
  }

  public ServiceBinder getBinder()
  {
    return binder;
  }

  @Override
  public EncodedPrimitive toPrimitive()
  {
    EncodableList elements = new EncodableList(2);
    elements.add(binder);
    elements.add(payload);
    return new EncodedSequence(elements);
  }
}
