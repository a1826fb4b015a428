/*
 * Deprecated subclass of BaseComponent that adds no members.
 */
package legacy2;

import sdk.core.common.base.BaseComponent;

@Deprecated
public class LegacyBase extends BaseComponent {
}
