/*
 * Turns bytes into a printable ASCII string using C-style escapes: named escapes for common
 * control characters, backslash and both quote marks, printable ASCII copied as is, and every
 * other byte written as a backslash plus three octal digits. The ByteSource interface lets the
 * core routine read any indexed byte sequence; one overload adapts a protobuf ByteString, and
 * escapeUtf8 first encodes text as UTF-8.
 */
package o;

import com.google.protobuf.ByteString;

public final class ByteEscaper {
	interface ByteSource {
		public abstract int size();

		public abstract byte byteAt(int index);
	}

	static String escape(ByteSource source) {
		StringBuilder builder = new StringBuilder(source.size());
		for (int i = 0; i < source.size(); i++) {
			byte b = source.byteAt(i);
			switch (b) {
				case '\n':
					builder.append("\\n");
					break;
				case '\r':
					builder.append("\\r");
					break;
				case '\t':
					builder.append("\\t");
					break;
				case 0x07:
					builder.append("\\a");
					break;
				case '\b':
					builder.append("\\b");
					break;
				case '\f':
					builder.append("\\f");
					break;
				case 0x0B:
					builder.append("\\v");
					break;
				case '\\':
					builder.append("\\\\");
					break;
				case '\'':
					builder.append("\\\'");
					break;
				case '"':
					builder.append("\\\"");
					break;
				default:
					if (b >= 0x20 && b <= 0x7e) {
						builder.append((char) b);
					}
					else {
						builder.append('\\');
						// Example: byte 0xFF (-1) gives digits 3, 7, 7, so it is written as \377;
						// masking after each shift keeps the sign bits of negative bytes out of
						// the digits.
						builder.append((char) ('0' + ((b >>> 6) & 0x3)));
						builder.append((char) ('0' + ((b >>> 3) & 0x7)));
						builder.append((char) ('0' + ((b >>> 0) & 0x7)));
					}
					break;
			}
		}
		return builder.toString();
	}

	public static String escape(final ByteString byteString) {
		return escape(new ByteSource() {
			@Override
			public int size() {
				return byteString.size();
			}
			@Override
			public byte byteAt(int offset) {
				return byteString.byteAt(offset);
			}
		});
	}

	static String escapeUtf8(String text) {
		return escape(ByteString.copyFromUtf8(text));
	}
}
