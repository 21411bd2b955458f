// Stand-in for the Realm Java 2.x runtime (not served by any registry): only what this project calls.
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

/**
 * Names a Realm and the module whose model classes it holds.
 */
public class RealmConfiguration {

    private final String path;
    private final RealmProxyMediator schemaMediator;

    private RealmConfiguration(String path, RealmProxyMediator schemaMediator) {
        this.path = path;
        this.schemaMediator = schemaMediator;
    }

    public String getPath() {
        return path;
    }

    RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public static class Builder {
        private String fileName = "default.realm";
        private Object module;

        public Builder name(String filename) {
            // A null or empty name is kept here, while Realm's builder throws
            // IllegalArgumentException.
            this.fileName = filename;
            return this;
        }

        public Builder modules(Object baseModule) {
            this.module = baseModule;
            return this;
        }

        /**
         * Finds the module's mediator, the class the annotation processor writes as
         * io.realm.<module's simple name>Mediator.
         */
        public RealmConfiguration build() {
            Class<?> moduleClass = module.getClass();
            if (!moduleClass.isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(moduleClass.getSimpleName() + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            String mediatorName = "io.realm." + moduleClass.getSimpleName() + "Mediator";
            try {
                return new RealmConfiguration(fileName, (RealmProxyMediator) Class.forName(mediatorName).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create the mediator " + mediatorName, e);
            }
        }
    }
}
