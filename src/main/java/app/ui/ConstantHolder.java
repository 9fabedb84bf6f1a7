/*
 * Final class with no members, holding no state and defining no behaviour.
 */
package app.ui;

public final class ConstantHolder {
}
