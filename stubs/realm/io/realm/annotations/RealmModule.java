// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a Realm module; RealmConfiguration.Builder.modules accepts only such classes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    boolean library() default false;
    boolean allClasses() default false;
}
