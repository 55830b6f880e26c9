// Stand-in for Firebase's QueryParams (not served): only the default (whole node) exists here.
package q6;

public class i_2 {

    public static final i_2 i = new i_2();
}
