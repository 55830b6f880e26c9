// Stand-in for Firebase's EventRegistration (not served): a listener on one query spec.
package m6;

import app.loader.r0_2;

public abstract class g_2 {

    // Manager that holds this registration, and whether the user made it
    public r0_2 b;
    public boolean c;

    // Zombied (removed): registrations are never removed in this stand-in
    public boolean g() {
        return false;
    }

    public abstract q6.j_2 e();

    // The same registration on another query spec
    public abstract g_2 a(q6.j_2 spec);

    // Hands a value to the listener
    public abstract void d(h6.a_2 snapshot);
}
