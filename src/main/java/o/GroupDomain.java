package o;

/** A group domain made by CryptoProvider.createDomain; no member of it is called. */
public interface GroupDomain {
}
