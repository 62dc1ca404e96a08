// Stand-in for Kawa's gnu.mapping.WrongType: a procedure's argument n (from 1) has the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException ex, String procname, int n, Object argValue) {
        super("Argument #" + n + " (" + argValue + ") to '" + procname + "' has the wrong type", ex);
    }
}
