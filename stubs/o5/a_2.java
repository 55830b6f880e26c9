// Stand-in for Play Core's AppUpdateInfo (not served): a is the update availability (1 none, 2 available, 3 in progress).
package o5;

public class a_2 {

    public int a;

    public a_2(int a) {
        this.a = a;
    }
}
