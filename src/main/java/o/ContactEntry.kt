/*
 * A read-only holder: phone is non-null, while name and extra may be null.
 */
package o

/** One phone-book entry: the name, the number and the photo uri (extra). */
class ContactEntry(private val name: String?, private val phone: String, private val extra: String?) {
    fun name(): String? = name

    fun phone(): String = phone

    fun extra(): String? = extra
}
