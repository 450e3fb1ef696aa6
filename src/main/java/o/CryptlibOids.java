/*
 * Builds one object identifier once, at class load, by extending a base arc path with children 1,
 * 5 and 1.
 */
package o;

public class CryptlibOids
{
    public static final OidPath oid;
    
    static {
        oid = new OidPath("1.3.6.1.4.1.3029").child("1").child("5").child("1");
    }
}
