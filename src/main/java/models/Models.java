/*
 * Final class with no fields or methods, closed to extension.
 */
package models;

public final class Models {
}
