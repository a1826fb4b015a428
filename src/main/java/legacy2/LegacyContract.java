/*
 * Deprecated interface extending BaseContract with no further methods.
 */
package legacy2;

import sdk.core.common.base.BaseContract;

@Deprecated
public interface LegacyContract extends BaseContract {
}
