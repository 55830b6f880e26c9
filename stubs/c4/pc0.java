// Stand-in for the AdMob SDK (not served): the ads client.
package c4;

public class pc0 {
}
