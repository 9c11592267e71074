// Stand-in for the AdMob video options and their builder (a: start muted), under the shortened
// names the app was built with.
package i4;

public class q_2 {
    public q_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}
