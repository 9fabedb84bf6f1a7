/*
 * Deprecated subclass of LegacyBase that adds no members of its own.
 */
package app.ui;

@Deprecated
public class LegacyWrapper2 extends LegacyBase {
}
