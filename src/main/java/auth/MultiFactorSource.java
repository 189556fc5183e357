/*
 * Abstract type whose subclasses must supply a list through getFactors.
 */
package auth;

import java.util.List;

public abstract class MultiFactorSource {
    public abstract List getFactors();
}
