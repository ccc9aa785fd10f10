package bytes;

/** Bytes that no caller can change: each way in and out makes a copy. */
public final class ByteSequence {
	private final byte[] data;

	private ByteSequence(byte[] data) {
		this.data = data;
	}

	public static ByteSequence copyFrom(byte[] data) {
		return new ByteSequence(data.clone());
	}

	public byte[] toByteArray() {
		return data.clone();
	}
}
