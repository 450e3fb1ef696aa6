/*
 * Builds and reads a box laid out as a 32-bit size, the fixed 1886614376 type word, a
 * version-and-flags word, a 16-byte UUID, an optional UUID list and a length-prefixed data block.
 * build writes it in ByteBuffer's big-endian order. parse checks the same layout and returns a
 * Box, and isPssh, getKeyId, getVersion and getData each read from that Box.
 */
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class Pssh
{
  public static byte[] build(UUID uuid, byte[] data)
  {
    return build(uuid, null, data);
  }
  
  public static byte[] build(UUID uuid, UUID[] uuids, byte[] data)
  {
    int index = 0;
    int length;
    if (data != null) {
      length = data.length;
    } else {
      length = 0;
    }
    // 32 covers the fixed fields: size 4 + type 4 + version 4 + UUID 16 + data size 4. With 3 data
    // bytes and two UUIDs, length is 35 and totalLength is 35 + 2·16 + 4 = 71.
    length += 32;
    int totalLength = length;
    if (uuids != null) {
      totalLength = length + (uuids.length * 16 + 4);
    }
    ByteBuffer buffer = ByteBuffer.allocate(totalLength);
    buffer.putInt(totalLength);
    buffer.putInt(1886614376);
    int versionAndFlags = index;
    if (uuids != null) {
      // 16777216 is 1 shifted left by 24 bits, so parse reads version 1 from the top byte when a
      // UUID list is present; without a list the word stays 0.
      versionAndFlags = 16777216;
    }
    buffer.putInt(versionAndFlags);
    buffer.putLong(uuid.getMostSignificantBits());
    buffer.putLong(uuid.getLeastSignificantBits());
    if (uuids != null)
    {
      buffer.putInt(uuids.length);
      length = uuids.length;
      for (index = 0; index < length; index++)
      {
        UUID entry = uuids[index];
        buffer.putLong(entry.getMostSignificantBits());
        buffer.putLong(entry.getLeastSignificantBits());
      }
    }
    // Null or empty data writes no size field. Those four bytes were already counted, and allocate
    // fills them with zeros, so the size reads as 0.
    if ((data != null) && (data.length != 0))
    {
      buffer.putInt(data.length);
      buffer.put(data);
    }
    return buffer.array();
  }
  
  public static boolean isPssh(byte[] bytes)
  {
    return parse(bytes) != null;
  }
  
  public static UUID getKeyId(byte[] bytes)
  {
    Box box = parse(bytes);
    if (box == null) {
      return null;
    }
    return Box.getUuid(box);
  }
  
  public static int getVersion(byte[] bytes)
  {
    Box box = parse(bytes);
    // -1 marks a box that could not be parsed; parsed versions are only 0 or 1.
    if (box == null) {
      return -1;
    }
    return box.version;
  }
  
  public static byte[] getData(byte[] bytes, UUID uuid)
  {
    Box box = parse(bytes);
    if (box == null) {
      return null;
    }
    // A box for a different UUID gives null, the same as a box that cannot be parsed.
    if (!uuid.equals(Box.getUuid(box)))
    {
      Box.getUuid(box);
      return null;
    }
    return box.data;
  }
  
  private static Pssh.Box parse(byte[] bytes)
  {
    ParsableByteArray reader = new ParsableByteArray(bytes);
    // Fewer than 32 bytes cannot hold the fixed fields.
    if (reader.limit() < 32) {
      return null;
    }
    reader.setPosition(0);
    // After the size word is read, bytesLeft is 4 short of the total, so the size must match the
    // array length exactly; for example, 71 bytes need a size of 71.
    if (reader.readInt() != reader.bytesLeft() + 4) {
      return null;
    }
    if (reader.readInt() != 1886614376) {
      return null;
    }
    // the version is the top byte of the full box header
    int version = (reader.readInt() >> 24) & 0xFF;
    if (version > 1) {
      return null;
    }
    UUID uuid = new UUID(reader.readLong(), reader.readLong());
    if (version == 1) {
      // Version 1 carries a UUID count followed by 16 bytes per UUID, and these are skipped, not
      // kept.
      reader.skipBytes(reader.readUnsignedIntToInt() * 16);
    }
    int dataSize = reader.readUnsignedIntToInt();
    // The data must fill the rest exactly, so extra or missing bytes reject the box.
    if (dataSize != reader.bytesLeft()) {
      return null;
    }
    byte[] data = new byte[dataSize];
    reader.readBytes(data, 0, dataSize);
    return new Pssh.Box(uuid, version, data);
  }
  
  static class Box
  {
    private final byte[] data;
    private final int version;
    private final UUID uuid;
    
    static UUID getUuid(Pssh.Box box)
    {
      return box.uuid;
    }
    
    public Box(UUID uuid, int version, byte[] data)
    {
      this.uuid = uuid;
      this.version = version;
      this.data = data;
    }
  }
}
