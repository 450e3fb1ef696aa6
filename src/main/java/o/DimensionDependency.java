/*
 * Lets an implementer supply an AuthModel through one getter.
 */
package o;

import com.alralin.commons.AuthModel;

public interface DimensionDependency {
    AuthModel getAuthModel();
}
