package app.provider;

import app.provided.ProvidedObject;

public abstract class Provider {

    /**
     * Always returns null. Callers must handle the missing instance.
     */
    public static ProvidedObject getInstance()
    {
        return null;
    }
}
