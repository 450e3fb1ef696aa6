/*
 * Hands out the contact-sync DAO over one Room database file: instance is built once on first
 * read, while build() makes a new database object on every call.
 */
package com.app.dream11.social.contactsync.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import o.ContactRepository

/**
 * The contact-sync database (table contacts, schema 3); Room builds ContactDatabase_Impl for it.
 * One instance per process, on the application's context.
 */
abstract class ContactDatabase : RoomDatabase() {
    abstract fun contactsDao(): ContactRepository

    fun dao(): ContactRepository = contactsDao()

    companion object {
        const val DATABASE_NAME = "contact_sync.db"

        // Kotlin's default lazy is synchronised, so concurrent first reads still build only one
        // database.
        @JvmStatic
        val instance: ContactDatabase by lazy { build(applicationContext()) }

        @JvmStatic
        fun build(context: Context): ContactDatabase =
            Room.databaseBuilder(context.applicationContext, ContactDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()

        private fun applicationContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
