package serialization;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import proto.PrefixType;

/** A key as it is stored: the proto's type URL and bytes, its output prefix and its key id. */
public final class SerializedKey {
	public final String typeUrl;
	public final ByteString value;
	public final PrefixType outputPrefixType;
	public final Integer idRequirement;

	public SerializedKey(String typeUrl, ByteString value, PrefixType outputPrefixType, Integer idRequirement) {
		this.typeUrl = typeUrl;
		this.value = value;
		this.outputPrefixType = outputPrefixType;
		this.idRequirement = idRequirement;
	}
}
