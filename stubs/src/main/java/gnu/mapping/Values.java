// Stand-in for Kawa's gnu.mapping.Values: only empty, a procedure's result of no values.
package gnu.mapping;

/**
 * Only the empty constant, with none of the accessors of Kawa's Values.
 */
public class Values {
    public static final Values empty = new Values();
}
