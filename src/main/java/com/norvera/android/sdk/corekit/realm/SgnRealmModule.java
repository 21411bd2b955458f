/*
 * Realm library module that includes every Realm model class in its library.
 */
package com.norvera.android.sdk.corekit.realm;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class SgnRealmModule {}
