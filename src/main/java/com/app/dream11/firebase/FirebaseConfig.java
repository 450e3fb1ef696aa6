package com.app.dream11.firebase;

import java.io.Serializable;

/**
 * The Firebase settings the sign-in answer carries for the signed-in user; StorageImpl keeps it as
 * JSON under "firebase_config_new".
 */
public class FirebaseConfig implements Serializable {
}
