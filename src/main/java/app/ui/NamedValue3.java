/*
 * Holds a name, a double value and a flag. toString renders them either as a one-member JSON
 * object or as a space-separated line, depending on the reduced id.
 */
package app.ui;

import org.json.JSONObject;

public class NamedValue3 implements Dispatchable {
    public boolean customError;
    public String name;
    public double value;

    @Override
    public Object dispatch(int methodId, Object... arguments) {
        return dispatchToString(methodId, arguments);
    }

    public NamedValue3(String name, double value, boolean customError) {
        this.name = name;
        this.value = value;
        this.customError = customError;
    }
    
    @Override
    public String toString() {
        return (String) dispatchToString(312393);
    }

    private Object dispatchToString(int methodId, Object... arguments) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 804:
                try {
                    // The name is JSON-quoted and escaped; for example, the name x with value 1.5
                    // gives {"x":1.5}.
                    return  "{" + JSONObject.quote(this.name) + ":" + JSONObject.numberToString(this.value) + "}";
                } catch (org.json.JSONException notFinite) {
                    // NaN and the infinities have no JSON form and are written as null.
                    return  "{" + JSONObject.quote(this.name) + ":null}";
                }
            case 2909:
                // Plain form with Java's own formatting, for example x 1.5 true.
                return this.name + " " + this.value + " " + this.customError;
            default:
                return null;
        }
    }
}
