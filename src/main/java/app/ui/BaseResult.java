/*
 * Abstract base that fixes GenericBase's type parameter to Object and adds nothing else.
 */
package app.ui;

public abstract class BaseResult extends GenericBase<Object> {
}
