/*
 * An empty interface: implementing it adds no methods to write.
 */
package sdk.core.common.base;

public interface BaseContract {
}
