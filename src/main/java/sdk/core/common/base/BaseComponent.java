/*
 * An empty class: subclasses inherit nothing beyond Object's members.
 */
package sdk.core.common.base;

public class BaseComponent {
}
