/*
 * ResultMapper whose prepare and invoke both go through dispatchEmpty, which returns null for
 * every code and never uses the arguments.
 */
package app.ui;

public final class NoOpHandler2 implements ResultMapper {

private Object dispatchEmpty(int code, Object... args) {
switch (code % (NumberUtils.dispatchKey()^0xb0918c43)) {
case 297: { 
       Result result = (Result) args[0];
       return null;
}
default: return null; } }
 
   @Override
   public final Object prepare(Result result) {
return dispatchEmpty(237147, result); }

@Override
public Object invoke(int code, Object... args) {
return dispatchEmpty(code, args); } }
