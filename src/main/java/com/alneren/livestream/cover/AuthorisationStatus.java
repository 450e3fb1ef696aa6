/*
 * A two-valued status, AUTHORISED or NEED_PASS, that carries no other data.
 */
package com.alneren.livestream.cover;

public enum AuthorisationStatus {
    AUTHORISED,
    NEED_PASS
}
