/*
 * Kinds of item a StatusItem can hold; STATUS is the only one.
 */
package app.status.core.constants;

public enum ItemType {
    STATUS
}
